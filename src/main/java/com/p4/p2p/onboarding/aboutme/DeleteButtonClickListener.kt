/*
 * Forwards a delete-button click to the presenter's archiveAccount.
 */
package com.p4.p2p.onboarding.aboutme

import android.view.View

internal class DeleteButtonClickListener(private val fragment: AccountAboutMeOnboardingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.archiveAccount()
    }
}
