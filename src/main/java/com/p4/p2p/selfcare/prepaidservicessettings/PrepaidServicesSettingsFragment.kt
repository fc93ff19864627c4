/*
 * Shows the prepaid services settings menu: four clickable rows and a cash-back button, bound from
 * the layout by ButterKnife. The PrepaidAdvancedSettingsView setters receive text, fill one widget
 * each and attach a listener that keeps this fragment and forwards the click to its presenter. The
 * bound fields are lateinit, so a setter called before bindViews has run throws.
 */
package com.p4.p2p.selfcare.prepaidservicessettings

import android.view.View
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidAdvancedSettingsView
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsPresenter
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow
import com.p4.p2p.utils.setMarkdownText

class PrepaidServicesSettingsFragment : ChatMenuFragment<PrepaidAdvancedSettingsView, PrepaidServicesSettingsPresenter>(), PrepaidAdvancedSettingsView {

    override val toolbarStyle = SnowToolbarStyle

    override val colorMode = BackgroundColor.WHITE

    /**
     * Returns this fragment as the PrepaidAdvancedSettingsView instance the base class asks for.
     */
    override fun getViewInstance() = this
    override fun getLayoutId(): Int = R.layout.fragment_prepaid_services_settings

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    @BindView(R.id.settings_international_calls)
    lateinit var internationalCallsRow: SubscriptionClickableRow

    @BindView(R.id.settings_roaming)
    lateinit var roamingRow: SubscriptionClickableRow

    @BindView(R.id.settings_premium)
    lateinit var premiumRow: SubscriptionClickableRow

    @BindView(R.id.settings_detailed_pricing)
    lateinit var detailedPricingRow: SubscriptionClickableRow

    @BindView(R.id.et_cashBackButton)
    lateinit var cashBackButton: Button

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    override fun initPresenter() {
        // Injects dependencies into this fragment from a FragmentComponent built for the host
        // activity.
        FragmentComponent.builder(getActivity()).inject(this)
    }

    override fun setTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun setInternationalCallsRow(title: String, subtitle: String) {
        internationalCallsRow.setIconResId(R.drawable.v_ic_international_calls)
        internationalCallsRow.setTitle(title)
        internationalCallsRow.setSubtitle(subtitle)
        // A new listener is created on every call; it holds this fragment and reads its presenter
        // only when the row is clicked.
        internationalCallsRow.setOnClickListener(InternationalCallsClickListener(this))
    }

    override fun setRoamingRow(title: String, subtitle: String) {
        roamingRow.setIconResId(R.drawable.v_ic_roaming)
        roamingRow.setTitle(title)
        roamingRow.setSubtitle(subtitle)
        roamingRow.setOnClickListener(RoamingClickListener(this))
    }

    override fun setPremiumRow(title: String, subtitle: String) {
        // Unlike the other rows, the premium icon is tinted, with R.color.liver.
        premiumRow.setIconWithTint(R.drawable.v_ic_premium_services, R.color.liver)
        premiumRow.setTitle(title)
        premiumRow.setSubtitle(subtitle)
        premiumRow.setOnClickListener(PremiumClickListener(this))
    }

    override fun setDetailedPricingRow(title: String) {
        // Only the title is set here; this row gets no icon or subtitle.
        detailedPricingRow.setTitle(title)
        detailedPricingRow.setOnClickListener(DetailedPricingClickListener(this))
    }

    override fun setCashBackButtonText(text: String) {
        // The text goes through setMarkdownText rather than being assigned directly.
        cashBackButton.setMarkdownText(text)
        cashBackButton.setOnClickListener(CashBackClickListener(this))
    }
}
