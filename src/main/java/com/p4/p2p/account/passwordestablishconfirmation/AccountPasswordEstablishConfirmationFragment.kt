/*
 * Shows the password-establish confirmation screen for one email address. The email arrives as an
 * Args object, which toBundle packs under KEY_EMAIL; onCreate insists on that argument, and the
 * email property exposes it. The presenter fills the headline, info text, success message and both
 * buttons through the view setters. Each button click first closes any snackbar opened by
 * showMessage and then reports to the presenter. The ButtonToggleFragment base class gets its
 * progress button, toggle button, submit view and animator through overridden properties backed by
 * ButterKnife-bound views.
 */
package com.p4.p2p.account.passwordestablishconfirmation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordEstablishConfirmationPresenter
import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordEstablishConfirmationView
import com.p4.p2p.common.ButtonToggleFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class AccountPasswordEstablishConfirmationFragment :
    ButtonToggleFragment<PasswordEstablishConfirmationView, PasswordEstablishConfirmationPresenter>(),
    PasswordEstablishConfirmationView {

    override fun getLayoutId(): Int = R.layout.fragment_account_password_establish_confirmation

    override fun getViewInstance(): AccountPasswordEstablishConfirmationFragment = this

    @BindView(R.id.progressButton) override lateinit var progressButton: ProgressButton
    @BindView(R.id.viewAnimator) lateinit var viewAnimator: MorphingViewAnimator
    @BindView(R.id.successText) lateinit var successText: TextView
    @BindView(R.id.infoTextView) lateinit var infoTextView: TextView
    @BindView(R.id.headlineTextView) lateinit var headlineTextView: TextView
    @BindView(R.id.dismissButton) lateinit var dismissButton: Button
    @BindView(R.id.closeButton) lateinit var closeButton: ImageView

    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, so a fragment created without the email argument
        // fails before any base setup runs.
        if (arguments?.containsKey(KEY_EMAIL) != true)
            throw IllegalStateException("email value required in arguments")
        super.onCreate(savedInstanceState)
    }

    override fun initPresenter() {
        InjectorViewModel[context].injectAccountPasswordEstablishConfirmationFragment(this)
    }

    /**
     * Falls back to an empty string if the argument is missing, a case that onCreate already
     * rejects.
     */
    override val email get() = arguments?.getString(KEY_EMAIL).orEmpty()

    override fun setHeadline(text: String) = headlineTextView.setMarkdownText(text)

    override fun setInfoText(text: String) = infoTextView.setMarkdownText(text)

    /**
     * Each call replaces the click listener as well as the text; a click closes any open snackbar
     * before calling presenter.onReady.
     */
    override fun setMainButtonText(text: String) {
        getProgressButtonView().setText(text)
        getProgressButtonView().setOnClickListener {
            snackbar?.dismiss()
            presenter.onReady()
        }
    }

    override fun setSuccessMessage(text: String) = successText.setMarkdownText(text)

    /**
     * Follows the same pattern as the main button, but the click goes to presenter.dismiss.
     */
    override fun setSecondaryButtonText(text: String) {
        toggleButton.setMarkdownText(text)
        toggleButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.dismiss()
        }
    }

    /**
     * These overrides hand the base class its bound views; the fields are lateinit, so reading
     * them before bindViews throws.
     */
    override val submitView get() = closeButton

    fun getProgressButtonView() = progressButton

    override val morphingAnimator get() = viewAnimator

    override val toggleButton: Button get() = dismissButton

    override fun bindViews(view: View) = ButterKnife.bind(this, view)

    /**
     * Does nothing when the fragment has no view; the snackbar is kept so that the next button
     * click can dismiss it.
     */
    override fun showMessage(message: String) {
        view?.run {
            snackbar = makeSnackbar(this, message, 0)
            snackbar?.show()
        }
    }

    /**
     * Returns null for anything other than Args; otherwise packs the email under KEY_EMAIL, where
     * onCreate looks for it.
     */
    override fun toBundle(args: Any?) = (args as? Args)?.let {
        Bundle().apply {
            putString(KEY_EMAIL, it.email)
        }
    }

    class Args(val email: String)

    companion object {
        const val KEY_EMAIL = "KEY_EMAIL"
    }
}
