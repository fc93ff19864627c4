/*
 * View contract for the consents screen: a title and the app usage conditions row text.
 */
package com.p4.p2p.onboarding.registrationconsents.contract

import com.p4.p2p.presenter.TitledView
import com.p4.p2p.presenter.UrlView

interface RegistrationConsentsView : TitledView, UrlView {
    fun setTitle(title: String)
    fun showAppUsageConditions(text: String)
}
