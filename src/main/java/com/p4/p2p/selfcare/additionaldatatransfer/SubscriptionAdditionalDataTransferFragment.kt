/*
 * Shows a screen with a title, headline, info text and a main button, and lets the presenter fill
 * and control it through the view interface. The presenter sets the texts, and clicking the button
 * closes any open snackbar and asks the presenter to load prerequisites. While the request runs,
 * hideProgress disables the UI and puts the button into progress. When a result or an error
 * arrives, showProgress enables the UI again. Dependencies are injected through FragmentComponent,
 * and the views are bound with ButterKnife.
 */
package com.p4.p2p.selfcare.additionaldatatransfer

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.additionaldatatransfer.di.SubscriptionAdditionalDataTransferPresenter
import com.p4.p2p.selfcare.additionaldatatransfer.di.SubscriptionAdditionalDataTransferView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class SubscriptionAdditionalDataTransferFragment : ChatMenuFragment<SubscriptionAdditionalDataTransferView, SubscriptionAdditionalDataTransferPresenter>(), SubscriptionAdditionalDataTransferView {

    @BindView(R.id.main_button) lateinit var mainButton: ProgressButton
    @BindView(R.id.headline) lateinit var headlineTextView: TextView
    @BindView(R.id.info) lateinit var infoTextView: TextView
    /**
     * Keeps the last snackbar shown by showMessage so that the next button click can close it
     * before retrying.
     */
    private var snackbar: Snackbar? = null

    override fun getLayoutId(): Int = R.layout.fragment_subscription_additional_data_transfer
    override val toolbarStyle: ToolbarStyle
        get() = SnowToolbarStyle
    override val colorMode: BackgroundColor
        get() = BackgroundColor.WHITE
    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back
    override fun getViewInstance(): SubscriptionAdditionalDataTransferView = this

    public override fun initPresenter() {
        FragmentComponent.get(requireContext()).inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    /**
     * The click listener is set only here, so the button does nothing until the presenter sets its
     * text; calling this again replaces the listener.
     */
    override fun setMainButtonText(text: String) {
        mainButton.setText(text)
        mainButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.loadPrerequisites()
        }
    }

    /**
     * Ends the loading state: the UI is enabled and the button goes back to idle.
     */
    override fun showProgress() {
        enableUi()
        mainButton.setIdle()
    }

    override fun setInfo(info: String) {
        infoTextView.setMarkdownText(info)
    }

    override fun setHeadline(headline: String) {
        headlineTextView.setMarkdownText(headline)
    }

    /**
     * If the fragment has no view, the message is dropped; otherwise the snackbar is kept so a
     * later click can close it.
     */
    override fun showMessage(message: String) {
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    /**
     * Starts the loading state: the UI is disabled and the button shows progress until
     * showProgress is called.
     */
    override fun hideProgress() {
        disableUi()
        mainButton.setInProgress()
    }
}
