/*
 * Operations the logged-out presenter calls to set screen copy and report that logout has
 * finished.
 */
package com.p4.p2p.loggedout.screen

import com.p4.p2p.presenter.BaseView

interface LoggedOutView : BaseView {

    fun setHeadline(text: String)

    fun setInfoText(text: String)

    fun setButtonText(text: String)

    fun onLogoutComplete()
}
