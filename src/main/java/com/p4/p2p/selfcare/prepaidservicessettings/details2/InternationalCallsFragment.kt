/*
 * Details screen for the international calls setting, built on the shared details base fragment;
 * this class only adds injection, its own view instance and the international calls icon.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.details2

import com.p4.resources.R
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.prepaidservicessettings.common.BasePrepaidServicesSettingsDetailsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.details.injection.InternationalCallsPresenter
import com.p4.p2p.selfcare.prepaidservicessettings.details.injection.InternationalCallsView

class InternationalCallsFragment :
    BasePrepaidServicesSettingsDetailsFragment<InternationalCallsView, InternationalCallsPresenter>(),
    InternationalCallsView {

    /**
     * Return type is narrowed to this class, which also serves as the InternationalCallsView.
     */
    override fun getViewInstance(): InternationalCallsFragment {
        return this
    }

    override fun initPresenter() {
        // Same injection path as the settings menu fragment, using the host activity's component.
        FragmentComponent.builder(getActivity()).inject(this)
    }

    /**
     * The international calls drawable is handed to the base details fragment through this
     * function.
     */
    override fun setupToolbarWithActivity(): Int = R.drawable.v_ic_international_calls
}
