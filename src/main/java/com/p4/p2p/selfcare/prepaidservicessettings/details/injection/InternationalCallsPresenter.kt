/*
 * Presenter contract for the international calls details screen, typed to InternationalCallsView.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.details.injection

import com.p4.p2p.selfcare.prepaidservicessettings.common.SettingsPresenterContract

interface InternationalCallsPresenter : SettingsPresenterContract<InternationalCallsView>
