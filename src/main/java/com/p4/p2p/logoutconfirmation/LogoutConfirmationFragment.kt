/*
 * Shows the logout confirmation screen as a ClickableFragment that is also its own LogoutView.
 * initPresenter injects the presenter, and the presenter pushes four localized strings through the
 * setters. The listeners attached in those setters and in onViewCreated send taps back to that
 * presenter. Back, close and the main button all call dismiss, and only the text button calls
 * onTextButtonClicked.
 */
package com.p4.p2p.logoutconfirmation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.logoutconfirmation.injection.LogoutPresenter
import com.p4.p2p.logoutconfirmation.injection.LogoutView
import com.p4.p2p.utils.setMarkdownText

class LogoutConfirmationFragment : ClickableFragment<LogoutView, LogoutPresenter>(), LogoutView {

    lateinit var closeButton: ImageView
    lateinit var headlineTextView: TextView
    lateinit var infoTextView: TextView
    lateinit var mainButton: Button
    lateinit var textButton: Button

    /**
     * Back does the same as the close and main buttons, so every exit except the text button goes
     * through the presenter's dismiss.
     */
    override fun onBackAction() {
        presenter.dismiss()
    }

    override fun getViewInstance(): LogoutConfirmationFragment {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_logout_confirmation
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun initPresenter() {
        InjectorViewModel[requireContext()].injectLogoutConfirmationFragment(this)
    }

    /**
     * Unlike the other setters, this assigns the raw string, so no markdown is rendered on the
     * main button. Its listener is attached only when this runs, so the button does nothing until
     * the presenter supplies its text.
     */
    override fun setMainButtonText(text: String) {
        mainButton.text = text
        mainButton.setOnClickListener(LogoutMainClickListener(this))
    }

    override fun setInfoText(text: String) {
        this.infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        this.headlineTextView.setMarkdownText(text)
    }

    /**
     * The text button's click listener is attached only once the presenter has set its label.
     */
    override fun setTextButtonText(text: String) {
        textButton.setMarkdownText(text)
        textButton.setOnClickListener(LogoutTextClickListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // closeButton is a lateinit field, so it must be assigned before this line runs, or Kotlin
        // throws UninitializedPropertyAccessException.
        closeButton.setOnClickListener(LogoutCloseClickListener(this))
    }
}
