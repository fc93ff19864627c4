/*
 * View contract for the number-method screen: texts, three buttons with click lambdas,
 * layout-specific transfer-button hiding, number entry and progress.
 */
package com.p4.p2p.onboarding.msisdnmethod.di

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface MsisdnMethodView : TitledView, MessageSink {

    fun setHeadline(text: String)

    fun setInfo(info: String)

    fun setButtonInfo(text: String)

    fun setMigrationButton(text: String, action: () -> Unit)

    fun setPrimaryButton(text: String, action: () -> Unit)

    fun setSecondaryButton(text: String, action: () -> Unit)

    fun hideTransferNumberButtonNew()

    fun hideTransferNumberButtonMnp()

    fun showNumberEntry()

    fun showOtherNumber()

    fun hideProgress()
}
