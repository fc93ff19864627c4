/*
 * Implements the about-me screen's view on Android: ButterKnife-bound rows and buttons are filled
 * with text the presenter passes in, and clicks on the payment-card row, edit button and delete
 * button are forwarded to the presenter through small listener classes. Each click listener is
 * attached inside the setter that sets that control's text, so a control does nothing on click
 * until its setter has run. The presenter is injected in initPresenter, and the toolbar uses a
 * fixed style and a white background.
 */
package com.p4.p2p.onboarding.aboutme

import android.view.View
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.aboutme.factory.AboutMeRouter
import com.p4.p2p.onboarding.aboutme.factory.AboutMeView
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import java.util.HashMap

class AccountAboutMeOnboardingFragment : ChatMenuFragment<AboutMeView, AboutMeRouter>(), AboutMeView {
    /**
     * Bound fields are assigned by bindViews; as lateinit properties, reading any of them before
     * binding throws.
     */
    @BindView(R.id.page_account_about_me_first_name_row)
    lateinit var firstNameRow: SubscriptionRow

    @BindView(R.id.page_account_about_me_last_name_row)
    lateinit var lastNameRow: SubscriptionRow

    @BindView(R.id.page_account_about_me_pesel_row)
    lateinit var peselRow: SubscriptionRow

    @BindView(R.id.page_account_about_me_payment_card_row)
    lateinit var paymentCardRow: SubscriptionClickableRow

    @BindView(R.id.page_account_about_me_edit_button)
    lateinit var textEditButton: Button

    @BindView(R.id.page_account_about_me_delete_button)
    lateinit var textDeleteButton: Button

    private val checkpointState: SnowToolbarStyle = SnowToolbarStyle
    private val backgroundColor: BackgroundColor = BackgroundColor.WHITE
    private var viewCache43: HashMap<*, *>? = null
    private var snackbar: Snackbar? = null

    /**
     * Progress and enabled state of the payment-card row are driven separately by the presenter,
     * which shows progress and disables the row before loading card data.
     */
    override fun hideProgress() = paymentCardRow.hideProgress()

    override fun enablePaymentCard() = paymentCardRow.setEnabled(true)

    override fun setPaymentCardTitle(title: String) {
        paymentCardRow.setTitle(title)
        // A new listener is created on every call and replaces the previous one, so calling this
        // repeatedly is harmless.
        paymentCardRow.setOnClickListener(PaymentCardClickListener(this))
    }

    override fun setEditButtonText(text: String) {
        textEditButton.setMarkdownText(text)
        // Same pattern as the payment card: the click listener is set together with the label.
        textEditButton.setOnClickListener(EditButtonClickListener(this))
    }

    override fun disablePaymentCard() = paymentCardRow.setEnabled(false)

    override val colorMode get() = backgroundColor

    override fun showProgress() = paymentCardRow.showProgress()

    override fun setDeleteButtonText(text: String) {
        textDeleteButton.setMarkdownText(text)
        textDeleteButton.setOnClickListener(DeleteButtonClickListener(this))
    }

    /**
     * Injection builds the screen component from the hosting activity and fills the fragment's
     * injected members.
     */
    override fun initPresenter() = ScreenComponent.create(activity).inject(this)

    public override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setHeaderTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun setFirstName(title: String, subtitle: String) {
        firstNameRow.setTitle(title)
        firstNameRow.setSubtitle(subtitle)
    }

    override fun setPesel(title: String, subtitle: String) {
        peselRow.setTitle(title)
        peselRow.setSubtitle(subtitle)
    }

    override fun setEditButtonVisible(visible: Boolean) {
        // GONE removes the button from layout, so surrounding views close the gap instead of
        // leaving blank space.
        textEditButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPaymentCardSubtitle(subtitle: String) {
        paymentCardRow.setSubtitle(subtitle)
    }

    override val toolbarStyle get() = checkpointState

    override fun showMessage(message: String) {
        // getView() is null before the view exists or after it is destroyed; the message is then
        // dropped silently.
        val view = getView()
        if (view != null) {
            // The field keeps only the latest snackbar reference.
            snackbar = makeSnackbar(view, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun setLastName(title: String, subtitle: String) {
        lastNameRow.setTitle(title)
        lastNameRow.setSubtitle(subtitle)
    }

    fun clearViewCache() {
        viewCache43?.clear()
    }

    override fun getLayoutId() = R.layout.fragment_account_about_me_onboarding

    /**
     * Returns the fragment itself as the view the presenter drives.
     */
    override fun getViewInstance(): AccountAboutMeOnboardingFragment = this

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    /**
     * The superclass teardown runs first, then the cache is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
