/*
 * Shows a white-background screen with a markdown headline, markdown info text and a main button,
 * and the presenter fills in all of them. It passes continue and back actions to the presenter.
 * The presenter is injected through InjectorViewModel in initPresenter, and ButterKnife binds the
 * views from the layout that getLayoutId names. The presenter then drives the screen through the
 * PaymentIntroOfferDetailsView methods. showLoading disables the UI and puts the main button into
 * its progress state until hideLoading restores both.
 */
package com.p4.p2p.onboarding.paymentintroofferdetails

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsPresenter
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class PaymentIntroOfferDetailsFragment : ChatMenuFragment<PaymentIntroOfferDetailsView, PaymentIntroOfferDetailsPresenter>(), PaymentIntroOfferDetailsView {

    private var snackbar: Snackbar? = null

    @BindView(R.id.headline_text_view)
    lateinit var headlineTextView: TextView

    @BindView(R.id.info_text_view)
    lateinit var infoTextView: TextView

    @BindView(R.id.main_button)
    lateinit var mainButton: ProgressButton

    override fun getLayoutId() = R.layout.fragment_payment_intro_offer_details

    /**
     * The click listener is attached only when the presenter asks for the button, so taps reach
     * onContinue from then on.
     */
    override fun showMainButton() {
        mainButton.visibility = View.VISIBLE
        mainButton.setOnClickListener {
            presenter.onContinue()
        }
    }

    override val toolbarStyle = LiverToolbarStyle

    override val colorMode: BackgroundColor
        get() = BackgroundColor.WHITE

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun initPresenter() {
        InjectorViewModel.get(activity).injectPaymentIntroOfferDetailsFragment(this)
    }

    override fun getViewInstance(): PaymentIntroOfferDetailsFragment {
        return this
    }

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadline(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    override fun onBackAction() {
        presenter.goBack()
    }

    override fun showLoading() {
        disableUi()
        mainButton.setInProgress()
    }

    override fun hideLoading() {
        enableUi()
        mainButton.setIdle()
    }

    /**
     * Does nothing when the fragment has no view, and keeps the last snackbar in the field.
     */
    override fun showMessage(message: String) {
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

}
