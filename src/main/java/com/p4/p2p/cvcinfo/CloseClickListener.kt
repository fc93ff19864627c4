/*
 * Forwards every click on the view it is attached to to the fragment presenter's onClose.
 */
package com.p4.p2p.cvcinfo

import android.view.View

internal class CloseClickListener(private val fragment: CvcInfoFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter.onClose()
    }

}
