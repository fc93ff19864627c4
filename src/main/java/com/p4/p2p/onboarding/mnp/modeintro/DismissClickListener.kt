/*
 * Sends clicks on the intro screen's close button to the presenter's dismiss action.
 */
package com.p4.p2p.onboarding.mnp.modeintro

import android.view.View

internal class DismissClickListener(
        private val fragment: ModeIntroFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.dismiss()
    }
}
