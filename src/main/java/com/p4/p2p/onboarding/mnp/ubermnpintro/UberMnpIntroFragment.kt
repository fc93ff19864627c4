/*
 * Shows the intro screen as a passive view. The presenter pushes the headline, info and button
 * texts through the UberMnpIntroView setters, and each setter writes to a widget bound by
 * ButterKnife in bindViews. The close listener is attached in onViewCreated. The two button
 * listeners are attached only when their text arrives, so a button does nothing until the
 * presenter fills it. Back presses and the close icon both end in presenter navigation.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro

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
import com.p4.p2p.onboarding.mnp.ubermnpintro.injection.UberMnpIntroPresenter
import com.p4.p2p.onboarding.mnp.ubermnpintro.injection.UberMnpIntroView
import com.p4.p2p.utils.setMarkdownText

class UberMnpIntroFragment : ClickableFragment<UberMnpIntroView, UberMnpIntroPresenter>(), UberMnpIntroView {

    @BindView(R.id.headline_text)
    lateinit var headlineTextView: TextView

    @BindView(R.id.info_text)
    lateinit var infoTextView: TextView

    @BindView(R.id.text_button)
    lateinit var textButton: Button

    @BindView(R.id.main_button)
    lateinit var mainButton: Button

    @BindView(R.id.uber_mnp_intro_close)
    lateinit var closeButton: ImageView

    override fun getLayoutId(): Int = R.layout.fragment_uber_mnp_intro

    override fun initPresenter() {
        // Needs an attached context, because context!! throws if the fragment has none at
        // injection time.
        ScreenComponent[context!!].inject(this)
    }

    override fun onBackAction() {
        presenter.goNext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener(CloseClickListener(this))
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setMainButtonText(text: String) {
        mainButton.setText(text)
        // Each call creates a new listener that replaces the previous one, so repeated text
        // updates leave a single handler.
        mainButton.setOnClickListener(MainButtonClickListener(this))
    }

    override fun getViewInstance(): UberMnpIntroFragment = this

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setTextButtonText(text: String) {
        textButton.setMarkdownText(text)
        textButton.setOnClickListener(TextButtonClickListener(this))
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }
}
