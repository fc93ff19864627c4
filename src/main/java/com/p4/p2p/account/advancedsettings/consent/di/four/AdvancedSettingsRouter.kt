/*
 * Navigation contract for the advanced settings screen; AdvancedSettingsPresenter forwards each
 * open call to its navigator.
 */
package com.p4.p2p.account.advancedsettings.consent.di.four

import com.p4.p2p.presenter.ChatTitleView

interface AdvancedSettingsRouter : ChatTitleView<AdvancedSettingsView> {

    fun openMarketingSettings()
    fun openEmailSettings()
    fun openDataPolicy()
    fun openConsents()
}
