/*
 * Forwards taps on the close icon to the presenter's onCloseClicked and leaves any snackbar as it
 * is.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import android.view.View

internal class CloseClickListener(private val fragment: MnpBackWarningFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.onCloseClicked()
    }
}
