/*
 * Click handler for the logout screen's text button, forwarding to the presenter's
 * onTextButtonClicked.
 */
package com.p4.p2p.logoutconfirmation

import android.view.View

internal class LogoutTextClickListener(private val fragment: LogoutConfirmationFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.onTextButtonClicked()
    }
}
