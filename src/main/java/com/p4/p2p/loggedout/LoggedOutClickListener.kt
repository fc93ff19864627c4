/*
 * Forwards any click on its view to logOut on the fragment's presenter.
 */
package com.p4.p2p.loggedout

import android.view.View

internal class LoggedOutClickListener(private val fragment: LoggedOutFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.presenter.logOut()
    }
}
