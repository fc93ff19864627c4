/*
 * Marker contract that ties the shared settings presenter contract to the premium view type.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection

import com.p4.p2p.selfcare.prepaidservicessettings.common.SettingsPresenterContract

interface PremiumSettingsPresenter :
    SettingsPresenterContract<PremiumSettingsView>
