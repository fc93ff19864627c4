/*
 * Renders the delete-account confirmation screen and sends its two button taps to the presenter.
 * The dismiss button calls dismiss, and the progress (delete) button calls onReady. Each handler
 * first hides any snackbar left by showMessage, which is kept in a field for that purpose. The
 * base class gets the close image, morphing animator, dismiss button and progress button through
 * overridden properties. ButterKnife binds these in bindViews, so they can be used only after
 * binding.
 */
package com.p4.p2p.account.cancelconfirmation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationPresenter
import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationView
import com.p4.p2p.common.ButtonToggleFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class AccountCancelConfirmationFragment : ButtonToggleFragment<CancelConfirmationView,
        CancelConfirmationPresenter>(), CancelConfirmationView {

    override fun getLayoutId(): Int = R.layout.fragment_account_cancel_confirmation

    override fun initPresenter() {
        InjectorViewModel[activity].injectAccountCancelConfirmationFragment(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun getViewInstance(): AccountCancelConfirmationFragment = this

    override val submitView: ImageView get() = closeButton

    override val morphingAnimator: MorphingViewAnimator get() = viewAnimator

    override val toggleButton: Button get() = dismissButton

    /**
     * Despite its name, this sets the text and action of the dismiss button, and tapping it calls
     * presenter.dismiss.
     */
    override fun setConfirmButtonText(text: String) {
        toggleButton.setMarkdownText(text)
        toggleButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.dismiss()
        }
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    /**
     * Sets the progress button's text, and tapping the button calls presenter.onReady.
     */
    override fun setDeleteButtonText(text: String) {
        getDeleteAccountButton().setText(text)
        getDeleteAccountButton().setOnClickListener {
            snackbar?.dismiss()
            presenter.onReady()
        }
    }

    override fun setSuccessHeadline(text: String) {
        successTextView.setMarkdownText(text)
    }

    /**
     * Does nothing when the fragment has no view. Otherwise it replaces the stored snackbar
     * reference with the new one, so the buttons can dismiss only the latest snackbar.
     */
    override fun showMessage(message: String) {
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }

    }

    fun getDeleteAccountButton(): ProgressButton = progressButton

    /**
     * Null until the first showMessage; the button handlers dismiss it when present.
     */
    private var snackbar: Snackbar? = null

    @BindView(R.id.accountCancelConfirmationHeadlineText)
    lateinit var headlineTextView: TextView

    @BindView(R.id.accountCancelConfirmationInfoText)
    lateinit var infoTextView: TextView

    @BindView(R.id.accountCancelConfirmationDismissButton)
    lateinit var dismissButton: Button

    @BindView(R.id.accountCancelConfirmationDeleteButton)
    override lateinit var progressButton: ProgressButton

    @BindView(R.id.accountCancelConfirmationSuccessText)
    lateinit var successTextView: TextView

    @BindView(R.id.accountCancelConfirmMorphingAnimator)
    lateinit var viewAnimator: MorphingViewAnimator

    @BindView(R.id.accountCancelConfirmationCloseButton)
    lateinit var closeButton: ImageView

}
