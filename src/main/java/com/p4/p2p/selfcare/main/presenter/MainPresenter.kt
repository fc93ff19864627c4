package com.p4.p2p.selfcare.main.presenter

import com.p4.p2p.presenter.ChatTitleView

/**
 * Screen actions for the dashboard; in MainPresenterImpl each open method tracks a click before
 * navigating.
 */
interface MainPresenter : ChatTitleView<MainView> {

    /** Opens the subscription data transfer screen when the dashboard has subscription data. */
    fun openDataTransfer()

    /** Opens the prepaid services screen. */
    fun openPrepaidServices()

    /** Opens the subscription screen. */
    fun openSubscription()

    /** Opens the info URL when the info button is configured as a link, otherwise the chat. */
    fun onInfoButtonClick()

    /** Reloads the dashboard from the server. */
    fun refreshDashboard()
}
