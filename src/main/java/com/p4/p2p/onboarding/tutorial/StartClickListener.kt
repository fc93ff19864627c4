/*
 * Forwards taps on the start button to the fragment's presenter, which picks the next onboarding
 * screen.
 */
package com.p4.p2p.onboarding.tutorial

import android.view.View

internal class StartClickListener(private val fragment: TutorialFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.onStartClicked()
    }
}
