/*
 * Presenter contract for the settings overview, adding loading hooks and navigation to the
 * roaming, premium and detailed-pricing screens.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.settings

import com.p4.p2p.presenter.ChatTitleView

interface PrepaidServicesSettingsContract :
    ChatTitleView<PrepaidAdvancedSettingsView> {
    fun showSettingsLoading()
    fun hideSettingsLoading()
    fun openRoamingSettings()
    fun openPremiumSettings()
    fun openDetailedPricing()
}
