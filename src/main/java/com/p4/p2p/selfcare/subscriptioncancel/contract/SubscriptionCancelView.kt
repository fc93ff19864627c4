/*
 * View side of the cancel screen: the presenter pushes each localized text through its own setter,
 * and extras are read back through ExtrasProvider.
 */
package com.p4.p2p.selfcare.subscriptioncancel.contract

import com.p4.p2p.presenter.ExtrasProvider
import com.p4.p2p.presenter.TitledView

interface SubscriptionCancelView : TitledView, ExtrasProvider {

    fun showTitle(text: String)

    fun showInfo(text: String)

    fun showHeadline(text: String)

    fun showButtonText(text: String)
}
