/*
 * Sends text-button clicks to presenter.skip on the fragment it was built with.
 */
package com.p4.p2p.onboarding.mnp.currentoffer

import android.view.View

internal class TextButtonClickListener(val fragment: CurrentOfferFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            presenter.skip()
        }
    }
}
