/*
 * Routes each click on the main button into the fragment's validate-then-submit path.
 */
package com.p4.p2p.onboarding.provisioningtyping

import android.view.View

internal class MainButtonClickListener(private val fragment: ProvisioningTypingFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.validateAndSubmit()
    }
}
