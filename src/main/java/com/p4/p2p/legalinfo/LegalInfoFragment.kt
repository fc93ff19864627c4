/*
 * Shows a list of legal-document rows whose visibility and titles the presenter sets through the
 * LegalInfoView methods, and forwards each row's click to a matching presenter method. ButterKnife
 * binds the rows in bindViews, and initPresenter injects the presenter. Every click first
 * dismisses any snackbar, then calls the presenter. The toolbar uses a white color mode and a back
 * navigation icon.
 */
package com.p4.p2p.legalinfo

import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.SnackbarFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.legalinfo.screen.LegalInfoPresenter
import com.p4.p2p.legalinfo.screen.LegalInfoView
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow

class LegalInfoFragment :
        SnackbarFragment<LegalInfoView, LegalInfoPresenter>(),
        LegalInfoView,
        MessageSink {

    override fun getViewInstance(): LegalInfoFragment = this

    override fun getLayoutId(): Int = R.layout.fragment_legal_info

    /**
     * Rows are lateinit and filled by ButterKnife.bind in bindViews, so a setter called before
     * binding throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.legal_info_1_row)
    lateinit var legalInfo1Row: SubscriptionClickableRow

    @BindView(R.id.legal_info_2_row)
    lateinit var legalInfo2Row: SubscriptionClickableRow

    @BindView(R.id.legal_info_3_row)
    lateinit var legalInfo3Row: SubscriptionClickableRow

    @BindView(R.id.legal_info_4_row)
    lateinit var legalInfo4Row: SubscriptionClickableRow

    @BindView(R.id.terms_and_conditions_row)
    lateinit var termsAndConditionsRow: SubscriptionClickableRow

    @BindView(R.id.start_promo_row)
    lateinit var startPromoRow: SubscriptionClickableRow

    @BindView(R.id.payment_policy_row)
    lateinit var paymentPolicyRow: SubscriptionClickableRow

    @BindView(R.id.app_usage_conditions_row)
    lateinit var appUsageConditionsRow: SubscriptionClickableRow

    @BindView(R.id.subscription_regulations_row)
    lateinit var subscriptionRegulationsRow: SubscriptionClickableRow

    @BindView(R.id.licences_row)
    lateinit var licencesRow: SubscriptionClickableRow

    @BindView(R.id.roaming_eu_row)
    lateinit var roamingEuRow: SubscriptionClickableRow

    @BindView(R.id.privacy_policy_row)
    lateinit var privacyPolicyRow: SubscriptionClickableRow

    @BindView(R.id.app_rodo_row)
    lateinit var appRodoRow: SubscriptionClickableRow

    @BindView(R.id.client_rodo_row)
    lateinit var clientRodoRow: SubscriptionClickableRow

    @BindView(R.id.offer_pricing_row)
    lateinit var offerPricingRow: SubscriptionClickableRow

    /**
     * Returned by toolbarStyle, so this screen always uses the single SnowToolbarStyle value.
     */
    private val backgroundColor: SnowToolbarStyle = SnowToolbarStyle

    /**
     * Returned by colorMode, keeping this screen's toolbar white.
     */
    private val toolbarTheme: BackgroundColor = BackgroundColor.WHITE

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * Injection through the activity's InjectorViewModel supplies the presenter that the row click
     * references below point to.
     */
    override fun initPresenter() {
        InjectorViewModel.from(getActivity()).injectLegalInfoFragment(this)
    }

    override val colorMode: BackgroundColor get() {
        return toolbarTheme
    }

    override val toolbarStyle: SnowToolbarStyle get() {
        return backgroundColor
    }

    override val navigationIconRes: Int get() {
        return R.drawable.v_ic_action_back
    }

    /**
     * toolbarTitle is not declared here and comes from the base fragment.
     */
    override fun setTitleText(title: String) {
        toolbarTitle.text = title
    }

    /**
     * Only the four numbered rows have visibility setters; every other row keeps the visibility it
     * gets from the layout.
     */
    override fun setLegal1Visible(visible: Boolean) = legalInfo1Row.setVisible(visible)

    override fun setLegal2Visible(visible: Boolean) = legalInfo2Row.setVisible(visible)

    override fun setLegal3Visible(visible: Boolean) = legalInfo3Row.setVisible(visible)

    override fun setLegal4Visible(visible: Boolean) = legalInfo4Row.setVisible(visible)

    /**
     * presenter::onLegal1Clicked is a bound reference taken at this call, so later clicks go to
     * the presenter instance present now, not to any presenter injected afterwards.
     */
    override fun setRow1Text(text: String) {
        setupRow(legalInfo1Row, R.drawable.v_ic_pdf, text, presenter::onLegal1Clicked)
    }

    override fun setRow2Text(text: String) {
        setupRow(legalInfo2Row, R.drawable.v_ic_pdf, text, presenter::onLegal2Clicked)
    }

    override fun setRow3Text(text: String) {
        setupRow(legalInfo3Row, R.drawable.v_ic_pdf, text, presenter::onLegal3Clicked)
    }

    override fun setRow4Text(text: String) {
        setupRow(legalInfo4Row, R.drawable.v_ic_pdf, text, presenter::onLegal4Clicked)
    }

    override fun setTermsAndConditionsText(text: String) {
        setupRow(termsAndConditionsRow, R.drawable.v_ic_pdf, text, presenter::termsAndConditionsClicked)
    }

    /**
     * Uses the doc icon instead of the PDF one, as do the licences, EU roaming and both RODO rows.
     */
    override fun setStartPromoText(text: String) {
        setupRow(startPromoRow, R.drawable.v_ic_doc, text, presenter::startPromoClicked)
    }

    override fun setPaymentPolicyText(text: String) {
        setupRow(paymentPolicyRow, R.drawable.v_ic_pdf, text, presenter::paymentPolicyClicked)
    }

    override fun setAppUsageConditionsText(text: String) {
        setupRow(appUsageConditionsRow, R.drawable.v_ic_pdf, text, presenter::onAppUsageConditionsClicked)
    }

    override fun setSubscriptionRegulationsText(text: String) {
        setupRow(subscriptionRegulationsRow, R.drawable.v_ic_pdf, text, presenter::subscriptionRegulationsClicked)
    }

    override fun setLicensesText(text: String) {
        setupRow(licencesRow, R.drawable.v_ic_doc, text, presenter::onLicensesClicked)
    }

    override fun setRoamingEuText(text: String) {
        setupRow(roamingEuRow, R.drawable.v_ic_doc, text, presenter::roamingEuClicked)
    }

    override fun setPrivacyPolicyText(text: String) {
        setupRow(privacyPolicyRow, R.drawable.v_ic_pdf, text, presenter::privacyPolicyClicked)
    }

    override fun setAppRodoText(text: String) {
        setupRow(appRodoRow, R.drawable.v_ic_doc, text, presenter::onAppRodoClicked)
    }

    override fun setClientRodoText(text: String) {
        setupRow(clientRodoRow, R.drawable.v_ic_doc, text, presenter::onClientRodoClicked)
    }

    override fun setOfferPricingText(text: String) {
        setupRow(offerPricingRow, R.drawable.v_ic_pdf, text, presenter::offerPricingClicked)
    }

    // Sets icon and title of a row and forwards its clicks to the given presenter action.
    private fun setupRow(row: SubscriptionClickableRow, iconResId: Int, text: String, onClick: () -> Unit) {
        row.setIconResId(iconResId)
        row.setTitle(text)
        // The snackbar is dismissed before the presenter action runs, so this order matters if
        // that action shows a new message.
        row.setOnClickListener {
            dismissSnackbar()
            onClick()
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden row also gives up its space in the layout.
     */
    private fun SubscriptionClickableRow.setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
