/*
 * Routes a main button tap on the where-intro screen to the presenter's openLater.
 */
package com.p4.p2p.onboarding.mnp.uberwhereintro.mvp

import android.view.View

class NextClickListener internal constructor(private val fragment: UberWhereIntroFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter.openLater()
    }
}
