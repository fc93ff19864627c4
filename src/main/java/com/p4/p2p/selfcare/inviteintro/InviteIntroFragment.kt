/*
 * Shows the invite intro screen. The fragment binds its views with ButterKnife, gets its presenter
 * injected, and renders the headline, info and button texts the presenter gives it, with markdown
 * everywhere except the main button. The close icon, the main button and the back action all call
 * presenter.dismiss(), while the secondary text button calls presenter.close(). The listeners for
 * both buttons are attached only when the presenter sets their text, so until then those buttons
 * do nothing.
 */
package com.p4.p2p.selfcare.inviteintro

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.inviteintro.presenter.InviteIntroPresenter
import com.p4.p2p.selfcare.inviteintro.presenter.InviteIntroView
import com.p4.p2p.utils.setMarkdownText

class InviteIntroFragment : ClickableFragment<InviteIntroView, InviteIntroPresenter>(), InviteIntroView {

    @BindView(R.id.fragment_invite_intro_close_button) lateinit var closeButton: ImageView
    @BindView(R.id.fragment_invite_intro_headline_text_view) lateinit var headlineTextView: TextView
    @BindView(R.id.fragment_invite_intro_info_text_view) lateinit var infoTextView: TextView
    @BindView(R.id.fragment_invite_intro_btn_main) lateinit var mainButton: Button
    @BindView(R.id.fragment_invite_intro_text) lateinit var textButton: Button

    override fun getLayoutId(): Int = R.layout.fragment_invite_intro

    override fun getViewInstance(): InviteIntroFragment = this

    override fun initPresenter() {
        // Injection through FragmentComponent fills the presenter and the other injected fields;
        // it needs an attached context.
        FragmentComponent.get(requireContext()).inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener { presenter.dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setHeadlineText(headline: String) {
        headlineTextView.setMarkdownText(headline)
    }

    override fun setInfoText(infoText: String) {
        infoTextView.setMarkdownText(infoText)
    }

    /**
     * Plain text, not markdown, unlike the other setters.
     */
    override fun setMainButtonText(buttonText: String) {
        mainButton.text = buttonText

        mainButton.setOnClickListener { presenter.dismiss() }
    }

    override fun setCloseButtonText(buttonText: String) {
        textButton.setMarkdownText(buttonText)
        // This button closes, while the other controls dismiss.
        textButton.setOnClickListener { presenter.close() }
    }

    override fun onBackAction() {
        // Back does the same as the close icon.
        presenter.dismiss()
    }
}
