/*
 * Forwards clicks to the fragment's presenter, which then navigates to delivery.
 */
package com.p4.p2p.onboarding.uber.uberintro

import android.view.View

internal class CourierButtonClickListener(val fragment: UberIntroFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.presenter.navigateToDelivery()
    }

}
