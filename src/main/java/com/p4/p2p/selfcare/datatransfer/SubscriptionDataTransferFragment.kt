/*
 * Shows a subscription's data-transfer figures: in-country and abroad reserve and expenditure
 * rows, an optional renewal row, markdown headline, captions and info text, and a main button that
 * reloads data. The presenter pushes each value into this view through the setter overrides, which
 * route it to views that ButterKnife binds in bindViews. Fragment arguments must carry
 * "KEY_ENTERED_FROM". toBundle builds that key from EnteredFromArgs, onCreate rejects arguments
 * without it, and getEnteredFrom reads it back.
 */
package com.p4.p2p.selfcare.datatransfer

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.a.AnalyticsLogger
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferContract
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferView
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.utils.setMarkdownText

class SubscriptionDataTransferFragment :
    ChatMenuFragment<DataTransferView, DataTransferContract>(), DataTransferView {

    /**
     * These lateinit fields are filled only by ButterKnife.bind in bindViews, so touching one
     * earlier throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.subscription_data_transfer_main_button)
    lateinit var subscriptionDataTransferMainButton: Button

    @BindView(R.id.subscription_data_transfer_inside_reserve_row)
    lateinit var subscriptionDataTransferInCountryReserveRow: SubscriptionRow

    @BindView(R.id.subscription_data_transfer_abroad_reserve_row)
    lateinit var subscriptionDataTransferAbroadReserveRow: SubscriptionRow

    @BindView(R.id.subscription_data_transfer_inside_expenditure_row)
    lateinit var subscriptionDataTransferInCountryExpenditureRow: SubscriptionRow

    @BindView(R.id.subscription_data_transfer_abroad_expenditure_row)
    lateinit var subscriptionDataTransferAbroadExpenditureRow: SubscriptionRow

    @BindView(R.id.subscription_data_transfer_text_big)
    lateinit var subscriptionDataTransferTextBig: TextView

    @BindView(R.id.subscription_data_transfer_text_small)
    lateinit var subscriptionDataTransferTextSmall: TextView

    /**
     * Divider shown with the renewal row. Its starting visibility comes from the layout, and only
     * setRenewal changes it here.
     */
    @BindView(R.id.subscription_data_transfer_renewal)
    lateinit var renewalAtDivider: View

    @BindView(R.id.subscription_data_transfer_renewal_row)
    lateinit var subscriptionDataTransferRenewalRow: SubscriptionRow

    @BindView(R.id.subscription_data_transfer_text_footer)
    lateinit var subscriptionDataTransferTextFooter: TextView

    @BindView(R.id.subscription_data_transfer_inside_section_title)
    lateinit var subscriptionDataTransferInCountrySectionTitle: TextView

    @BindView(R.id.subscription_data_transfer_abroad_section_title)
    lateinit var subscriptionDataTransferAbroadSectionTitle: TextView

    override val toolbarStyle = SnowToolbarStyle

    override val colorMode = BackgroundColor.WHITE

    override fun getLayoutId(): Int = R.layout.fragment_subscription_data_transfer

    override fun getViewInstance(): DataTransferView = this

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    /**
     * Extras wrapper accepted by toBundle; only the enum constant's name reaches the Bundle.
     */
    class EnteredFromArgs(val enteredFrom: AnalyticsLogger.EntryPoint)

    override fun initPresenter() {
        /**
         * Injects this fragment's dependencies through the component obtained from the hosting
         * activity.
         */
        FragmentComponent.from(getActivity()).inject(this)
    }

    /**
     * Returns the stored entry-point name, or an empty string when the arguments are null or hold
     * no string under the key.
     */
    override fun getEnteredFrom(): String {
        val bundle = arguments
        bundle?.getString("KEY_ENTERED_FROM")?.let {
            return it
        }

        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast when the fragment is created without arguments or without the entry-point
        // key. containsKey is true even for a null value, so getEnteredFrom can still return "".
        val bundle = arguments ?: throw IllegalStateException("missing required entered from value")
        if (bundle.containsKey("KEY_ENTERED_FROM")) {
            return
        }

        throw IllegalStateException("missing required entered from value")
    }

    // Builds the fragment arguments from an EnteredFromArgs; anything else yields no arguments.
    override fun toBundle(extras: Any?): Bundle? {
        if (extras is EnteredFromArgs) {
            return Bundle().apply {
                // Stores the enum name, so onCreate's key check passes and getEnteredFrom returns
                // that same name.
                putString("KEY_ENTERED_FROM", extras.enteredFrom.name)
            }
        }
        return null
    }

    override fun setTitle(text: String) {
        // toolbarTitle is inherited, not bound in this class.
        toolbarTitle.text = text
    }

    override fun setHeadline(text: String) {
        subscriptionDataTransferTextBig.setMarkdownText(text)
    }

    /**
     * Caption mapping is not in layout order: A fills the in-country section title, B the footer
     * and C the abroad section title.
     */
    override fun setCaptionA(text: String) {
        subscriptionDataTransferInCountrySectionTitle.setMarkdownText(text)
    }

    override fun setCaptionB(text: String) {
        subscriptionDataTransferTextFooter.setMarkdownText(text)
    }

    override fun setCaptionC(text: String) {
        subscriptionDataTransferAbroadSectionTitle.setMarkdownText(text)
    }

    override fun setInfo(text: String) {
        subscriptionDataTransferTextSmall.setMarkdownText(text)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * Each row setter writes title then subtitle to one SubscriptionRow; rows keep the layout's
     * visibility.
     */
    override fun setInCountryReserve(title: String, subtitle: String) {
        subscriptionDataTransferInCountryReserveRow.setTitle(title)
        subscriptionDataTransferInCountryReserveRow.setSubtitle(subtitle)
    }

    override fun setAbroadReserve(title: String, subtitle: String) {
        subscriptionDataTransferAbroadReserveRow.setTitle(title)
        subscriptionDataTransferAbroadReserveRow.setSubtitle(subtitle)
    }

    override fun setInCountryExpenditure(title: String, subtitle: String) {
        subscriptionDataTransferInCountryExpenditureRow.setTitle(title)
        subscriptionDataTransferInCountryExpenditureRow.setSubtitle(subtitle)
    }

    override fun setAbroadExpenditure(title: String, subtitle: String) {
        subscriptionDataTransferAbroadExpenditureRow.setTitle(title)
        subscriptionDataTransferAbroadExpenditureRow.setSubtitle(subtitle)
    }

    /**
     * Unlike the other row setters, this one also reveals the divider and the row. Nothing in this
     * class hides them again, so the renewal section stays visible once any renewal is set.
     */
    override fun setRenewal(title: String, subtitle: String) {
        subscriptionDataTransferRenewalRow.setTitle(title)
        subscriptionDataTransferRenewalRow.setSubtitle(subtitle)
        renewalAtDivider.visibility = View.VISIBLE
        subscriptionDataTransferRenewalRow.visibility = View.VISIBLE
    }

    override fun setMainText(text: String) {
        subscriptionDataTransferMainButton.text = text
        // Each call attaches a new listener that replaces the previous one, so repeated calls
        // still give one reload per tap, through presenter.reloadData.
        subscriptionDataTransferMainButton.setOnClickListener(MainButtonClickListener(this))
    }

    companion object

}
