/*
 * Fragment for the failed number-porting screen. It binds a headline, an info text, a main button
 * and a contact-us button from its layout, and forwards button clicks to the presenter. The
 * presenter comes from screen-component injection and pushes its texts through the view setters.
 * The two button setters also attach the click listeners, so each button responds only after its
 * text has been set.
 */
package com.p4.p2p.onboarding.mnp.failmnpprocessing

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.mnp.failmnpprocessing.contract.FailMnpProcessingPresenter
import com.p4.p2p.onboarding.mnp.failmnpprocessing.contract.FailMnpProcessingView
import com.p4.p2p.utils.setMarkdownText

class FailMnpProcessingFragment
    : ClickableFragment<FailMnpProcessingView, FailMnpProcessingPresenter>(), FailMnpProcessingView {

    @BindView(R.id.headline_text_view)
    lateinit var headlineTextView: TextView

    @BindView(R.id.info_text_view)
    lateinit var infoTextView: TextView

    @BindView(R.id.main_button)
    lateinit var mainButton: Button


    @BindView(R.id.contact_us_text_view)
    lateinit var contactUsButton: Button

    /* Lifecycle */

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ButterKnife binds the annotated fields to this view and returns the Unbinder that the base
    // class keeps.
    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    // Injection through the screen component supplies the presenter for this fragment.
    override fun initPresenter() = ScreenComponent[activity]
        .inject(this)

    override fun getViewInstance() = this

    override fun getLayoutId() = R.layout.fragment_fail_mnp_processing

    /* end */

    override fun setHeadlineText(text: String) = headlineTextView.setMarkdownText(text).let { Unit }

    // setMarkdownText's result is discarded with let so the override returns Unit.
    override fun setInfoText(text: String) = infoTextView.setMarkdownText(text).let { Unit }

    override fun setMainButtonText(text: String) {
        mainButton.text = text
        // The listener is attached here rather than in a lifecycle method, so it is replaced each
        // time the text is set.
        mainButton.setOnClickListener { presenter.onMainButtonClicked() }
    }

    override fun setContactUsText(text: String) {
        contactUsButton.setMarkdownText(text)
        // The contact-us control is a Button but is filled through setMarkdownText, like the text
        // views.
        contactUsButton.setOnClickListener { presenter.onContactUsClicked() }
    }

}
