/*
 * Forwards clicks to the fragment's presenter, which then navigates to pickup.
 */
package com.p4.p2p.onboarding.uber.uberintro

import android.view.View

internal class AskButtonClickListener(val fragment: UberIntroFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.presenter.navigateToPickup()
    }

}
