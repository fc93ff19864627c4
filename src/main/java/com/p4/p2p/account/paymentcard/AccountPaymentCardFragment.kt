/*
 * Shows a payment card's owner, number and validity in rows with an edit button, as the view for a
 * PaymentCardPresenter. The presenter fills the texts through the setters, and loading disables
 * the UI and puts the button in progress. The editable flag travels in the fragment arguments,
 * written by toBundle and read by isEditable. Messages appear as a snackbar that EditClickListener
 * dismisses.
 */
package com.p4.p2p.account.paymentcard

import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.account.paymentcard.factory.PaymentCardPresenter
import com.p4.p2p.account.paymentcard.factory.PaymentCardView
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.utils.makeSnackbar

class AccountPaymentCardFragment : ChatMenuFragment<PaymentCardView, PaymentCardPresenter>(),
    PaymentCardView {

    /**
     * Bound by ButterKnife in bindViews; being lateinit, these throw if touched before binding.
     */
    @BindView(R.id.coordinator) lateinit var coordinatorLayout: CoordinatorLayout
    @BindView(R.id.card_owner) lateinit var ownerRow: SubscriptionRow
    @BindView(R.id.card_number) lateinit var numberRow: SubscriptionRow
    @BindView(R.id.validity_date) lateinit var validityRow: SubscriptionRow
    @BindView(R.id.edit_button) lateinit var paymentCardEditButton: ProgressButton

    override val colorMode = BackgroundColor.WHITE
    override val toolbarStyle = SnowToolbarStyle
    /**
     * Last snackbar shown by showMessage, kept so an edit click can dismiss it.
     */
    internal var snackbar: Snackbar? = null

    /**
     * Navigation argument that toBundle turns into the fragment's bundle.
     */
    class Arguments(val isDeletable: Boolean)

    override fun initPresenter() {
        InjectorViewModel.get(getActivity()).injectAccountPaymentCardFragment(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_payment_card

    override fun getViewInstance(): AccountPaymentCardFragment = this

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setCardTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun setEditButtonText(text: String) {
        paymentCardEditButton.setText(text)
        // Each call installs a fresh listener, replacing any earlier one.
        paymentCardEditButton.setOnClickListener(EditClickListener(this))
    }

    override fun showLoading() {
        disableUi()
        paymentCardEditButton.setInProgress()
    }

    override fun hideLoading() {
        enableUi()
        paymentCardEditButton.setIdle()
    }

    override fun setOwnerRow(title: String, subtitle: String) {
        ownerRow.setTitle(title)
        ownerRow.setSubtitle(subtitle)
    }

    /**
     * Adds the edit button to what the base class enables; disableUi mirrors this.
     */
    override fun enableUi() {
        super.enableUi()
        paymentCardEditButton.isEnabled = true
    }

    override fun setValidityDateRow(title: String, subtitle: String) {
        validityRow.setTitle(title)
        validityRow.setSubtitle(subtitle)
    }

    override fun disableUi() {
        super.disableUi()
        paymentCardEditButton.isEnabled = false
    }

    override fun setCardNumberRow(title: String, subtitle: String) {
        numberRow.setTitle(title)
        numberRow.setSubtitle(subtitle)
    }

    override fun isEditable(): Boolean {
        // Needs the arguments written by toBundle; if getArguments() returns null, the !! throws.
        return getArguments()!!.getBoolean(KEY_IS_CARD_DELETABLE)
    }

    /**
     * Anything other than an Arguments instance, null included, yields a null bundle.
     */
    override fun toBundle(arguments: Any?): Bundle? {
        return (arguments as? Arguments)?.let {
            Bundle().apply {
                putBoolean(KEY_IS_CARD_DELETABLE, it.isDeletable)
            }
        }
    }

    override fun showMessage(message: String) {
        // Overwrites the stored reference, so an edit click dismisses only the latest snackbar.
        snackbar = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    companion object {
        /**
         * Key shared by toBundle and isEditable.
         */
        private const val KEY_IS_CARD_DELETABLE = "AccountPaymentCard&KEY_IS_CARD_DELETABLE"
    }

}
