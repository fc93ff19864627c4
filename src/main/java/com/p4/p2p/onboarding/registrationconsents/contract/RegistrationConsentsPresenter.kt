/*
 * Presenter contract with one added action: opening the app usage conditions link.
 */
package com.p4.p2p.onboarding.registrationconsents.contract

import com.p4.p2p.presenter.ChatTitleView

interface RegistrationConsentsPresenter : ChatTitleView<RegistrationConsentsView> {
    fun openAppUsageConditions()
}
