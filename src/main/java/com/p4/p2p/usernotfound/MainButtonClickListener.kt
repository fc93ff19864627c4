/*
 * Forwards main button clicks to the fragment's presenter, which is looked up at click time.
 */
package com.p4.p2p.usernotfound

import android.view.View

class MainButtonClickListener(private val fragment: UserNotFoundFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter.onPrimaryClick()
    }
}
