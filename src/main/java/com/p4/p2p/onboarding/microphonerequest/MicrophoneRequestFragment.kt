/*
 * Shows the microphone-request screen and turns clicks into presenter calls. The presenter pushes
 * the four texts into the fragment. The two button setters attach their click listeners along with
 * the text, so a button only reacts once its text has been set. The back action and the main
 * button both lead to navigateNext, while the text button leads to navigateAlternative. The
 * lateinit views are filled by ButterKnife in bindViews, so the setters work only after binding.
 */
package com.p4.p2p.onboarding.microphonerequest

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.utils.setMarkdownText

class MicrophoneRequestFragment : ClickableFragment<MicrophoneRequestView,MicrophoneRequestPresenter>(),MicrophoneRequestView {

    override fun initPresenter() {
        // The screen component from the host activity injects the presenter here; presenter is not
        // usable before this runs.
        ScreenComponent[getActivity()].inject(this)
    }

    override fun onBackAction() {
        // Back takes the same path as the main button instead of leaving the screen.
        presenter.navigateNext()
    }

    @BindView(R.id.fragment_microphone_request_main_button)
    lateinit var mainButton : Button

    @BindView(R.id.fragment_microphone_request_info)
    lateinit var infoTextView : TextView

    @BindView(R.id.fragment_microphone_request_headline)
    lateinit var headlineTextView : TextView

    @BindView(R.id.fragment_microphone_request_text_button)
    lateinit var textButton :Button

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setMainButtonText(text: String) {
        mainButton.text = text
        // A repeated call replaces the listener rather than adding a second one.
        mainButton.setOnClickListener(MainButtonClickListener(this))
    }
    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setTextButtonText(text: String) {
        textButton.setMarkdownText(text)
        // Like the main button, this gets its listener only when its text is set.
        textButton.setOnClickListener(TextButtonClickListener(this))
    }



    override fun getLayoutId(): Int = R.layout.fragment_microphone_request

    override fun getViewInstance(): MicrophoneRequestFragment = this
}
