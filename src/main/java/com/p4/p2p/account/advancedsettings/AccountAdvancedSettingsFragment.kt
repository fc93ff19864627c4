/*
 * Renders the advanced account settings screen as the view half of a presenter pair. The presenter
 * pushes strings into the setters, and each setter fills one row or the button and wires its click
 * back to a presenter navigation method. Views are attached in bindViews through ButterKnife.
 * initPresenter injects this fragment through the activity's InjectorViewModel. The toolbar style
 * and background color come from fixed private values.
 */
package com.p4.p2p.account.advancedsettings

import android.view.View
import android.widget.Button
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsRouter
import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsView
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow
import com.p4.p2p.utils.setMarkdownText

class AccountAdvancedSettingsFragment : ChatMenuFragment<AdvancedSettingsView, AdvancedSettingsRouter>(),
    AdvancedSettingsView {

    override fun getLayoutId(): Int = R.layout.fragment_account_advanced_settings
    override fun getViewInstance(): AccountAdvancedSettingsFragment = this
    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    /**
     * The getter reads theme each time it is called rather than copying it at construction, so
     * theme being declared further down does not matter once the fragment is built.
     */
    override val colorMode: BackgroundColor get() {
        return theme;
    }

    /**
     * The setters below use these rows directly, so a setter that runs before its row is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataProcessingRow: SubscriptionClickableRow;
    lateinit var marketingInfoRow: SubscriptionClickableRow;
    lateinit var invoiceViaEmailRow: SubscriptionClickableRow;
    lateinit var deleteAccountButton: Button;
    private val screen = SnowToolbarStyle;
    private val theme = BackgroundColor.WHITE;

    override val toolbarStyle: SnowToolbarStyle get() {
        return screen;
    }

    override fun setHeadline(text: String) {
        this.toolbarTitle.text = text;
    }

    override fun setDataProcessing(title: String, subtitle:String){
        dataProcessingRow.setIconResId(R.drawable.v_ic_data_processing)
        dataProcessingRow.setTitle(title);
        dataProcessingRow.setSubtitle(subtitle);
        dataProcessingRow.setOnClickListener { presenter.openDataPolicy() };
    }

    override fun setMarketing(title: String, subtitle: String){
        marketingInfoRow.setIconResId(R.drawable.v_ic_marketing_info)
        marketingInfoRow.setTitle(title);
        marketingInfoRow.setSubtitle(subtitle);
        marketingInfoRow.setOnClickListener { presenter.openEmailSettings() };
    }

    override fun setEmailInvoice(title: String, subtitle: String){
        invoiceViaEmailRow.setIconResId(R.drawable.v_ic_invoice_via_email)
        invoiceViaEmailRow.setTitle(title);
        invoiceViaEmailRow.setSubtitle(subtitle);
        invoiceViaEmailRow.setOnClickListener { presenter.openConsents() };
    }

    override fun setDeleteAccountButton(text: String) {
        deleteAccountButton.setMarkdownText(text)
        deleteAccountButton.setOnClickListener { presenter.openMarketingSettings() }
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * getActivity() returns null while the fragment is not attached to an activity, so injection
     * depends on this being called while attached.
     */
    override fun initPresenter() {
        InjectorViewModel[getActivity()].injectAccountAdvancedSettingsFragment(this)
    }
}
