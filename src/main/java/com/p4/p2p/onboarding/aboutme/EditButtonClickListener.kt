/*
 * Forwards an edit-button click to the presenter's openAboutPage.
 */
package com.p4.p2p.onboarding.aboutme

import android.view.View

internal class EditButtonClickListener(private val fragment: AccountAboutMeOnboardingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.openAboutPage()
    }
}
