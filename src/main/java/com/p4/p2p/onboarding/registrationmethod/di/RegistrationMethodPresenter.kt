/*
 * Declares the actions that the registration fragment and its click listeners hand to the
 * presenter, including sign-in activity results.
 */
package com.p4.p2p.onboarding.registrationmethod.di

import android.content.Intent
import com.p4.p2p.presenter.ChatTitleView

interface RegistrationMethodPresenter : ChatTitleView<RegistrationMethodView> {

    fun onPrivacyPolicyClicked()

    fun loginWithFacebook()

    fun onGoogleSignInResult(data: Intent?)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onGoogleClicked()

    fun onEmailClicked()
}
