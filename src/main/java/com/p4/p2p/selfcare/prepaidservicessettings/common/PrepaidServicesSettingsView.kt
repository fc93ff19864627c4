/*
 * Commands a settings detail screen takes from its presenter: title, caption and row texts, the
 * row's checked and enabled state, and a caption toggle.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface PrepaidServicesSettingsView : TitledView, MessageSink {

    fun updateSettingRow(checked: Boolean, enabled: Boolean)
    fun setTitle(title: String)

    fun toggleSettingSwitch()

    fun setOffText(text: String)

    fun setOnText(text: String)

    fun setRowTitle(title: String)

}
