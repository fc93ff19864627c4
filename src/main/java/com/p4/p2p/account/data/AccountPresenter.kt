/*
 * Presenter contract for the account screen, extending ChatWithTitleView for AccountView. It
 * covers actions that open account sections, retry hooks for the account load and resubscription,
 * payment card refresh, and callbacks for loading start and finish, network errors, empty data and
 * loaded consents.
 */
package com.p4.p2p.account.data

import com.p4.p2p.presenter.ChatWithTitleView

interface AccountPresenter : ChatWithTitleView<AccountView> {
    fun openSimDetails()
    abstract fun onConsentsRefreshed()
    abstract fun addPaymentCard()
    abstract fun refreshPaymentCards()
    abstract fun openPaymentCard()
    abstract fun openSubscriptionDetails()
    abstract fun openSubscriptionPlan()
    abstract fun openAboutMe()
    abstract fun openPasswordChange()
    abstract fun onAccountRetry()
    abstract fun onResubscribeRetry()

    fun onLoadingStarted()
    fun onNetworkError()
    fun onDataEmpty()
    fun setLoading(loading: Boolean)
    fun onLoadingFinished()
    fun onConsentsLoaded()
}
