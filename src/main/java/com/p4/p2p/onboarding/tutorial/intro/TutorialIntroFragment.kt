/*
 * Shows the tutorial intro screen as a passive view: the presenter supplies every label through
 * the TutorialIntroView setters, and the fragment sends button taps back to it. The presenter is
 * injected through the activity's ScreenComponent, and the layout views are bound with
 * ButterKnife. getViewInstance hands this fragment to the base class as the view. Every text
 * except the show-tutorial button label is rendered with setMarkdownText.
 */
package com.p4.p2p.onboarding.tutorial.intro

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BasePresenterFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.tutorial.intro.screen.TutorialIntroPresenter
import com.p4.p2p.onboarding.tutorial.intro.screen.TutorialIntroView
import com.p4.p2p.utils.setMarkdownText

class TutorialIntroFragment : BasePresenterFragment<TutorialIntroView, TutorialIntroPresenter>(), TutorialIntroView {
    /**
     * Each view below is bound by bindViews from the layout returned by getLayoutId, so none of
     * them may be read before binding.
     */
    @BindView(R.id.tx_tutorial_intro_description) lateinit var descriptionTextView : TextView
    @BindView(R.id.btn_tutorial_intro_show_tutorial) lateinit var showTutorialButton : Button
    @BindView(R.id.btn_tutorial_intro_already_have_account) lateinit var alreadyHaveAccountButton : Button
    @BindView(R.id.tx_tutorial_intro_offer_data_limit ) lateinit var dataLimitTextView: TextView
    @BindView(R.id.tx_tutorial_intro_offer_data_unit) lateinit var dataUnitTextView: TextView
    @BindView(R.id.tx_tutorial_intro_offer_details) lateinit var offerDetailsTextView: TextView
    @BindView(R.id.tx_tutorial_intro_price_whole_number) lateinit var priceWholeNumberTextView: TextView
    @BindView(R.id.tx_tutorial_intro_price_fraction) lateinit var priceFractionTextView: TextView
    @BindView(R.id.tx_tutorial_intro_price_details) lateinit var priceDetailsTextView: TextView
    @BindView(R.id.tx_tutorial_intro_price_currency) lateinit var priceCurrencyTextView: TextView
    @BindView(R.id.tx_tutorial_intro_title) lateinit var titleTextView : TextView

    override fun initPresenter() {
        ScreenComponent[activity].inject(this)
    }

    override fun bindViews(view: View) : Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * The click listener is attached only here, so the button has no action until the presenter
     * supplies its text; unlike the other labels, this one is set as plain text.
     */
    override fun setShowTutorialButtonText(text: String) {
        showTutorialButton.text = text
        showTutorialButton.setOnClickListener {
            presenter.onShowTutorialClicked()
        }
    }

    override fun setPriceCurrency(text: String) {
        priceCurrencyTextView.setMarkdownText(text)
    }

    override fun setTitle(text: String) {
        titleTextView.setMarkdownText(text)
    }

    override fun setPriceDetails(text: String) {
        priceDetailsTextView.setMarkdownText(text)
    }

    override fun setPriceFraction(text: String) {
        priceFractionTextView.setMarkdownText(text)
    }

    override fun setPriceWholeNumber(text: String) {
        priceWholeNumberTextView.setMarkdownText(text)
    }

    override fun setDescription(text: String) {
        descriptionTextView.setMarkdownText(text)
    }

    override fun setDataUnit(text: String) {
        dataUnitTextView.setMarkdownText(text)
    }

    /**
     * As with the show-tutorial button, the tap handler exists only after this setter runs, while
     * the label itself still goes through setMarkdownText.
     */
    override fun setAlreadyHaveAccountText(text: String) {
        alreadyHaveAccountButton.setMarkdownText(text)
        alreadyHaveAccountButton.setOnClickListener {
            presenter.onAlreadyHaveAccountClicked()
        }
    }

    override fun setOfferDetails(text: String) {
        offerDetailsTextView.setMarkdownText(text)
    }

    override fun setDataLimit(text: String) {
        dataLimitTextView.setMarkdownText(text)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tutorial_intro
    }

    /**
     * Returns the fragment itself, since it implements TutorialIntroView.
     */
    override fun getViewInstance(): TutorialIntroView {
        return this
    }
}
