/*
 * Methods the presenter calls on the screen: text setters plus a pair that switch the loading
 * state, which hideProgress turns on.
 */
package com.p4.p2p.selfcare.additionaldatatransfer.di

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface SubscriptionAdditionalDataTransferView : TitledView, MessageSink {

    fun setTitle(title: String)
    fun setMainButtonText(text: String)
    fun setInfo(info: String)
    fun setHeadline(headline: String)

    fun showProgress()
    fun hideProgress()
}
