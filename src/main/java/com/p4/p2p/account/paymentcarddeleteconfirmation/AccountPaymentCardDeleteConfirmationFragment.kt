/*
 * Shows the payment card delete confirmation screen. The presenter fills the headline, info and
 * success texts as markdown and sets the button labels. The delete progress button calls
 * presenter.onReady, and the dismiss button, which also serves as the toggle button, calls
 * presenter.dismiss; both first or afterwards dismiss any snackbar from showMessage. ButterKnife
 * binds the views, and initPresenter injects the presenter.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteConfirmationPresenterContract
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteConfirmationView
import com.p4.p2p.common.ButtonToggleFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class AccountPaymentCardDeleteConfirmationFragment :
        ButtonToggleFragment<DeleteConfirmationView, DeleteConfirmationPresenterContract>(), DeleteConfirmationView {

    lateinit var closeButton: ImageView

    lateinit var headlineTextView: TextView

    lateinit var infoTextView: TextView

    lateinit var successTextView: TextView

    override lateinit var progressButton: ProgressButton

    lateinit var dismissButton: Button

    override val toggleButton: Button
        get() = dismissButton

    lateinit var viewAnimator: MorphingViewAnimator

    override fun getViewInstance() = this

    override val morphingAnimator get() = viewAnimator

    fun getProgressView() = progressButton

    override fun getLayoutId() = R.layout.fragment_account_payment_card_delete_confirmation

    /**
     * Injection is done through the activity's injector, which supplies this fragment's
     * dependencies.
     */
    override fun initPresenter() {
        InjectorViewModel[getActivity()]
                .injectAccountPaymentCardDeleteConfirmationFragment(this)
    }

    /**
     * Each call sets a new click listener that replaces the previous one.
     */
    override fun setMainButtonText(text: String) {
        toggleButton.setMarkdownText(text)

        toggleButton.setOnClickListener {
            presenter.dismiss()
            snackbar?.dismiss()
        }
    }

    /**
     * The close icon serves as the submit view.
     */
    override val submitView get() = closeButton

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setSuccessHeadline(text: String) {
        successTextView.setMarkdownText(text)
    }

    /**
     * The snackbar is dismissed before onReady so an old message doesn't stay over the new state.
     */
    override fun setDeleteButtonText(text: String) {
        getProgressView().setText(text)
        getProgressView().setOnClickListener {
            snackbar?.dismiss()
            presenter.onReady()
        }
    }

    /**
     * Holds the last snackbar shown so that either button can dismiss it.
     */
    private var snackbar: Snackbar? = null

    override fun showMessage(message: String) {
        // Shows nothing when the fragment has no view; otherwise it replaces the stored snackbar
        // with the new one.
        view?.run {
            snackbar = makeSnackbar(this, message, 0)
            snackbar?.show()
        }
    }

}
