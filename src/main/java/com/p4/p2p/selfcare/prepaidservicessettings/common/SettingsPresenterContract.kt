/*
 * Presenter contract for the settings detail screens, adding the entry point for switch changes.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common

import com.p4.p2p.presenter.ChatTitleView

interface SettingsPresenterContract<V : PrepaidServicesSettingsView> :
    ChatTitleView<V> {

    fun refreshSetting(isRefreshSetting: Boolean)
}
