/*
 * Shows the wrong-location screen. The presenter pushes the headline, info and button texts
 * through the view-state setters, and the two buttons send their clicks back to that presenter.
 * The views are bound with ButterKnife in bindViews, and the presenter is injected from the screen
 * component in initPresenter. The setters need bindViews to have run first, because reading an
 * unset lateinit field throws. A back press is passed to the presenter's dismiss.
 */
package com.p4.p2p.onboarding.uber.uberorder.wronglocation

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.uber.uberorder.wronglocation.factory.WrongLocationView
import com.p4.p2p.onboarding.uber.uberorder.wronglocation.factory.WrongLocationViewState
import com.p4.p2p.utils.setMarkdownText

class UberOrderWrongLocationFragment
    : ClickableFragment<WrongLocationViewState, WrongLocationView>(),
        WrongLocationViewState {

    // Hands the fragment itself to the base class as the view-state that the presenter drives.
    override fun getViewInstance(): WrongLocationViewState = this

    override fun getLayoutId() = R.layout.fragment_uber_order_wrong_location

    @BindView(R.id.textview_uber_order_wronglocation_headline)
    lateinit var headlineTextView: TextView

    @BindView(R.id.textview_uber_order_wronglocation_infotext)
    lateinit var infoTextView: TextView

    @BindView(R.id.button_main)
    lateinit var mainButton: Button

    @BindView(R.id.button_text)
    lateinit var textButton: Button

    override fun initPresenter() {
        ScreenComponent.from(activity).inject(this)
    }

    override fun onBackAction() {
        presenter.dismiss()
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setMainButtonText(text: String) {
        with(mainButton) {
            this.text = text
            // A new listener is attached each time the text is set and replaces any earlier one.
            setOnClickListener(MainButtonClickListener(this@UberOrderWrongLocationFragment))
        }
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setButtonText(text: String) {
        with(textButton) {
            // Renders the text as markdown, while the main button takes plain text.
            setMarkdownText(text)
            setOnClickListener(TextButtonClickListener(this@UberOrderWrongLocationFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
