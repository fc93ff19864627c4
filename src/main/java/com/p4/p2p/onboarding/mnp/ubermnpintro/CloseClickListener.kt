/*
 * Forwards a tap on the close icon to the fragment's presenter, calling goNextFromClose at click
 * time.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro

import android.view.View

class CloseClickListener internal constructor(private val fragment: UberMnpIntroFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter.goNextFromClose()
    }
}
