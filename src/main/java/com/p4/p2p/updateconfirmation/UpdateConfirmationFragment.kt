/*
 * Screen that asks the user to confirm an update. initPresenter injects this fragment through the
 * activity's InjectorViewModel, and the presenter then pushes texts and button states through the
 * view methods. The main button sends clicks to presenter.onConfirm. setActionButtonText opens the
 * store listing for the given app id. Several methods write to views other than the ones their
 * names suggest, so check the body before relying on a name.
 */
package com.p4.p2p.updateconfirmation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.common.widget.ProgressButton
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.updateconfirmation.mvp.UpdateConfirmationPresenter
import com.p4.p2p.updateconfirmation.mvp.UpdateConfirmationView
import com.p4.p2p.utils.setMarkdownText

class UpdateConfirmationFragment :
        ClickableFragment<UpdateConfirmationView, UpdateConfirmationPresenter>(), UpdateConfirmationView {

    @BindView(R.id.fragment_update_confirmation_description_text_view) lateinit var infoTextView: TextView
    @BindView(R.id.fragment_update_confirmation_headline_text_view) lateinit var headlineTextView: TextView
    @BindView(R.id.fragment_update_confirmation_button) lateinit var mainButton: ProgressButton

    override fun getLayoutId(): Int = R.layout.fragment_update_confirmation

    override fun getViewInstance(): UpdateConfirmationFragment = this

    override fun initPresenter() {
        InjectorViewModel[activity].injectUpdateConfirmationFragment(this)
    }

    /**
     * Sets the main button's label and attaches the confirm listener; each call replaces the
     * previous listener.
     */
    override fun setBodyText(text: String) {
        mainButton.setText(text)
        mainButton.setOnClickListener { presenter.onConfirm() }
    }

    /**
     * Renders the markdown into the description view below the headline.
     */
    override fun setTitleText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun showDefaultState() {
        mainButton.setIdle()
    }

    /**
     * Shows the button's progress state rather than a separate success view.
     */
    override fun showSuccessState() {
        mainButton.setInProgress()
    }

    override fun setActionButtonText(appId: String) {
        activity!!.startActivity( Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${appId}")))
    }

    override fun bindViews(view: View) = ButterKnife.bind(this, view)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
