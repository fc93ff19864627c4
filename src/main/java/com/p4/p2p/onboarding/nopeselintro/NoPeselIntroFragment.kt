/*
 * Shows an intro screen whose headline, info and button texts are all pushed in by the presenter
 * through the view interface. ButterKnife binds the views in bindViews, and initPresenter injects
 * the presenter. The close button gets its listener once the view exists, but the main and text
 * buttons get theirs only when the presenter sets their text. Every user action, back included,
 * goes to the presenter as dismiss, goNext or goBack.
 */
package com.p4.p2p.onboarding.nopeselintro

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
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.nopeselintro.injection.NoPeselIntroPresenter
import com.p4.p2p.onboarding.nopeselintro.injection.NoPeselIntroView
import com.p4.p2p.utils.setMarkdownText

class NoPeselIntroFragment : ClickableFragment<NoPeselIntroView, NoPeselIntroPresenter>(), NoPeselIntroView {

    @BindView(R.id.no_pesel_intro_close_button_close_button)
    lateinit var closeButton: ImageView

    @BindView(R.id.no_pesel_intro_headline_text_view)
    lateinit var headlineTextView: TextView

    @BindView(R.id.no_pesel_intro_info_text_view)
    lateinit var infoTextView: TextView

    @BindView(R.id.no_pesel_intro_main_button)
    lateinit var mainButton: Button

    @BindView(R.id.no_pesel_intro_text_button)
    lateinit var textButton: Button

    override fun initPresenter() {
        ScreenComponent
                .getInjector(requireContext())
                .inject(this)
    }

    /**
     * Back does the same as the close button: it calls dismiss.
     */
    override fun onBackAction() {
        presenter.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // closeButton is lateinit, so bindViews must have run before this line or the access
        // throws.
        closeButton.setOnClickListener(DismissClickListener(this))
    }

    override fun bindViews(rootView: View): Unbinder {
        return ButterKnife.bind(this, rootView)
    }

    override fun setMainButtonText(text: String) {
        mainButton.text = text
        // Each call replaces any earlier listener, so setting the text again leaves only one
        // listener.
        mainButton.setOnClickListener(ConfirmClickListener(this))
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setTextButtonText(text: String) {
        textButton.setMarkdownText(text)
        textButton.setOnClickListener(ContinueClickListener(this))
    }

    override fun getLayoutId() = R.layout.fragment_no_pesel_intro

    override fun getViewInstance() = this
}
