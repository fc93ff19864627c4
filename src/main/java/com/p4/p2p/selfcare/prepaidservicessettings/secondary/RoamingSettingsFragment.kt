/*
 * Roaming settings screen built on the shared prepaid services settings details fragment. It
 * injects its dependencies through the fragment component taken from the hosting activity, gives
 * the toolbar setup the roaming icon resource, and hands itself to the base class as the
 * RoamingSettingsView.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.secondary

import com.p4.resources.R
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.prepaidservicessettings.common.BasePrepaidServicesSettingsDetailsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection.RoamingSettingsPresenter
import com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection.RoamingSettingsView

class RoamingSettingsFragment : BasePrepaidServicesSettingsDetailsFragment<RoamingSettingsView, RoamingSettingsPresenter>(),
    RoamingSettingsView {

    override fun initPresenter() {
        FragmentComponent.from(activity).inject(this)
    }

    override fun setupToolbarWithActivity(): Int {
        return R.drawable.v_ic_roaming
    }

    override fun getViewInstance(): RoamingSettingsFragment {
        return this
    }

}
