/*
 * View contract the fragment implements: title, texts, main button setup and loading state, plus
 * members inherited from TitledView and MessageSink.
 */
package com.p4.p2p.selfcare.subscriptionofferdetails.di

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface OfferDetailsView : TitledView, MessageSink {
    fun setupMainButton(text: String, isVisible: Boolean)
    fun setTitle(title: String)
    fun showLoading()
    fun hideLoading()
    fun setInfo(text: String)
    fun setHeadline(text: String)
}
