/*
 * Fragment for the application-confirmation screen. ButterKnife binds its views, ScreenComponent
 * fills its injected members, and clicks go to the presenter: the main button to onReady, the
 * dismiss button to retry and the close image to dismiss. The presenter pushes texts through the
 * setters and switches loading on and off. The loading flag is saved in the instance-state bundle
 * and replayed on recreation, so the main button and close image come back in their busy state.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation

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
import com.p4.p2p.common.ButtonToggleFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data.ConfirmationPresenter
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data.ConfirmationView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class MnpApplicationConfirmationFragment : ButtonToggleFragment<ConfirmationView, ConfirmationPresenter>(), ConfirmationView {

    /**
     * Last snackbar shown by showMessage; both button listeners dismiss it before calling the
     * presenter.
     */
    private var snackbar: Snackbar? = null
    /**
     * Records whether showLoading or hideLoading ran last, and is written to the saved state under
     * KEY_IN_PROGRESS.
     */
    private var inProgress = false

    @BindView(R.id.headline_text_view)
    internal lateinit var headlineTextView: TextView
    @BindView(R.id.info_text_view)
    internal lateinit var infoTextView: TextView
    @BindView(R.id.success_text_view)
    internal lateinit var successTextView: TextView
    @BindView(R.id.close_button)
    internal lateinit var closeButton: ImageView
    @BindView(R.id.dismiss_button)
    internal lateinit var dismissButton: Button
    @BindView(R.id.progress_button)
    override lateinit var progressButton: ProgressButton
    @BindView(R.id.view_animator)
    internal lateinit var viewAnimator: MorphingViewAnimator

    /**
     * The close image doubles as the submit view, so loading disables it and its click goes to
     * presenter.dismiss.
     */
    override val submitView: ImageView
        get() = closeButton

    val actionButton: ProgressButton
        get() = progressButton

    override val morphingAnimator: MorphingViewAnimator
        get() = viewAnimator

    override val toggleButton: Button
        get() = dismissButton

    override fun getLayoutId(): Int = R.layout.fragment_mnp_application_confirmation

    override fun getViewInstance(): MnpApplicationConfirmationFragment = this

    override fun initPresenter() {
        ScreenComponent[getActivity()].inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // This literal matches KEY_IN_PROGRESS, which onViewCreated reads back.
        outState.putBoolean("MnpApplicationConfirmationFragment&KEY_IN_PROGRESS", inProgress)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setSuccessText(text: String) {
        successTextView.setMarkdownText(text)
    }

    override fun setButtonText(text: String) {
        progressButton.setText(text)
        // Each call sets the listener again; a click closes any snackbar first, then submits
        // through presenter.onReady.
        progressButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.onReady()
        }
    }

    override fun setDismissText(text: String) {
        toggleButton.setMarkdownText(text)
        // The dismiss button calls presenter.retry, not dismiss; the close image is the one that
        // dismisses.
        toggleButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.retry()
        }
    }

    override fun showLoading() {
        inProgress = true
        progressButton.setInProgress()
        // Disabling the close image stops its dismiss navigation while the submit runs;
        // hideLoading enables it again.
        submitView.isEnabled = false
    }

    override fun hideLoading() {
        inProgress = false
        progressButton.setIdle()
        submitView.isEnabled = true
    }

    override fun showMessage(text: String) {
        view?.let {
            // Stays null when the view is gone or makeSnackbar returns null. Later clicks then
            // skip dismiss().
            snackbar = makeSnackbar(it, text, 0)?.apply { show() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitView.setOnClickListener { presenter.dismiss() }

        savedInstanceState?.run {
            // A missing key reads as false, so only a saved true replays showLoading; otherwise
            // the views keep their idle defaults.
            inProgress = getBoolean(KEY_IN_PROGRESS)

            if (inProgress) {
                showLoading()
            }
        }
    }

    companion object {
        private const val KEY_IN_PROGRESS = "MnpApplicationConfirmationFragment&KEY_IN_PROGRESS"
    }

}
