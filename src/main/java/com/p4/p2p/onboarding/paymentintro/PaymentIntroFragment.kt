/*
 * Shows the payment intro screen: a headline, info text and two buttons whose texts and click
 * handlers are supplied by the presenter, plus a toolbar icon it chooses. Clicks go to the
 * injected presenter. showProgress and hideProgress toggle the button state and a flag that is
 * saved in the instance state bundle and replayed in onViewCreated, so a recreated screen restores
 * the spinner. Choosing the close icon also locks the drawer when the activity is a
 * DrawerPresenterActivity, and it makes hasOwnToolbar report true.
 */
package com.p4.p2p.onboarding.paymentintro

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.DrawerPresenterActivity
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.common.widget.ProgressButton
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroPresenter
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class PaymentIntroFragment : ChatMenuFragment<PaymentIntroView, PaymentIntroPresenter>(), PaymentIntroView, ToolbarHost {
    @BindView(R.id.paymentIntroHeadline) lateinit var headlineTextView: TextView
    @BindView(R.id.paymentIntroInfo) lateinit var infoTextView: TextView
    @BindView(R.id.paymentIntroMainButton) lateinit var mainButton: ProgressButton
    @BindView(R.id.paymentIntroTextButton) lateinit var textButton: ProgressButton

    private var snackbar: Snackbar? = null

    /**
     * True between showProgress and hideProgress; it is written to the bundle by
     * onSaveInstanceState and read back in onViewCreated.
     */
    private var subscribeInProgress = false
    /**
     * Set only by showCloseIcon and never reset here, so hasOwnToolbar stays true for the rest of
     * this instance.
     */
    private var closeIconShown = false
    /**
     * Starts as the burger icon; changed only through setIconRes and returned by
     * navigationIconRes.
     */
    private var iconRes = R.drawable.v_ic_burger

    override fun getLayoutId(): Int = R.layout.fragment_payment_intro

    override fun getViewInstance(): PaymentIntroView = this

    override fun initPresenter() {
        InjectorViewModel[activity].injectPaymentIntroFragment(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null on first creation, so nothing is changed then; on recreation the saved flag picks
        // either the spinner or the idle state.
        savedInstanceState?.let {
            subscribeInProgress = it.getBoolean(IN_SUBSCRIBE_PROGRESS_KEY)
            if (subscribeInProgress) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    /**
     * Reports the icon last stored by setIconRes.
     */
    override val navigationIconRes: Int get() {
        return iconRes
    }

    override fun onNavigationClicked() {
        presenter.onBurgerClicked()
    }

    override fun showBurgerIcon() {
        setIconRes(R.drawable.v_ic_burger)
    }

    override fun showCloseIcon() {
        setIconRes(R.drawable.v_ic_action_close)
        closeIconShown = true
        (activity as? DrawerPresenterActivity<*, *>)?.let {
            it.lockDrawer()
        }
    }

    override fun hasOwnToolbar(): Boolean {
        return closeIconShown
    }

    override fun showMessage(message: String) {
        // No snackbar is made when the view is gone; the reference is kept so a main-button click
        // can dismiss it.
        view?.let { it ->
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setMainButtonText(text: String) {
        mainButton.setText(text)
        // Each call replaces the listener; a click first dismisses any open snackbar and then asks
        // the presenter to load.
        mainButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.onMainButtonClicked()
        }
    }

    override fun setTextButtonText(text: String) {
        // The text button is made visible only once it receives a text.
        textButton.visibility = View.VISIBLE
        textButton.setText(text)
        textButton.setOnClickListener { presenter.onTextButtonClicked() }
    }

    override fun enableUi() {
        super.enableUi()
        mainButton.isEnabled = true
        textButton.isEnabled = true
    }

    override fun disableUi() {
        super.disableUi()
        mainButton.isEnabled = false
        textButton.isEnabled = false
    }

    /**
     * Both buttons are disabled, but only the main button shows the spinner.
     */
    override fun showProgress() {
        disableUi()
        subscribeInProgress = true
        mainButton.setInProgress()
    }

    /**
     * Resets both buttons to idle and re-enables them, whichever one showed progress.
     */
    override fun hideProgress() {
        enableUi()
        subscribeInProgress = false
        textButton.setIdle()
        mainButton.setIdle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IN_SUBSCRIBE_PROGRESS_KEY, subscribeInProgress)
    }

    fun setIconRes(@DrawableRes iconRes: Int) {
        this.iconRes = iconRes
    }

    companion object {
        private const val IN_SUBSCRIBE_PROGRESS_KEY = "PaymentIntroFragment&IN_SUBSCRIBE_PROGRESS_KEY"
    }
}
