/*
 * Screen surface driven by the insert-SIM presenter: static texts and a loading state, plus title
 * and message display from its parent interfaces.
 */
package com.p4.p2p.onboarding.insertsim.core

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface InsertSimView : TitledView,MessageSink{
    fun setHeadline(text:String)
    fun showLoading()
    fun hideLoading()
    fun setButtonText(text: String)
    fun setInfo(text: String)
}
