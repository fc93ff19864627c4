/*
 * Routes a main button tap to the presenter's openInfo; the fragment attaches it only once the
 * button text is set.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro

import android.view.View

class MainButtonClickListener internal constructor(private val fragment: UberMnpIntroFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter.openInfo()
    }
}
