/*
 * Shows the prepaid services screen as a view that a presenter drives by calling setter methods
 * with ready-made strings and item lists. The fragment must be created with the arguments built by
 * toBundle, which onCreate checks for, and ButterKnife binds its layout views in bindViews before
 * any setter touches them. Setters fill text views, hide some of them when their text is empty,
 * pick one of two main buttons and attach click listeners. Up to three recent activity rows send
 * taps back to the presenter with the item's id and groupId. The base loading-state fragment reads
 * the overridden view fields to show its loading and failure layouts.
 */
package com.p4.p2p.selfcare.prepaidservices

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.a.AnalyticsLogger.EntryPoint
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.LoadingStateFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesNavigator
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesView
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow
import com.p4.p2p.utils.setMarkdownText

class PrepaidServicesFragment : LoadingStateFragment<PrepaidServicesView, PrepaidServicesNavigator>(),
    PrepaidServicesView {

    companion object {
        /**
         * Argument key under which toBundle stores the entry point name and from which screenId
         * reads it back.
         */
        private const val KEY_ENTERED_FROM = "KEY_ENTERED_FROM"
    }

    /**
     * Wraps an EntryPoint so toBundle can recognise it among untyped navigation data.
     */
    internal class EnteredFromHolder(val enteredFrom: EntryPoint)

    override fun getViewInstance() = this

    /**
     * Reads the entry point name saved by toBundle; onCreate has already checked that the key
     * exists.
     */
    override val screenId: String
        get() = arguments?.getString(KEY_ENTERED_FROM) ?: ""

    override val toolbarStyle = SnowToolbarStyle

    override val colorMode = BackgroundColor.WHITE

    override fun getLayoutId(): Int = R.layout.fragment_prepaid_services

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_close

    /**
     * The overridden view fields are declared by the base fragment, which uses them for its
     * loading, failure, retry and offline states.
     */
    @BindView(R.id.loading_background)
    override lateinit var animatedLoadingView: AnimatedLoadingBackgroundView

    @BindView(R.id.content_view_animator)
    override lateinit var viewAnimator: ViewAnimator

    @BindView(R.id.fail_headline)
    override lateinit var failHeadlineTextView: TextView

    @BindView(R.id.fail_info)
    override lateinit var failInfoTextView: TextView

    @BindView(R.id.retry_btn)
    override lateinit var refreshButton: Button

    @BindView(R.id.offline_btn)
    override lateinit var offlineButton: Button

    @BindView(R.id.success_headline)
    lateinit var headlineTextView: TextView

    @BindView(R.id.success_balance)
    lateinit var balanceTextView: TextView

    @BindView(R.id.success_caption)
    lateinit var captionTextView: TextView

    @BindView(R.id.success_info_a)
    lateinit var infoATextView: TextView

    @BindView(R.id.success_info_b)
    lateinit var infoBTextView: TextView

    @BindView(R.id.success_main_btn)
    lateinit var mainButton: Button

    @BindView(R.id.success_main_btn_alt)
    lateinit var mainButtonAlt: Button

    /**
     * ProgressButton has setIdle and setInProgress; hideLoading and hideSettings switch this
     * button between those two states.
     */
    @BindView(R.id.success_refresh_btn)
    lateinit var refreshBalanceButton: ProgressButton

    @BindView(R.id.pricing_row)
    lateinit var roamingPricingRow: SubscriptionClickableRow

    /**
     * These three fixed rows show at most the first three activity items passed to showHistory.
     */
    @BindView(R.id.history_row_1)
    lateinit var firstActivityRow: SubscriptionClickableRow

    @BindView(R.id.history_row_2)
    lateinit var secondActivityRow: SubscriptionClickableRow

    @BindView(R.id.history_row_3)
    lateinit var thirdActivityRow: SubscriptionClickableRow

    @BindView(R.id.settings_row)
    lateinit var settingsRow: SubscriptionClickableRow

    /**
     * setHistoryVisible shows or hides this container as a whole.
     */
    @BindView(R.id.bottom_section_container)
    lateinit var bottomSectionContainer: ViewGroup

    @BindView(R.id.history_button)
    lateinit var prepaidHistoryButton: ProgressButton

    /**
     * onPause cancels and clears this set through cancelAnimator.
     */
    private var animatorSet: AnimatorSet? = null

    override fun initPresenter() {
        // requireActivity throws if the fragment is not attached, so injection has to run while it
        // is; the row listeners reach presenter through this fragment.
        FragmentComponent.from(requireActivity()).inject(this)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException when arguments are absent or lack KEY_ENTERED_FROM, so the
        // fragment must be created with arguments from toBundle.
        check(arguments?.containsKey(KEY_ENTERED_FROM) ?: false) { "missing required entered from value" }
    }

    override fun clearContent() {
        // Reverses showSettingsLoading by hiding the settings row's progress indicator.
        settingsRow.hideProgress()
    }







    override fun onPause() {
        super.onPause()
        cancelAnimator()
    }

    private fun cancelAnimator() {
        // Setting the field to null after cancel makes a second call do nothing and releases the
        // animation set.
        animatorSet?.cancel()
        animatorSet = null
    }

    /** Hides a text view when its text is empty. */
    fun visibilityFor(text: String): Int = if (text.isEmpty()) GONE else VISIBLE

    override fun setRefreshButtonText(refreshCta: String) {
        refreshBalanceButton.setText(refreshCta)
        refreshBalanceButton.setOnClickListener(SnackbarTopUpClickListener(this))
    }

    override fun setTitle(title: String) {
        this.toolbarTitle.text = title
    }

    override fun setHeadline(headline: String) {
        // The markdown text is set before the visibility check, so an empty headline leaves the
        // view hidden rather than blank.
        headlineTextView.setMarkdownText(headline)
        headlineTextView.visibility = visibilityFor(headline)
    }

    override fun setCaption(caption: String) {
        // Unlike the headline, the caption and info A views stay visible when their text is empty.
        captionTextView.setMarkdownText(caption)
    }

    override fun setInfo(infoA: String) {
        infoATextView.setMarkdownText(infoA)
    }

    override fun setBalanceLabel(balanceLabel: String) {
        // The balance label is shown in the info B view, which is hidden when the label is empty.
        infoBTextView.setMarkdownText(balanceLabel)
        infoBTextView.visibility = visibilityFor(balanceLabel)
    }

    override fun setBalanceAmount(balanceAmount: String) {
        balanceTextView.setMarkdownText(balanceAmount)
        balanceTextView.visibility = visibilityFor(balanceAmount)
    }

    override fun setTitleStyle(@StyleRes style: Int) {
        // The compat helper applies the style resource to the headline view only.
        TextViewCompat.setTextAppearance(headlineTextView, style)
    }

    override fun setSettingsRowText(infoAdvancedSettings: String) {
        settingsRow.setIconResId(R.drawable.v_ic_advanced_settings)
        settingsRow.setTitle(infoAdvancedSettings)

        settingsRow.setOnClickListener(SnackbarSettingsClickListener(this))
    }

    override fun setPricingRow(roamingPricingTitle: String) {
        roamingPricingRow.setIconResId(R.drawable.v_ic_doc)
        roamingPricingRow.setTitle(roamingPricingTitle)

        roamingPricingRow.setOnClickListener(SnackbarContactClickListener(this))
    }

    override fun setTopUpButton(infoTopUpButtonTitle: String) {
        // setTopUpButton and setPrimaryButton each show their own button and hide the other, so
        // whichever is called last decides which button the user sees.
        mainButtonAlt.text = infoTopUpButtonTitle
        mainButtonAlt.setOnClickListener(SnackbarRetryClickListener(this))

        mainButtonAlt.visibility = VISIBLE
        mainButton.visibility = GONE
    }

    override fun setPrimaryButton(primaryButtonTitle: String) {
        mainButton.text = primaryButtonTitle
        mainButton.setOnClickListener(SnackbarReloadClickListener(this))

        mainButton.visibility = VISIBLE
        mainButtonAlt.visibility = GONE
    }

    override fun showTopUpUnavailable() {
        // Hides both main buttons; a later call to setTopUpButton or setPrimaryButton shows one
        // again.
        mainButton.visibility = GONE
        mainButtonAlt.visibility = GONE
    }

    /**
     * Returns null for null or for any value other than EnteredFromHolder; otherwise it stores the
     * enum constant's name, which screenId later returns.
     */
    override fun toBundle(data: Any?): Bundle? = (data as? EnteredFromHolder)?.let {
        Bundle().apply {
            putString(KEY_ENTERED_FROM, it.enteredFrom.name)
        }
    }

    override fun showSettingsLoading() {
        settingsRow.showProgress()
    }

    override fun showHistory(list: List<PrepaidActivityItem>) {
        // getOrNull returns null past the end of the list. A two-item list fills the first two
        // rows and hides the third, an empty list hides all three, and items after the third are
        // not shown.
        val first = list.getOrNull(0)
        val second = list.getOrNull(1)
        val third = list.getOrNull(2)

        if (first == null) {
            firstActivityRow.visibility = GONE
        } else {
            firstActivityRow.visibility = VISIBLE
            firstActivityRow.setIconResId(first.iconResId)
            firstActivityRow.setTitle(first.title)
            firstActivityRow.setSubtitle(first.subtitle)
            firstActivityRow.setInfo(first.info)

            // Each row's listener holds its own item, so a tap reports that row's id and groupId.
            firstActivityRow.setOnClickListener(ActivityRowClickListener(this, first))
        }
        if (second == null) {
            secondActivityRow.visibility = GONE
        } else {
            secondActivityRow.visibility = VISIBLE
            secondActivityRow.setIconResId(second.iconResId)
            secondActivityRow.setTitle(second.title)
            secondActivityRow.setSubtitle(second.subtitle)
            secondActivityRow.setInfo(second.info)

            // The second row uses ActivityRowClickHandler, which makes the same
            // navigateToHistoryDetails call as the first row's listener.
            secondActivityRow.setOnClickListener(ActivityRowClickHandler(this, second))
        }
        if (third == null) {
            thirdActivityRow.visibility = GONE
        } else {
            thirdActivityRow.visibility = VISIBLE
            thirdActivityRow.setIconResId(third.iconResId)
            thirdActivityRow.setTitle(third.title)
            thirdActivityRow.setSubtitle(third.subtitle)
            thirdActivityRow.setInfo(third.info)

            // The third row uses HistoryItemClickListener with the same fragment and item
            // arguments.
            thirdActivityRow.setOnClickListener(HistoryItemClickListener(this, third))
        }
    }

    override fun setHistoryButton(seeAllPrepaidActivity: String) {
        prepaidHistoryButton.setText(seeAllPrepaidActivity)
        prepaidHistoryButton.setOnClickListener(SnackbarRefreshClickListener(this))
    }

    override fun showRefreshing() {
        // showRefreshing and showPricingLoading switch the history button between its idle and
        // in-progress states.
        prepaidHistoryButton.setIdle()
    }

    override fun showPricingLoading() {
        prepaidHistoryButton.setInProgress()
    }

    override fun setHistoryVisible(visible: Boolean) {
        // Shows or hides the whole bottom section at once rather than individual rows.
        bottomSectionContainer.visibility = if (visible) VISIBLE else GONE
    }

    override fun hideLoading() {
        refreshBalanceButton.setIdle()
    }

    override fun hideSettings() {
        refreshBalanceButton.setInProgress()
    }
}
