/*
 * Forwards any click to the fragment presenter's goBack, ignoring the clicked view.
 */
package com.p4.p2p.onboarding.nopeselintro

import android.view.View

internal class ContinueClickListener(private val fragment: NoPeselIntroFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.goBack()
    }
}
