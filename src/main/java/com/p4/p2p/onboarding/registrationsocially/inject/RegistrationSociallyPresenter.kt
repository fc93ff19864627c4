/*
 * The screen's presenter contract: navigation to login or sign-up, and submission of the
 * registration form.
 */
package com.p4.p2p.onboarding.registrationsocially.inject

import com.p4.p2p.presenter.ChatTitleView

interface RegistrationSociallyPresenter : ChatTitleView<RegistrationSociallyView> {

    fun openLogin()

    fun openSignUp()

    fun submit(email: String, name: String, surname: String, phone: String)

}
