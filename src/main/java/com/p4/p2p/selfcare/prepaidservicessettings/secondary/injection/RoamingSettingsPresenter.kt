/*
 * Presenter contract for the roaming settings screen, typed to RoamingSettingsView.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection

import com.p4.p2p.selfcare.prepaidservicessettings.common.SettingsPresenterContract

interface RoamingSettingsPresenter : SettingsPresenterContract<RoamingSettingsView>
