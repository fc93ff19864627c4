/*
 * Sends the fragment's serialized card data to the presenter on each click.
 */
package com.p4.p2p.onboarding.payment

import android.view.View

internal class SubmitClickListener(val fragment: PaymentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.submitCardData(fragment.serializeCard())
    }
}
