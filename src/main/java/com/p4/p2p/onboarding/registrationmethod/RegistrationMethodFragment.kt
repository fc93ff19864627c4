/*
 * Shows the screen where the user picks a registration method, and passes user actions to the
 * presenter. The presenter fills in the headline, subtitle, button labels and privacy text through
 * the view methods. The setters for those labels also attach the click listeners, so a button does
 * nothing until the presenter has set its label. ButterKnife binds the view fields in bindViews,
 * and they must not be read before that. Activity results go either to the Google sign-in path or,
 * through the presenter, to the social login handler. showLoading and hideLoading lock and unlock
 * the buttons while a login runs.
 */
package com.p4.p2p.onboarding.registrationmethod

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.registrationmethod.di.RegistrationMethodPresenter
import com.p4.p2p.onboarding.registrationmethod.di.RegistrationMethodView
import com.p4.p2p.utils.SocialLoginHandler
import com.p4.p2p.utils.setMarkdownText
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class RegistrationMethodFragment : ChatMenuFragment<RegistrationMethodView, RegistrationMethodPresenter>(),
        RegistrationMethodView {
    @BindView(R.id.facebook_progress_button)
    lateinit var facebookProgress: MaterialProgressBar
    @BindView(R.id.text)
    lateinit var facebookButton: Button
    @BindView(R.id.google_text)
    lateinit var googleButton: Button
    @BindView(R.id.text_small)
    lateinit var textSmall: TextView
    @BindView(R.id.text_big)
    lateinit var textBig: TextView
    @BindView(R.id.email_text)
    lateinit var emailButton: Button
    @BindView(R.id.privacy_policy_text)
    lateinit var privacyPolicyTextView: TextView

    /**
     * Hands this fragment to the base class as the view that the presenter drives.
     */
    override fun getViewInstance(): RegistrationMethodView = this
    override fun getLayoutId(): Int = R.layout.fragment_registration_method
    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    /**
     * Injection goes through the screen component obtained for the host activity.
     */
    override fun initPresenter() {
        ScreenComponent.get(getActivity()).inject(this)
    }

    override fun showSubtitle(subtitle: String) {
        // Subtitle and headline are rendered as markdown rather than plain text.
        textSmall!!.setMarkdownText(subtitle)
    }

    override fun showHeadline(headline: String) {
        textBig!!.setMarkdownText(headline)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setFacebookButtonText(text: String) {
        facebookButton!!.text = text
        // The listener is attached here, so clicks before the presenter sets this label have no
        // effect.
        facebookButton!!.setOnClickListener(FacebookClickListener(this))
    }

    override fun setEmailButtonText(text: String) {
        emailButton!!.text = text
        emailButton!!.setOnClickListener(EmailClickListener(this))
    }

    override fun showPrivacyPolicy(text: String) {
        privacyPolicyTextView!!.setMarkdownText(text)
        // The listener covers the whole text view, whatever markdown the text contains.
        privacyPolicyTextView!!.setOnClickListener(PrivacyPolicyClickListener(this))
    }

    override fun showLoading() {
        facebookProgress!!.visibility = View.VISIBLE
        // Disabling the buttons keeps a second login from being started while one is already
        // running.
        disableButtons()
    }

    override fun hideLoading() {
        // Mirrors disableButtons, so every button locked by showLoading is unlocked again.
        enableUi()
        facebookButton!!.isEnabled = true
        facebookProgress!!.visibility = View.GONE
        googleButton!!.isEnabled = true
        emailButton!!.isEnabled = true
    }

    override fun showMessage(text: String) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // a successful Google sign-in goes to its own handler, every other result to the login providers
        if (resultCode == Activity.RESULT_OK) {
            // Example: RESULT_OK with the Google ordinal as request code skips super and goes to
            // onGoogleSignInResult. RESULT_CANCELED with that same code takes the outer else and
            // reaches the social login handler.
            if (requestCode == SocialLoginHandler.SocialLoginProvider.SIGN_IN_USING_GOOGLE.ordinal) {
                presenter.onGoogleSignInResult(data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
                presenter.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            presenter.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun disableButtons() {
        disableUi()
        facebookButton!!.isEnabled = false
        googleButton!!.isEnabled = false
        emailButton!!.isEnabled = false
    }

    /**
     * Gives the presenter the fragment that it passes to the social login handler to start
     * sign-in.
     */
    override fun asFragment(): Fragment {
        return this
    }

    /**
     * Back presses go to the presenter's onGoogleClicked, which navigates to the about action.
     */
    override fun onBackAction() {
        presenter.onGoogleClicked()
    }
}
