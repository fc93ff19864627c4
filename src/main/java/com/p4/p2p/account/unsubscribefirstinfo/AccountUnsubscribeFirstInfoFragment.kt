/*
 * Info screen shown before unsubscribing, with a confirm button, a dismiss button, a close icon
 * and two markdown text blocks. ButterKnife binds the views in bindViews. The base
 * ButtonToggleFragment reaches them through the overridden progressButton, toggleButton,
 * submitView and morphingAnimator. The presenter supplies all text through the view methods. The
 * two button setters also attach ConfirmClickListener and DismissClickListener, which call the
 * presenter's onReady and dismiss, so neither button responds until its text has been set.
 */
package com.p4.p2p.account.unsubscribefirstinfo

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.account.unsubscribefirstinfo.contract.UnsubscribeFirstInfoPresenter
import com.p4.p2p.account.unsubscribefirstinfo.contract.UnsubscribeFirstInfoView
import com.p4.p2p.common.ButtonToggleFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.setMarkdownText

/**
 * progressButton overrides a member of ButtonToggleFragment, dismissButton and closeButton are its
 * toggle button and submit view; all are filled by ButterKnife in bindViews.
 */
class AccountUnsubscribeFirstInfoFragment : ButtonToggleFragment<UnsubscribeFirstInfoView, UnsubscribeFirstInfoPresenter>(), UnsubscribeFirstInfoView {
    @BindView(R.id.acc_unsubscribe_headline)
    lateinit var headlineTextView: TextView

    @BindView(R.id.acc_unsubscribe_text_view)
    lateinit var infoTextView: TextView

    @BindView(R.id.acc_unsubscribe_confirm)
    override lateinit var progressButton: ProgressButton

    @BindView(R.id.acc_unsubscribe_morphed)
    lateinit var viewAnimator: MorphingViewAnimator

    @BindView(R.id.acc_unsubscribe_dismiss)
    lateinit var dismissButton: Button

    @BindView(R.id.acc_unsubscribe_close_button)
    lateinit var closeButton: ImageView

    /**
     * The base class toggles the dismiss button and treats the close icon as its submit view.
     */
    override val toggleButton: Button get() = dismissButton

    override val submitView: ImageView get() = closeButton

    override val morphingAnimator: MorphingViewAnimator get() {
        return viewAnimator
    }

    /**
     * Writes the text to the confirm button rather than to headlineTextView, and attaches the
     * listener that calls presenter.onReady.
     */
    override fun showHeadline(text: String) {
        progressButton.setText(text)
        progressButton.setOnClickListener(ConfirmClickListener(this))
    }

    /**
     * Puts the text on the dismiss button and attaches the listener that calls presenter.dismiss.
     */
    override fun showInfo(text: String) {
        dismissButton.text = text
        dismissButton.setOnClickListener(DismissClickListener(this))
    }

    override fun initPresenter() {
        InjectorViewModel[context].injectAccountUnsubscribeFirstInfoFragment(this)
    }

    override fun getViewInstance(): UnsubscribeFirstInfoView = this

    override fun getLayoutId(): Int = R.layout.fragment_account_unsubscribe_first_info

    /**
     * This is the method that fills headlineTextView, rendering the text as markdown.
     */
    override fun showButtonLabel(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    /**
     * Renders the text as markdown in infoTextView; no URL is opened here.
     */
    override fun openUrl(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)
}
