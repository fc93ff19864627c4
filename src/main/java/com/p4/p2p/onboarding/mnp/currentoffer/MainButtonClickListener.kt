/*
 * Sends main-button clicks to presenter.submitOffer on the fragment it was built with.
 */
package com.p4.p2p.onboarding.mnp.currentoffer

import android.view.View

internal class MainButtonClickListener(val fragment: CurrentOfferFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            presenter.submitOffer()
        }
    }
}
