/*
 * Hosts the data processing consent screen on top of BaseConsentFragment. It registers itself with
 * the activity's InjectorViewModel to receive its presenter and returns the data processing
 * drawable from setupToolbarWithActivity.
 */
package com.p4.p2p.account.advancedsettings.dataprocessing

import com.p4.resources.R
import com.p4.p2p.account.advancedsettings.common.BaseConsentFragment
import com.p4.p2p.account.advancedsettings.consent.di.one.DataProcessingPresenter
import com.p4.p2p.account.advancedsettings.consent.di.one.DataProcessingView
import com.app.di.providers.InjectorViewModel

class DataProcessingFragment : BaseConsentFragment<DataProcessingView, DataProcessingPresenter>(),
    DataProcessingView {

    override fun getViewInstance(): DataProcessingFragment {
        return this;
    }

    /**
     * This is the same drawable the advanced settings screen shows on its data processing row.
     */
    private val iconResId = R.drawable.v_ic_data_processing

    override fun initPresenter() {
        InjectorViewModel[getActivity()].injectDataProcessingFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupToolbarWithActivity(): Int {
        return iconResId;
    }
}
