/*
 * Shows the insert-SIM screen, with a headline, an info text and a skip button whose tap tells the
 * presenter that the SIM was inserted. The presenter sets the texts and toggles loading through
 * the view interface. The loading flag is saved in the instance state and always reapplied in
 * onViewCreated, so the button matches the flag even on first creation.
 */
package com.p4.p2p.onboarding.insertsim

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.onboarding.insertsim.core.InsertSimContract
import com.p4.p2p.onboarding.insertsim.core.InsertSimView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class InsertSimFragment : ChatMenuFragment<InsertSimView, InsertSimContract>(), InsertSimView {

    @BindView(R.id.gif_wait_dots)
    lateinit var textBigTextView: TextView

    @BindView(R.id.action_text)
    lateinit var textSmallTextView: TextView

    @BindView(R.id.skip_sim_insert_button)
    lateinit var skipButton: ProgressButton

    /**
     * Mirrors the skip button's state; showLoading and hideLoading write it, and it is saved under
     * retainedStateKey.
     */
    private var inProgress = false
    private var snackbar: Snackbar? = null

    override fun getViewInstance(): InsertSimView {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // The false default covers a bundle that was saved without the key.
            inProgress = savedInstanceState.getBoolean(retainedStateKey, false)
        }
        // This runs on every creation, not only on restore, so a fresh screen starts with an idle,
        // enabled button.
        if (inProgress) showLoading() else hideLoading()
    }

    override fun initPresenter() {
        FragmentComponent.create(getActivity()).inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(retainedStateKey, inProgress)
    }

    override fun setInfo(text: String) {
        textSmallTextView.setMarkdownText(text)
    }

    override fun setButtonText(text: String) {
        skipButton.setText(text)
        // Each call sets a new listener, which replaces the previous one.
        skipButton.setOnClickListener(SkipClickListener(this))
    }

    override fun setHeadline(text: String) {
        textBigTextView.setMarkdownText(text)
    }

    override fun showLoading() {
        inProgress = true
        skipButton.setInProgress()
        // Disabled while in progress so skip can't be tapped again until hideLoading.
        skipButton.setEnabled(false)
    }

    override fun hideLoading() {
        inProgress = false
        skipButton.setIdle()
        skipButton.setEnabled(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_insert_sim
    }

    override fun showMessage(message: String) {
        val view = view
        if (view != null) {
            // A duration of 0 equals Snackbar.LENGTH_LONG; with no view the message is dropped.
            snackbar = makeSnackbar(view, message, 0)
            snackbar?.show()
        }
    }

    companion object {
        private val retainedStateKey = InsertSimFragment::class.java.simpleName + "&" + "IN_PROGRESS_KEY"
    }
}
