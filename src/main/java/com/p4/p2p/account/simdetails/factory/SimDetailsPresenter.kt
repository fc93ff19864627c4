/*
 * Presenter contract for the SIM details screen, adding a way to open support.
 */
package com.p4.p2p.account.simdetails.factory

import com.p4.p2p.presenter.ChatTitleView

interface SimDetailsPresenter : ChatTitleView<SimDetailsView> {
    fun openSupportScreen()
}
