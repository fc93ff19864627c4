/*
 * Commands for the overview screen: every row takes a title, the three permission rows also take a
 * caption, and there are setters for the screen title and the cash-back button text.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.settings

import com.p4.p2p.presenter.TitledView

interface PrepaidAdvancedSettingsView : TitledView {

    fun setRoamingRow(title: String, caption: String)

    fun setInternationalCallsRow(title: String, caption: String)

    fun setPremiumRow(title: String, caption: String)

    fun setTitle(title: String)

    fun setDetailedPricingRow(title: String)

    fun setCashBackButtonText(title: String)
}
