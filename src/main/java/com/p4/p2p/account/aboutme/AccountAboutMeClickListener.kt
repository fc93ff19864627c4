/*
 * Forwards every click on the view it is attached to into the presenter's account deletion.
 */
package com.p4.p2p.account.aboutme

import android.view.View

internal class AccountAboutMeClickListener(private val fragment: AccountAboutMeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.deleteAccount()
    }
}
