/*
 * Fills the account screen from a presenter. initPresenter hands this fragment to the injector.
 * The presenter then calls the AccountView setters, and each setter writes text, icons, visibility
 * or a listener into one ButterKnife-bound view. Every listener object is built around this
 * fragment. Header actions all share the single headerButton, so the most recent show or hide call
 * decides its text, visibility and click listener. enableUi and disableUi switch the eleven
 * interactive views together, and the loading methods pair them with idle or in-progress states.
 * The only mutable state of its own is errorShown, which is exposed as isSaved and cleared by
 * showMessage2.
 */
package com.p4.p2p.account

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.core.widget.TextViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.account.data.AccountPresenter
import com.p4.p2p.account.data.AccountView
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.LoadingStateFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

/**
 * The fragment is its own AccountView, which is why getViewInstance returns this.
 */
class AccountFragment :
    LoadingStateFragment<AccountView, AccountPresenter>(),
    AccountView {

    /**
     * Properties marked override here, such as this one and the fail texts, offline and refresh
     * buttons and viewAnimator, satisfy members declared by LoadingStateFragment or AccountView.
     * The base class reads them, so their ids must exist in fragment_account.
     */
    @BindView(R.id.animatedLoadingView)
    override lateinit var animatedLoadingView: AnimatedLoadingBackgroundView

    @BindView(R.id.headerButton)
    lateinit var headerButton: ProgressButton

    @BindView(R.id.headerHeadlineText)
    lateinit var headerHeadlineText: TextView

    @BindView(R.id.headerInfoText)
    lateinit var headerInfoText: TextView

    @BindView(R.id.failInfoTextView)
    override lateinit var failInfoTextView: TextView

    @BindView(R.id.failHeadlineTextView)
    override lateinit var failHeadlineTextView: TextView

    @BindView(R.id.offlineButton)
    override lateinit var offlineButton: Button

    @BindView(R.id.refreshButton)
    override lateinit var refreshButton: Button

    @BindView(R.id.myDataSectionTitle)
    lateinit var myDataSectionTitle: TextView

    @BindView(R.id.loginOptionsSectionTitle)
    lateinit var loginOptionsSectionTitle: TextView

    @BindView(R.id.additionalInfoSectionTitle)
    lateinit var additionalInfoSectionTitle: TextView

    @BindView(R.id.myServiceSectionTitle)
    lateinit var myServiceSectionTitle: TextView

    @BindView(R.id.aboutMeRow)
    lateinit var aboutMeRow: SubscriptionClickableRow

    @BindView(R.id.emailRow)
    lateinit var emailRow: SubscriptionClickableRow

    @BindView(R.id.simCardRow)
    lateinit var simCardRow: SubscriptionClickableRow

    @BindView(R.id.paymentCardRow)
    lateinit var paymentCardRow: SubscriptionClickableRow

    @BindView(R.id.loginFacebookRow)
    lateinit var loginFacebookRow: SubscriptionRow

    @BindView(R.id.loginGoogleRow)
    lateinit var loginGoogleRow: SubscriptionClickableRow

    @BindView(R.id.loginPasswordRow)
    lateinit var loginPasswordRow: SubscriptionClickableRow

    @BindView(R.id.addressRow)
    lateinit var addressRow: SubscriptionClickableRow

    @BindView(R.id.invoiceDataRow)
    lateinit var invoiceDataRow: SubscriptionClickableRow

    @BindView(R.id.advancedSettingsRow)
    lateinit var advancedSettingsRow: SubscriptionClickableRow

    @BindView(R.id.viewAnimator)
    override lateinit var viewAnimator: ViewAnimator

    @BindView(R.id.contentLinearLayout)
    lateinit var contentLinearLayout: LinearLayout
    /**
     * Starts false and is only read or written through isSaved and showMessage2.
     */
    private var errorShown = false

    /**
     * toolbarStyle and colorMode return these fixed values, so the toolbar style and background
     * never change while the fragment lives.
     */
    private val screen = SnowToolbarStyle
    private val backgroundColor = BackgroundColor.WHITE

    override fun getLayoutId() = R.layout.fragment_account

    override fun getViewInstance() = this

    override val toolbarStyle get() = screen

    override val colorMode get() = backgroundColor

    override fun initPresenter() {
        // initPresenter is the only place here that reaches the injector; it looks one up by the
        // current context and passes this fragment to it.
        InjectorViewModel[context].injectAccountFragment(this)
    }

    override fun setAboutMeRow(aboutMe: String, aboutMeDetails: String) {
        aboutMeRow.apply {
            setIconResId(R.drawable.v_ic_about_me)
            setTitle(aboutMe)
            setSubtitle(aboutMeDetails)
            // A new listener holding this fragment is attached on every call, so calling a row
            // setter again replaces the listener rather than adding a second one.
            setOnClickListener(AccountSnackbarDismissClickListener(this@AccountFragment))
        }
    }

    override fun setEmailRow(email: String, emailDetails: String) {
        emailRow.apply {
            setIconResId(R.drawable.v_ic_email)
            setTitle(email)
            setSubtitle(emailDetails)
            setOnClickListener(AccountSnackbarCancelClickListener(this@AccountFragment))
        }
    }

    override fun setSimCardRow(simCard: String, simCardDetails: String) {
        simCardRow.apply {
            setIconResId(R.drawable.v_ic_sim_card)
            setTitle(simCard)
            setSubtitle(simCardDetails)
            setOnClickListener(AccountSnackbarReportClickListener(this@AccountFragment))
        }
    }

    override fun setPaymentCardRow(
        paymentCard: String,
        paymentCardDetails: String,
        isError: Boolean
    ) {
        paymentCardRow.apply {
            setTitle(paymentCard)
            setSubtitle(paymentCardDetails)
            isEnabled = isError
            if (isError) {
                setIconWithTint(R.drawable.v_ic_payment_card,
                    R.color.liver)
            }
            setOnClickListener(AccountSnackbarCloseClickListener(this@AccountFragment))
        }
    }

    override fun hideLoginFacebookRow() {
        loginFacebookRow.apply {
            // GONE also removes the row from layout, so the rows below it move up.
            visibility = View.GONE
        }
    }

    override fun showLoginFacebookRow(
        loginFacebook: String,
        loginFacebookDetails: String
    ) {
        loginFacebookRow.apply {
            // The row is made visible again here, but it is a plain SubscriptionRow, so no click
            // listener is attached.
            visibility = View.VISIBLE
            setTitle(loginFacebook)
            setSubtitle(loginFacebookDetails)
        }
    }

    override fun setLoginGoogleRow(loginGoogle: String, isChecked: Boolean) {
        loginGoogleRow.apply {
            setTitle(loginGoogle)
            setChecked(isChecked)
            // setChecked runs before the new listener is attached, so on a repeat call the
            // listener from the previous call is still installed at that moment.
            setOnCheckedChangedListener(AccountSwitchChangeHandler(
                this@AccountFragment))
        }
    }

    override fun showLoginPasswordRow(loginPassword: String) {
        loginPasswordRow.apply {
            setIconResId(R.drawable.v_ic_password)
            setTitle(loginPassword)
            setOnClickListener(AccountSnackbarUndoClickListener(
                this@AccountFragment))
        }
    }

    override fun setAddressTitle(address: String) {
        addressRow.apply {
            setTitle(address)
            setOnClickListener(
                AccountSnackbarEditClickListener(this@AccountFragment))
        }
    }

    override fun setInvoiceDataTitle(invoiceData: String) {
        invoiceDataRow.apply {
            setTitle(invoiceData)
            setOnClickListener(
                AccountSnackbarConfirmClickListener(this@AccountFragment))
        }
    }

    override fun setAdvancedSettingsTitle(advancedSettings: String) {
        advancedSettingsRow.apply {
            setIconResId(R.drawable.v_ic_advanced_settings)
            setTitle(advancedSettings)
            setOnClickListener(
                AccountSnackbarDeleteClickListener(this@AccountFragment))
        }
    }

    override fun setMyDataSectionTitle(myDataSectionTitle: String) {
        // The this. qualifier selects the bound TextView rather than the String parameter of the
        // same name; the same applies in the other section-title setters.
        this.myDataSectionTitle.setMarkdownText(myDataSectionTitle)
    }

    override fun setLoginOptionsSectionTitle(loginOptionsTitle: String) {
        loginOptionsSectionTitle.setMarkdownText(loginOptionsTitle)
    }

    override fun setAdditionalInfoSectionTitle(additionalInfoSectionTitle: String) {
        this.additionalInfoSectionTitle.setMarkdownText(additionalInfoSectionTitle)
    }

    override fun setMyServiceSectionTitle(myServiceSectionTitle: String) {
        this.myServiceSectionTitle.setMarkdownText(myServiceSectionTitle)
    }

    override fun setHeaderInfo(text: String) {
        headerInfoText.apply {
            setMarkdownText(text)
            // An empty string hides the info line and any other text shows it: "" leads to GONE,
            // "Hi" leads to VISIBLE.
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun setHeaderHeadline(
        foregroundText: String,
        isForegroundVisible: Boolean
    ) {
        headerHeadlineText.apply {
            setMarkdownText(foregroundText)
            // A false flag hides the headline, while true leaves its current visibility as it is,
            // so a headline hidden earlier stays hidden.
            if (!isForegroundVisible) visibility = View.GONE
        }
    }

    override fun showHeaderContinueButton(text: String) {
        // The header button is shared by several show methods. Each sets visibility, text and its
        // own listener class, so the last one called wins.
        headerButton.apply {
            visibility = View.VISIBLE
            setText(text)
            setOnClickListener(AccountSnackbarRetryClickListener(
                this@AccountFragment))
        }
    }

    override fun showHeaderButton(text: String) {
        headerButton.apply {
            visibility = View.VISIBLE
            setText(text)
            setOnClickListener(AccountSnackbarHelpClickListener(
                this@AccountFragment))
        }
    }

    override fun showHeaderButtonLoading() {
        // Pairs with resetHeaderButton: this method re-enables all views and returns the button to
        // idle, while that one disables them and shows progress.
        enableUi()
        headerButton.setIdle()
    }

    override fun hideHeaderButton() {
        headerButton.visibility = View.GONE
    }

    override fun disableHeaderButton() {
        // Even while the button is hidden its listener is swapped, so the listener in place is
        // whichever the latest header call installed.
        headerButton.apply {
            visibility = View.GONE
            setOnClickListener(AccountSnackbarShareClickListener(
                this@AccountFragment))
        }
    }

    override fun showMessage2(message: String) {
        // The view is copied into a local so the null check smart-casts. The view is null when no
        // view hierarchy exists, and then no snackbar is shown.
        val view = this.view

        // The flag is cleared before the null check, so it resets even when no snackbar can
        // appear.
        errorShown = false
        if (view != null) {
            makeSnackbar(view, message, Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun showStatus(statusColorResId: Int) {
        // The Int is applied as a text-appearance style resource to the headline, not as a raw
        // colour.
        TextViewCompat.setTextAppearance(headerHeadlineText, statusColorResId)
    }

    override fun showHeaderSaveButton(text: String) {
        headerButton.apply {
            visibility = View.VISIBLE
            setText(text)
            setOnClickListener(
                AccountSnackbarLogoutClickListener(
                    this@AccountFragment))
        }
    }

    override fun showHeaderRetryButton(text: String) {
        headerButton.apply {
            visibility = View.VISIBLE
            setText(text)
            setOnClickListener(AccountSnackbarSaveClickListener(
                this@AccountFragment))
        }
    }

    override fun showHeaderSignInButton(text: String) {
        headerButton.apply {
            visibility = View.VISIBLE
            setText(text)
            setOnClickListener(AccountSnackbarOpenClickListener(
                this@AccountFragment))
        }
    }

    override fun hideHeaderButtonOnClick() {
        headerButton.apply {
            visibility = View.GONE
            setOnClickListener(
                AccountSnackbarRefreshClickListener(this@AccountFragment))
        }
    }

    override fun hideHeaderButtonWithAction() {
        headerButton.apply {
            visibility = View.GONE
            setOnClickListener(
                AccountSnackbarSkipClickListener(this@AccountFragment))
        }
    }

    override fun resetHeaderButton() {
        disableUi()
        headerButton.setInProgress()
    }

    override fun animateContentOut(setupAction: () -> Unit) {
        // Fades the content to alpha 0 over the animation_duration integer resource, read in
        // milliseconds. When the fade ends, AccountFadeInRunnable receives this fragment and
        // setupAction. The animator is added to the base class's pendingAnimators before start.
        contentLinearLayout.animate().alpha(0f).setDuration(
            resources.getInteger(R.integer.animation_duration).toLong())
            .withEndAction(
                AccountFadeInRunnable(this, setupAction)).also {
                pendingAnimators.add(it)
            }.start()
    }

    override fun setAdvancedSettingsLoading() {
        // Disables the whole UI while the row shows progress; setAdvancedSettingsReady undoes both
        // steps.
        disableUi()
        advancedSettingsRow.showProgress()
    }

    override fun setAdvancedSettingsReady() {
        enableUi()
        advancedSettingsRow.hideProgress()
    }

    override fun setTitleText(title: String) {
        // toolbarTitle is not declared here and comes from the base class.
        toolbarTitle.text = title
    }

    override fun bindViews(view: View): Unbinder {
        // All @BindView fields are lateinit, so any setter that reads a view before this bind call
        // throws UninitializedPropertyAccessException.
        return ButterKnife.bind(this, view)
    }

    override fun enableUi() {
        // super runs first so the base-class views are switched too, then the eleven views
        // declared here follow; disableUi keeps the same order.
        super.enableUi()
        headerButton.isEnabled = true
        aboutMeRow.isEnabled = true
        emailRow.isEnabled = true
        simCardRow.isEnabled = true
        paymentCardRow.isEnabled = true
        loginFacebookRow.isEnabled = true
        loginGoogleRow.isEnabled = true
        loginPasswordRow.isEnabled = true
        addressRow.isEnabled = true
        invoiceDataRow.isEnabled = true
        advancedSettingsRow.isEnabled = true
    }

    override fun disableUi() {
        super.disableUi()
        headerButton.isEnabled = false
        aboutMeRow.isEnabled = false
        emailRow.isEnabled = false
        simCardRow.isEnabled = false
        paymentCardRow.isEnabled = false
        loginFacebookRow.isEnabled = false
        loginGoogleRow.isEnabled = false
        loginPasswordRow.isEnabled = false
        addressRow.isEnabled = false
        invoiceDataRow.isEnabled = false
        advancedSettingsRow.isEnabled = false
    }

    /**
     * isSaved reads and writes errorShown directly, so a showMessage2 call sets it back to false.
     */
    override var isSaved: Boolean
        get() = errorShown
        set(badgeVisible) {
            this.errorShown = badgeVisible
        }

    /**
     * Supplies the close drawable as the navigation icon.
     */
    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_close

}
