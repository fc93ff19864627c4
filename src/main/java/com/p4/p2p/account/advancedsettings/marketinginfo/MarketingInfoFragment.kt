/*
 * Marketing-info consent screen: the layout and behaviour come from BaseConsentFragment. This
 * class only injects its presenter through InjectorViewModel, supplies the marketing icon for the
 * consent row and returns itself as the view instance.
 */
package com.p4.p2p.account.advancedsettings.marketinginfo

import com.p4.resources.R
import com.p4.p2p.account.advancedsettings.common.BaseConsentFragment
import com.p4.p2p.account.advancedsettings.consent.di.three.MarketingInfoPresenter
import com.p4.p2p.account.advancedsettings.consent.di.three.MarketingInfoView
import com.app.di.providers.InjectorViewModel

class MarketingInfoFragment : BaseConsentFragment<MarketingInfoView, MarketingInfoPresenter>(), MarketingInfoView {

    private val iconResId = R.drawable.v_ic_marketing_info

    override fun initPresenter() {
        InjectorViewModel[requireContext()].injectAccountAdvancedSettingsMarketingInfoView(this)
    }

    /**
     * Read by showError in the base class when the consent row is configured.
     */
    override fun setupToolbarWithActivity(): Int = iconResId

    override fun getViewInstance(): MarketingInfoFragment {
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
