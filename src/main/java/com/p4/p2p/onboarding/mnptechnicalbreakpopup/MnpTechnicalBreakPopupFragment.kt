/*
 * Shows a popup with a headline, an info text, a main button and an alternative button, filled in
 * by the injected presenter through the view setters. Clicks on either button go through the
 * listener classes. Those first dismiss the last message snackbar stored here and then call
 * onAccepted or onDeclined. The back action calls the presenter's dismiss.
 */
package com.p4.p2p.onboarding.mnptechnicalbreakpopup

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ViewCacheFragment
import com.p4.p2p.common.widget.FolxTextView
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract.MnpTechnicalBreakPopupActions
import com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract.MnpTechnicalBreakPopupView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class MnpTechnicalBreakPopupFragment : ViewCacheFragment<MnpTechnicalBreakPopupView, MnpTechnicalBreakPopupActions>(),
    MnpTechnicalBreakPopupView {

    @BindView(R.id.mainButton) lateinit var mainButton: ProgressButton
    @BindView(R.id.alternative_button) lateinit var alternativeButton: FolxTextView
    @BindView(R.id.info_msg) lateinit var infoTextView: TextView
    @BindView(R.id.headline_msg) lateinit var headlineTextView: TextView

    /**
     * Holds the last snackbar made by showMessage. It is internal so the button listeners can
     * dismiss it before acting, and it stays null until a message is shown.
     */
    internal var snackbar: Snackbar? = null

    override fun getViewInstance(): MnpTechnicalBreakPopupFragment = this

    override fun getLayoutId(): Int = R.layout.fragment_mnp_technical_break_popup

    override fun initPresenter() {
        ScreenComponent.getInjector(requireContext()).inject(this)
    }

    override fun onBackAction() {
        presenter.dismiss()
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setMainButtonText(text: String) {
        mainButton.setText(text)
        mainButton.setOnClickListener(BreakPopupMainButtonListener(this))
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setAlternativeButtonText(text: String) {
        alternativeButton.setMarkdownText(text)
        // Like the main button, this button only reacts after its text has been set, and each call
        // replaces the listener.
        alternativeButton.setOnClickListener(AlternativeButtonClickListener(this))
    }

    override fun showMessage(message: String) {
        // Without a root view, no snackbar is made and the field keeps its old value. Otherwise
        // the new snackbar replaces the stored reference without this code dismissing the earlier
        // one.
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

}
