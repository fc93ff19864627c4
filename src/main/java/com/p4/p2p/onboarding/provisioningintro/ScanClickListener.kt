/*
 * Forwards each tap on the intro screen's scan button to the fragment presenter's navigateToScan.
 */
package com.p4.p2p.onboarding.provisioningintro

import android.view.View

internal class ScanClickListener(
        private val fragment: ProvisioningIntroFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter.navigateToScan()
    }
}
