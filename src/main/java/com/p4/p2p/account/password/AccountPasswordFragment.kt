/*
 * Shows the account password screen as the view of AccountPasswordPresenter, which sets its texts
 * and decides which controls appear. Its inputs, an email and a has-password flag, arrive as
 * arguments that toBundle builds from PasswordArguments and onCreate checks. Button taps go
 * through the add and reset click listeners to the presenter, and data received back from another
 * screen is taken as confirmation of a password reset.
 */
package com.p4.p2p.account.password

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.account.password.screen.AccountPasswordPresenter
import com.p4.p2p.account.password.screen.AccountPasswordView
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.utils.setMarkdownText

class AccountPasswordFragment : ChatMenuFragment<AccountPasswordView, AccountPasswordPresenter>(), AccountPasswordView {

    lateinit var captionATextView: TextView

    lateinit var infoTextView: TextView

    lateinit var addPasswordButton: Button

    lateinit var resetPasswordButton: Button

    lateinit var passwordRow: SubscriptionRow

    override val colorMode: BackgroundColor = BackgroundColor.WHITE

    override fun getViewInstance(): AccountPasswordFragment = this

    override val toolbarStyle: SnowToolbarStyle = SnowToolbarStyle

    override fun getLayoutId(): Int = R.layout.fragment_account_password

    override val navigationIconRes: Int = R.drawable.v_ic_action_back

    override fun initPresenter() = InjectorViewModel[getActivity()].injectAccountPasswordFragment(this)

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setTitleText(text: String) {
        toolbarTitle.setText(text)
    }

    override fun setCaption(text: String) {
        captionATextView.visibility = View.VISIBLE
        captionATextView.setMarkdownText(text)
    }

    /**
     * Rendered as markdown; a tap goes to the presenter's reset path through
     * ResetPasswordClickListener.
     */
    override fun setButtonText(text: String) {
        resetPasswordButton.visibility = View.VISIBLE
        resetPasswordButton.setMarkdownText(text)
        resetPasswordButton.setOnClickListener(ResetPasswordClickListener(this))
    }

    /**
     * Unlike the reset button, this text is set plain rather than as markdown; a tap goes to
     * onPasswordRowClick.
     */
    override fun setMainButton(text: String) {
        addPasswordButton.visibility = View.VISIBLE
        addPasswordButton.text = text
        addPasswordButton.setOnClickListener(AddPasswordClickListener(this))
    }

    override fun setPasswordRow(title: String, subtitle: String) {
        passwordRow.setTitle(title)
        passwordRow.setSubtitle(subtitle)
    }

    override fun setInfoText(text: String) {
        infoTextView.visibility = View.VISIBLE
        infoTextView.setMarkdownText(text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so a missing KEY_EMAIL or KEY_HAS_PASSWORD throws
        // IllegalStateException before the base class's creation steps run.
        check(listOf(KEY_EMAIL, KEY_HAS_PASSWORD).all { arguments?.containsKey(it) == true }) { "email and has password value required in arguments" }
        super.onCreate(savedInstanceState)
    }

    /**
     * These fallbacks apply only when there are no arguments, which onCreate already rejects.
     */
    override fun getEmail(): String = arguments?.getString(KEY_EMAIL) ?: ""

    override fun hasPassword(): Boolean = arguments?.getBoolean(KEY_HAS_PASSWORD) ?: false

    /**
     * Hides the caption, info and both buttons until the presenter sets them again, since each
     * setter makes its own widget visible; the password row is left as it is.
     */
    override fun showLoading() {
        infoTextView.visibility = View.GONE
        captionATextView.visibility = View.GONE
        addPasswordButton.visibility = View.GONE
        resetPasswordButton.visibility = View.GONE
    }

    override fun toBundle(data: Any?): Bundle? = (data as? PasswordArguments)?.run {
        val bundle = Bundle()
        bundle.putString(KEY_EMAIL, email)
        bundle.putBoolean(KEY_HAS_PASSWORD, hasPassword)
        bundle
    }

    /**
     * The received data itself is ignored; any delivery counts as a confirmed reset.
     */
    override fun onDataReceived(data: Any?) = presenter.onResetPasswordConfirmed()

    companion object {
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_HAS_PASSWORD = "KEY_HAS_PASSWORD"
    }

    /**
     * Carries the two values that toBundle writes into the arguments.
     */
    class PasswordArguments(val email: String, val hasPassword: Boolean)
}
