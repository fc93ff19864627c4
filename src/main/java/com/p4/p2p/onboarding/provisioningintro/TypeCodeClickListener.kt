/*
 * Forwards each tap on the intro screen's type-code button to the fragment presenter's
 * navigateToTypeCode.
 */
package com.p4.p2p.onboarding.provisioningintro

import android.view.View

internal class TypeCodeClickListener(
        private val fragment: ProvisioningIntroFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter.navigateToTypeCode()
    }
}
