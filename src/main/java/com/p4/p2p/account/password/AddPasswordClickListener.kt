/*
 * Sends taps on the add-password button to the presenter's password row handler.
 */
package com.p4.p2p.account.password

import android.view.View

internal class AddPasswordClickListener(val fragment: AccountPasswordFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.presenter.onPasswordRowClick()
}
