/*
 * Setters the presenter uses to fill the screen's title, headline, info text and main button
 * label.
 */
package com.p4.p2p.onboarding.mnp.warrant.contract

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.presenter.UrlView

interface WarrantView : TitledView, UrlView, MessageSink {
    fun setTitle(title: String)
    fun setMainButtonText(text: String)
    fun setInfoText(text: String)
    fun setHeadlineText(text: String)
}
