/*
 * Forwards any click to the fragment presenter's dismiss, ignoring the clicked view.
 */
package com.p4.p2p.onboarding.nopeselintro

import android.view.View

internal class DismissClickListener(private val fragment: NoPeselIntroFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.dismiss()
    }
}
