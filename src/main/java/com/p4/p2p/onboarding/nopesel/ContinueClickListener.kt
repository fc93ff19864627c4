/*
 * Click handler that forwards a tap to the fragment's submitIdentity().
 */
package com.p4.p2p.onboarding.nopesel

import android.view.View

internal class ContinueClickListener(private val fragment: NoPeselFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.submitIdentity()
    }
}
