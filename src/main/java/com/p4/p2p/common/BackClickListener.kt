package com.p4.p2p.common

import android.view.View

/**
 * Forwards any click, whatever the view, to the owner's onBackAction.
 */
internal class BackClickListener(private val owner: BasePresenterFragment<*, *>) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onBackAction()
    }
}
