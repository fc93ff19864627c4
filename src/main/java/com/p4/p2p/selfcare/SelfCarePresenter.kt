/*
 * Declares the self-care drawer menu actions, each opening a screen, link or dialog, on a
 * presenter that is also a PersistenceView of SelfCareView.
 */
package com.p4.p2p.selfcare

import com.p4.p2p.presenter.PersistenceView

interface SelfCarePresenter : PersistenceView<SelfCareView> {
    fun openHome()
    fun openAccount()
    fun openHelp()
    fun openFreeMonths()
    fun openLegalInfo()
    fun openEmailVerification()
    fun openInvite()
    fun openSubscription()
    fun openPrepaidServices()
    fun openSubscriptionHistory()
    fun openChat()
}
