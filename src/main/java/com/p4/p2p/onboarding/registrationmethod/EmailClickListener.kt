/*
 * Forwards each click to the fragment presenter's onEmailClicked.
 */
package com.p4.p2p.onboarding.registrationmethod

import android.view.View

internal class EmailClickListener(private val mFragment: RegistrationMethodFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        mFragment.presenter.onEmailClicked()
    }
}
