/*
 * Shows the screen that asks the user to confirm a cancellation, and hands each choice to the
 * presenter. The presenter fills in the texts through the setter methods. Setting the main and
 * dismiss button texts also attaches their click listeners, so those buttons do nothing until the
 * presenter has called those setters. Loading state switches the progress button, and messages
 * appear as a long snackbar kept in a field so that a button click can close it.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp.ConfirmationUiView
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp.UberComingCancellingConfirmationView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.resources.R

class UberComingCancellingConfirmationFragment : ClickableFragment<ConfirmationUiView,
        UberComingCancellingConfirmationView>(),
        ConfirmationUiView {
    override fun initPresenter() {
        // Injects this fragment's dependencies through the ScreenComponent of the hosting
        // activity.
        ScreenComponent[getActivity()].inject(this)
    }

    @BindView(R.id.uber_coming_cancelling_confirmation_headline)
    lateinit var headlineTextView: TextView

    @BindView(R.id.uber_coming_cancelling_confirmation_info)
    lateinit var infoTextView: TextView

    @BindView(R.id.uber_coming_cancelling_confirmation_button_main)
    lateinit var progressButton: ProgressButton

    @BindView(R.id.uber_coming_cancelling_confirmation_button_dismiss)
    lateinit var dismissButton: Button

    @BindView(R.id.uber_coming_cancelling_confirmation_button_close)
    lateinit var closeButton: ImageView

    override fun getLayoutId(): Int = R.layout.fragment_uber_coming_cancelling_confirmation

    /**
     * Holds the snackbar most recently shown by showMessage, or null before any. Each new message
     * replaces it, so clicks dismiss only the latest one.
     */
    private var snackbar: Snackbar? = null

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun showLoading() {
        progressButton.setInProgress()
    }

    override fun hideLoading() {
        progressButton.setIdle()
    }

    override fun getViewInstance(): ConfirmationUiView = this

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setMainButtonText(text: String) {
        progressButton.setText(text)
        // setOnClickListener replaces any earlier listener, so calling this setter again does not
        // stack listeners. The open snackbar is closed before confirming so a stale message does
        // not stay up during loading.
        progressButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.confirmCancelling()
        }
    }

    override fun setDismissButtonText(text: String) {
        dismissButton.setMarkdownText(text)
        dismissButton.setOnClickListener {
            presenter.dismiss()
            snackbar?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the dismiss button, the close button leaves any open snackbar alone.
        closeButton.setOnClickListener {
            presenter.dismiss()
        }
    }

    override fun showMessage(message: String) {
        // With no fragment view the message is dropped. If makeSnackbar returns null, the field
        // becomes null.
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)?.apply {
                show()
            }
        }
    }
}
