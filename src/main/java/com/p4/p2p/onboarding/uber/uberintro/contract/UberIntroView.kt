/*
 * Declares what the intro presenter drives on screen: texts, which delivery options show, the
 * layout variant and an exit prompt, plus the ancestor screen that the presenter persists.
 */
package com.p4.p2p.onboarding.uber.uberintro.contract

import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface UberIntroView : TitledView, MessageSink {
    val introState: UberIntroFragment.AncestorScreen
    fun showExitConfirm()
    fun setHeadline(headline: String)
    fun setInfo(info: String)
    fun setMainButtonText(text: String)
    fun setAltButtonText(text: String)
    fun setEcoxpressVisible(visible: Boolean)
    fun setCourierVisible(visible: Boolean)

    fun showMnpLayout()
    fun showStandardLayout()
}
