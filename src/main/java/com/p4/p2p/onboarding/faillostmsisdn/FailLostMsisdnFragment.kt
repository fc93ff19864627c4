/*
 * Shows the lost-number screen: a headline, an info text and a button that asks for a random
 * replacement number. The presenter pushes texts and progress changes in through the view
 * interface, and the button's listener calls back into the presenter. The in-progress flag is
 * saved in the instance state and restored in onViewCreated, so the button's spinner survives a
 * configuration change. The last snackbar is kept so that a button tap can dismiss it.
 */
package com.p4.p2p.onboarding.faillostmsisdn

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.faillostmsisdn.injection.FailLostMsisdnPresenter
import com.p4.p2p.onboarding.faillostmsisdn.injection.FailLostMsisdnView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class FailLostMsisdnFragment : ClickableFragment<FailLostMsisdnView, FailLostMsisdnPresenter>(), FailLostMsisdnView {

    @BindView(R.id.argument_text)
    lateinit var bigTextView: TextView

    @BindView(R.id.info_text)
    lateinit var smallTextView: TextView

    @BindView(R.id.choose_number_button)
    lateinit var chooseNewNumberButton: ProgressButton

    /**
     * Mirrors the button's state; showProgress and hideProgress write it, and it is saved under
     * KEY_IN_PROGRESS.
     */
    private var inProgress = false

    /**
     * Internal so that ChooseNumberClickListener can dismiss the last message before starting a
     * new request.
     */
    internal var snackbar: Snackbar? = null

    override fun setButtonText(text: String) {
        chooseNewNumberButton.setText(text)
        // Each call sets a new listener, which replaces the earlier one.
        chooseNewNumberButton.setOnClickListener(ChooseNumberClickListener(this))
    }

    override fun showMessage(message: String) {
        // When the fragment has no view, for example before creation or after destruction, no
        // snackbar is made and the message is dropped.
        val view = view
        if (view != null) {
            snackbar = makeSnackbar(view, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun showProgress() {
        inProgress = true
        chooseNewNumberButton.setInProgress()
    }

    override fun hideProgress() {
        inProgress = false
        chooseNewNumberButton.setIdle()
    }

    override fun showInfo(text: String) {
        smallTextView.setMarkdownText(text)
    }

    override fun getViewInstance(): FailLostMsisdnFragment {
        return this
    }

    override fun showHeadline(text: String) {
        bigTextView.setMarkdownText(text)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fail_lost_msisdn
    }

    override fun initPresenter() {
        ScreenComponent.create(getActivity()).inject(this)
    }

    override fun onBackAction() {
        presenter.onRetry()
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state the button keeps its layout state; otherwise the restored flag
        // reapplies the spinner or the idle state.
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(KEY_IN_PROGRESS)
            if (inProgress) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IN_PROGRESS, inProgress)
    }

    companion object {
        private val KEY_IN_PROGRESS = "KEY_IN_PROGRESS"
    }
}
