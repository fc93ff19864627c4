/*
 * On confirm, hides any message the fragment is showing before asking the presenter to submit the
 * case.
 */
package com.p4.p2p.onboarding.mnp.modeintro

import android.view.View

internal class ConfirmClickListener(
        private val fragment: ModeIntroFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.snackbar?.dismiss()
        fragment.presenter.submitCase()
    }
}
