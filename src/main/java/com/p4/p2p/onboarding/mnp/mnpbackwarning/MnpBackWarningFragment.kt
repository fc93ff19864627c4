/*
 * Shows the MNP back warning screen, with a headline, info text, a main button, an alternative
 * progress button and a close icon, all bound through ButterKnife. The presenter supplies the
 * texts. Setting each button's text is also what attaches its click listener, so those buttons do
 * nothing until the presenter calls the setters. The listeners send taps back to the presenter.
 * While the cancel request runs, the alternative button shows progress and every button is
 * disabled. Messages appear as a snackbar, which the main and alternative listeners dismiss before
 * they act.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class MnpBackWarningFragment : ClickableFragment<MnpBackWarningView, MnpBackWarningPresenter>(),
    MnpBackWarningView {
    @BindView(R.id.main_button)
    internal lateinit var mainButton: Button
    @BindView(R.id.alternative_button)
    internal lateinit var alternativeButton: ProgressButton
    @BindView(R.id.headline)
    internal lateinit var headlineTextView: TextView
    @BindView(R.id.info)
    internal lateinit var infoTextView: TextView
    @BindView(R.id.close_button)
    internal lateinit var closeButton: ImageView

    override fun getViewInstance(): MnpBackWarningFragment {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mnp_back_warning
    }

    /**
     * System back is routed to the presenter rather than handled here.
     */
    override fun onBackAction() {
        presenter.onBackClicked()
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * Holds only the most recent snackbar and stays null until showMessage runs with an attached
     * view; the click listeners dismiss it.
     */
    internal var snackbar : Snackbar? = null
        private set

    override fun initPresenter() {
        // Injects this fragment's dependencies from a component created for the hosting activity.
        ScreenComponent.create(getActivity()).inject(this)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setMainButtonText(text: String) {
        mainButton.text = text
        mainButton.setOnClickListener(MainClickListener(this))
    }

    override fun setAlternativeButtonText(text: String) {
        alternativeButton.setText(text)
        alternativeButton.setOnClickListener(AlternativeClickListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener(CloseClickListener(this))
    }

    override fun showMessage(message: String) {
        // Without an attached view no snackbar is made, and any earlier one stays referenced.
        view?.let {
            snackbar = makeSnackbar(it, message, 0)
            snackbar?.show()
        }
    }

    override fun showLoading() {
        disableUi()
        alternativeButton.setInProgress()
    }

    override fun hideLoading() {
        enableUi()
        alternativeButton.setIdle()
    }

    /**
     * Disabling the close icon as well means no other action can start while the request runs;
     * enableUi turns all three back on.
     */
    override fun disableUi() {
        super.disableUi()
        mainButton.isEnabled = false
        alternativeButton.isEnabled = false
        closeButton.isEnabled = false
    }

    override fun enableUi() {
        super.enableUi()
        mainButton.isEnabled = true
        alternativeButton.isEnabled = true
        closeButton.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
