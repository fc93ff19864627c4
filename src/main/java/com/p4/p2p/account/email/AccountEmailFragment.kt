/*
 * Shows the account email and lets the user request a confirmation or open help. The presenter
 * drives the screen through the view interface. It sets texts, toggles loading, and switches
 * between two states: confirmed, which hides the confirm button, and unconfirmed, which shows the
 * button with a click handler. Both button clicks dismiss any snackbar from showMessage before
 * calling the presenter, and the data result from the confirmation-sent page pops this screen.
 */
package com.p4.p2p.account.email

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.account.email.confirm.EmailConfirmationPresenter
import com.p4.p2p.account.email.confirm.EmailConfirmationView
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.navigation2.PopBackAction
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class AccountEmailFragment : ChatMenuFragment<EmailConfirmationView, EmailConfirmationPresenter>(), EmailConfirmationView {
    /**
     * Holds the last snackbar from showMessage, so a button click can dismiss it.
     */
    private var snackbar: Snackbar? = null

    @BindView(R.id.email_row)
    lateinit var emailRow: SubscriptionRow

    @BindView(R.id.confirm_button)
    lateinit var emailConfirmButton: ProgressButton

    @BindView(R.id.edit_button)
    lateinit var emailEditButton: Button

    @BindView(R.id.info)
    lateinit var emailInfoText: TextView


    override fun getLayoutId(): Int = R.layout.fragment_account_email

    override val colorMode = BackgroundColor.WHITE

    override val toolbarStyle = SnowToolbarStyle

    override val navigationIconRes = R.drawable.v_ic_action_back

    override fun getViewInstance(): AccountEmailFragment = this


    override fun initPresenter() =
        InjectorViewModel.uiInjector(getActivity()).injectAccountEmailFragment(this)


    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * The end of the confirmation-sent page closes it.
     */
    override fun onDataReceived(data: Any?) = presenter.navigator.navigate(PopBackAction)

    override fun setTitleText(text: String) { toolbarTitle.text = text }

    override fun setEditButtonText(text: String) {
        emailEditButton.setMarkdownText(text)
        // Setting the text also installs the click handler, replacing any earlier listener.
        emailEditButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.openHelp()
        }
    }

    /**
     * Must stay symmetric with hideLoading: each UI lock, progress state and edit-button change
     * made here is undone there.
     */
    override fun showLoading() {
        disableUi()
        emailConfirmButton.setInProgress()
        emailEditButton.isEnabled = false
    }

    override fun hideLoading() {
        enableUi()
        emailConfirmButton.setIdle()
        emailEditButton.isEnabled = true
    }

    override fun setInfoText(text: String) {
        emailInfoText.setMarkdownText(text)
    }

    override fun showConfirmed() {
        // Uses GONE rather than INVISIBLE, so the layout closes the gap; showUnconfirmedWarning
        // makes the button visible again.
        emailConfirmButton.visibility = View.GONE
    }

    override fun showUnconfirmedWarning(text: String) {
        emailConfirmButton.visibility = View.VISIBLE
        emailConfirmButton.setText(text)
        // The listener is reinstalled on each call, and a click clears any open snackbar before
        // asking for another confirmation.
        emailConfirmButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.requestConfirmation()
        }
    }

    override fun showEmailRow(title: String, subtitle: String) {
        emailRow.setTitle(title)
        emailRow.setSubtitle(subtitle)
    }

    override fun showMessage(message: String) {
        // Without a fragment view there is no anchor for the snackbar, so the message is dropped.
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }
}
