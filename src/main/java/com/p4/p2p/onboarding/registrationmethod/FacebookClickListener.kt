/*
 * Forwards each click to the fragment presenter's loginWithFacebook, which starts the Facebook
 * sign-in.
 */
package com.p4.p2p.onboarding.registrationmethod

import android.view.View

internal class FacebookClickListener(private val mFragment: RegistrationMethodFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        mFragment.presenter.loginWithFacebook()
    }
}
