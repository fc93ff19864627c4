package com.p4.p2p.onboarding.registrationmanually.di

import com.p4.p2p.presenter.ChatTitleView

/**
 * Presenter for the manual registration form; register reads every value it sends from the
 * attached view.
 */
interface RegistrationManuallyPresenter : ChatTitleView<RegistrationManuallyView> {

    fun openLoginScreen()

    /**
     * Launches registration process
     * with credentials given by the user.
     */
    fun register()

    /**
     * Use this method to open RODO policy.
     */
    fun openRodoPolicy()

    /**
     * Use this method to go to the registration screen.
     */
    fun openRegistration()
}
