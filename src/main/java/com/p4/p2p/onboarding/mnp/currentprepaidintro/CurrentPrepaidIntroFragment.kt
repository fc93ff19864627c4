/*
 * Shows the current prepaid intro screen, with a headline, a Markdown info text, a main button and
 * a close button. All user actions go to an injected PrepaidIntroPresenter. The main button starts
 * the porting request, and both the close button and back navigation call dismiss. The presenter
 * drives loading states: showLoading disables both buttons and shows the button's progress, and
 * hideLoading reverses this. Messages appear as long snackbars, and the fragment keeps the last
 * one so it can be dismissed on the next submit.
 */
package com.p4.p2p.onboarding.mnp.currentprepaidintro

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ViewCacheFragment
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.mnp.currentprepaidintro.contract.PrepaidIntroPresenter
import com.p4.p2p.onboarding.mnp.currentprepaidintro.contract.PrepaidIntroView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class CurrentPrepaidIntroFragment : ViewCacheFragment<PrepaidIntroView, PrepaidIntroPresenter>(),
    PrepaidIntroView {

    @BindView(R.id.button_main)
    lateinit var mainButton: ProgressButton

    @BindView(R.id.text_headline)
    lateinit var headlineTextView: TextView

    @BindView(R.id.text_info)
    lateinit var infoTextView: TextView

    @BindView(R.id.button_close)
    lateinit var closeButton: ImageView

    /**
     * Holds the last snackbar shown so that pressing the main button can dismiss it.
     */
    private var snackbar: Snackbar? = null

    override fun getLayoutId(): Int = R.layout.fragment_current_prepaid_intro

    override fun getViewInstance(): PrepaidIntroView = this

    override fun initPresenter() {
        // Fills the injected fields, including the presenter, from the ScreenComponent found
        // through the context.
        ScreenComponent[requireContext()].inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * Back navigation dismisses the screen, the same as the close button.
     */
    override fun onBackAction() {
        presenter.dismiss()
    }

    /**
     * Setting the text also replaces the click listener, which clears any visible message before
     * submitting the porting request.
     */
    override fun setMainButtonText(text: String) {
        mainButton.setText(text)
        mainButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.submitPortingRequest()
        }
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    /**
     * Enables both buttons together with the base class UI.
     */
    override fun enableUi() {
        super.enableUi()
        mainButton.isEnabled = true
        closeButton.isEnabled = true
    }

    /**
     * Disables both buttons so neither a second submit nor a close can happen while the screen is
     * busy.
     */
    override fun disableUi() {
        super.disableUi()
        mainButton.isEnabled = false
        closeButton.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener { presenter.dismiss() }
    }

    /**
     * If the fragment has no view, the message is dropped. Otherwise the new snackbar replaces the
     * stored one.
     */
    override fun showMessage(message: String) {
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    /**
     * Enables the UI again and returns the main button from progress to idle.
     */
    override fun hideLoading() {
        enableUi()
        mainButton.setIdle()
    }

    /**
     * Disables input before showing the button's progress state.
     */
    override fun showLoading() {
        disableUi()
        mainButton.setInProgress()
    }
}
