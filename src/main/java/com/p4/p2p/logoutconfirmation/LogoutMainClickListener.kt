/*
 * Click handler for the logout screen's main button. It calls the presenter's dismiss, which is
 * the same action as close and back.
 */
package com.p4.p2p.logoutconfirmation

import android.view.View

internal class LogoutMainClickListener(private val fragment: LogoutConfirmationFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.dismiss()
    }
}
