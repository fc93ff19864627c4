/*
 * Routes a text button tap to the presenter's openMnp; it is attached together with the text
 * button's markdown label.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro

import android.view.View

class TextButtonClickListener internal constructor(private val fragment: UberMnpIntroFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter.openMnp()
    }
}
