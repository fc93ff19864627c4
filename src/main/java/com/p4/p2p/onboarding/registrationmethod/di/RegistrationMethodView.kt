/*
 * Lists what the presenter can do to the registration screen: set its texts, show messages, toggle
 * loading, and expose the fragment used for sign-in.
 */
package com.p4.p2p.onboarding.registrationmethod.di

import androidx.fragment.app.Fragment
import com.p4.p2p.presenter.TitledView

interface RegistrationMethodView : TitledView {

    fun showHeadline(headline: String)

    fun showMessage(message: String)

    fun showSubtitle(subtitle: String)

    fun setFacebookButtonText(text: String)

    fun setEmailButtonText(text: String)

    fun showPrivacyPolicy(text: String)

    fun hideLoading()

    fun showLoading()

    fun asFragment(): Fragment

}
