package com.p4.p2p.onboarding.registrationconsents.contract

import com.p4.p2p.presenter.UrlView

/**
 * Implemented by RegistrationConsentsFragment, which the presenter fills through these calls.
 */
interface RegistrationConsentsView : UrlView {
    fun setTitle(title: String)
    fun showAppUsageConditions(text: String)
}
