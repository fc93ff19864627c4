package com.p4.p2p.onboarding.payment

import android.view.View

internal class ProceedClickListener(val fragment: PaymentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any value read from primaryAction is discarded.
        fragment.primaryAction
    }
}
