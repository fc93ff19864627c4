/*
 * Shows the mode intro screen, whose headline, info text and confirm button text are set by the
 * presenter. Confirm and close clicks, plus the back action, are forwarded to the presenter
 * through the two listener classes. During loading, showLoading locks both buttons and puts the
 * confirm button into its progress state, and hideLoading undoes both. Messages appear as a long
 * snackbar, which is kept in a field so the confirm listener can dismiss it before the next
 * submit.
 */
package com.p4.p2p.onboarding.mnp.modeintro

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
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroPresenter
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class ModeIntroFragment : ViewCacheFragment<ModeIntroView, ModeIntroPresenter>(), ModeIntroView {
    @BindView(R.id.button_confirm)
    internal lateinit var mainButton: ProgressButton

    @BindView(R.id.text_headline)
    internal lateinit var headlineTextView: TextView

    @BindView(R.id.text_info)
    internal lateinit var infoTextView: TextView

    @BindView(R.id.button_close)
    internal lateinit var closeButton: ImageView

    /**
     * Back is handled like the close button, so both leave through the presenter's dismiss.
     */
    override fun onBackAction() {
        presenter.dismiss()
    }

    override fun initPresenter() {
        ScreenComponent[getActivity()].inject(this)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun getViewInstance(): ModeIntroFragment = this

    override fun getLayoutId() = R.layout.fragment_mode_intro

    override fun hideLoading() {
        enableUi()
        mainButton.setIdle()
    }

    override fun setButtonText(textButtonConfirm: String) {
        mainButton.setText(textButtonConfirm)
        // The confirm listener is attached only here, so the button does nothing until the
        // presenter has set its text.
        mainButton.setOnClickListener(ConfirmClickListener(this@ModeIntroFragment))
    }

    override fun setInfo(textInfo: String) {
        infoTextView.setMarkdownText(textInfo)
    }

    override fun setHeadline(headline: String) {
        headlineTextView.setMarkdownText(headline)
    }

    override fun showLoading() {
        disableUi()
        mainButton.setInProgress()
    }

    /**
     * Both buttons are toggled on top of the base class handling, so neither can be clicked while
     * loading.
     */
    override fun enableUi() {
        super.enableUi()
        mainButton.isEnabled = true
        closeButton.isEnabled = true
    }

    override fun disableUi() {
        super.disableUi()
        mainButton.isEnabled = false
        closeButton.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // closeButton is lateinit, so it must already be bound at this point or this access
        // throws.
        closeButton.setOnClickListener(DismissClickListener(this@ModeIntroFragment))
    }

    /**
     * This is internal so that ConfirmClickListener can dismiss it, and it holds the latest
     * snackbar made by showMessage.
     */
    internal var snackbar: Snackbar? = null

    override fun showMessage(message: String) {
        // If getView() returns null, no message is shown and the stored snackbar stays unchanged.
        getView()?.let {
            this.snackbar = makeSnackbar(it, message,
                    Snackbar.LENGTH_LONG
            )
            this.snackbar?.show()
        }
    }
}
