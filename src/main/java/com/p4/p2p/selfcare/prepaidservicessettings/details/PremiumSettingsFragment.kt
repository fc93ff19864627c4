/*
 * Premium-services detail screen that reuses the shared settings fragment. It injects its
 * presenter through the fragment component, returns itself as the view, and supplies the premium
 * icon for the settings row.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.details

import com.p4.resources.R
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.prepaidservicessettings.common.BasePrepaidServicesSettingsDetailsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection.PremiumSettingsPresenter
import com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection.PremiumSettingsView

class PremiumSettingsFragment :
    BasePrepaidServicesSettingsDetailsFragment<PremiumSettingsView, PremiumSettingsPresenter>(),
    PremiumSettingsView {
    private val premiumIconResId = R.drawable.v_ic_premium_services

    override fun initPresenter() {
        FragmentComponent[requireContext()].inject(this)
    }

    override fun getViewInstance(): PremiumSettingsFragment = this

    /**
     * setRowTitle uses this as the row icon in place of the base -1.
     */
    override fun setupToolbarWithActivity(): Int {
        return premiumIconResId
    }

}
