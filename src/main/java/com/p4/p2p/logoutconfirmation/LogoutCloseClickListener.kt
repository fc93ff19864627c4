/*
 * Click handler for the logout screen's close button. It asks the fragment's presenter to dismiss.
 */
package com.p4.p2p.logoutconfirmation

import android.view.View

internal class LogoutCloseClickListener(private val fragment: LogoutConfirmationFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.dismiss()
    }
}
