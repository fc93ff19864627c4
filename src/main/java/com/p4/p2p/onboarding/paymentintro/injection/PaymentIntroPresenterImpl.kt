/*
 * Drives the payment intro screen from the onboarding checkpoint. attachView reads the current
 * checkpoint synchronously, and its track decides the toolbar icon, the texts set in onViewCreated
 * and where the burger click and a loaded payment setup lead. Prerequisites are requested on
 * resume without progress and on a main-button click with progress, and both requests go through
 * subscribeTo, which keeps at most one subscription. A success opens the payment screen, while an
 * error hides progress and hands the throwable to the error handler. onPause drops the
 * subscription, and detachView calls refresh on the repository unless the instance is retained.
 */
package com.p4.p2p.onboarding.paymentintro.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigate
import com.p4.p2p.navigation2.Destinations
import com.p4.p2p.navigation2.OnboardingTargets
import com.p4.p2p.onboarding.payment.PaymentFragment
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OnboardingStateHandler
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Implementation of the presenter interface for the payment intro screen.
 */
class PaymentIntroPresenterImpl : BasePresenter<PaymentIntroView>(), PaymentIntroPresenter {
    @Inject lateinit var repository: PaymentIntroRepository
    @Inject lateinit var checkpointState: OnboardingStateHandler
    @Inject lateinit var responseErrorHandler: ErrorHandler

    /**
     * The only pending request; it is replaced by subscribeTo and cleared in onPause.
     */
    private var subscription: Subscription? = null
    /**
     * Null until attachView reads it; while it is null, resolveOnboardingType works from an empty
     * track.
     */
    private var checkpoint: Checkpoint? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.PAYMENT_INTRO

    override fun isTimeTrackingEnabled(): Boolean = true

    /**
     * Both a null checkpoint and a null track pass an empty string to fromValue.
     */
    private fun resolveOnboardingType(): OrderType = OrderType.fromValue(checkpoint?.track ?: "")

    /**
     * Load the payment prerequisites.
     */
    private fun loadIntro() {
        // A null Observable subscribes to nothing, so the current progress state stays as it is.
        repository.getPrerequisites()?.let { subscribeTo(it) }
    }

    /**
     * Bind to the given [Observable] and store the [Subscription].
     * @param single the [Single] to bind to.
     */
    private fun subscribeTo(single: Observable<PaymentSetup>) {
        // Cancelling the previous request first means an earlier response can never navigate or
        // show an error after a newer request has started.
        this.subscription?.unsubscribe()
        this.subscription = single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { prerequisites -> navigateToPayment(prerequisites) },
                        { throwable -> showError(throwable) }
                )
    }

    /**
     * Navigate to the payment screen matching the order type.
     * @param paymentSetup the payment setup
     */
    private fun navigateToPayment(paymentSetup: PaymentSetup) {
        // Progress is hidden before navigating so the buttons are idle again if the user comes
        // back.
        view?.hideProgress()
        val args = PaymentFragment.PaymentArgs(
                firstPaymentPlannedAt = paymentSetup.firstPaymentPlannedAt,
                paymentProviderPublicKey = paymentSetup.paymentProviderPublicKey,
                backOptions = Destinations.Destination.PAYMENT_INTRO
        )
        // MNP and migration orders go to the offer details handler; NEW and every other type go to
        // the prepaid target, with the same arguments.
        when (resolveOnboardingType()) {
            OrderType.MNP, OrderType.MIGRATION ->
                navigator.navigate(Destinations.offerDetailsHandler, args)
            else -> {
                navigator.navigate(OnboardingTargets.prepaidTarget, args)
            }
        }
    }

    /**
     * Show the given [Throwable] to the user.
     * @param throwable the [Throwable] to be shown
     */
    private fun showError(throwable: Throwable) {
        view?.apply {
            hideProgress()
            responseErrorHandler.showError(this, throwable)
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses getPrerequisites without showing progress; if it emits, the screen moves on to
        // payment without a click.
        loadIntro()
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that a result arriving while paused is not delivered to the view.
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onViewCreated() {
        var headline = getLocalizedString(TextKey.PAYMENT_INTRO_HEADLINE)
        var info = getLocalizedString(TextKey.PAYMENT_INTRO_INFO)
        var mainButton = getLocalizedString(TextKey.PAYMENT_INTRO_BUTTON_MAIN)
        var textButton = getLocalizedString(TextKey.PAYMENT_INTRO_BUTTON_INFO)
        // Only NEW orders swap all four texts; every other type keeps the default keys.
        if (resolveOnboardingType() == OrderType.NEW) {
            headline = getLocalizedString(TextKey.PAYMENT_INTRO_HEADLINE_NEW)
            info = getLocalizedString(TextKey.PAYMENT_INTRO_INFO_NEW)
            mainButton = getLocalizedString(TextKey.PAYMENT_INTRO_BUTTON_MAIN_NEW)
            textButton = getLocalizedString(TextKey.PAYMENT_INTRO_BUTTON_INFO_NEW)
        }
        view?.setHeadlineText(headline)
        view?.setInfoText(info)
        view?.setMainButtonText(mainButton)
        view?.setTextButtonText(textButton)
    }

    override fun onMainButtonClicked() {
        // Unlike onResume, this uses fetchPrerequisites and shows the spinner, which
        // navigateToPayment or showError hide again.
        view?.showProgress()
        repository.fetchPrerequisites()?.let { subscribeTo(it) }
    }

    override fun onTextButtonClicked() {
        navigator.navigate(Destinations.paymentIntroHandler)
    }

    override fun onBurgerClicked() {
        when (resolveOnboardingType()) {
            // Only MNP and migration orders show the close icon on this screen and
            // therefore only these cases are handled.
            OrderType.MNP, OrderType.MIGRATION -> navigator.navigate(Destinations.mnpWarningHandler)
            else -> {
            }
        }
    }

    override fun attachView(view: PaymentIntroView, previouslyRestored: Boolean) {
        super.attachView(view, previouslyRestored)
        // toBlocking().first() blocks the calling thread until the checkpoint stream emits, and it
        // throws if the stream completes empty. The checkpoint is needed right here because the
        // icon choice below depends on its track: NEW gets the burger, MNP and migration get the
        // close icon, and other types leave the icon unchanged.
        checkpoint = checkpointState.getPrimaryObservable().toBlocking().first() as Checkpoint?
        when (resolveOnboardingType()) {
            OrderType.NEW -> view.showBurgerIcon()
            OrderType.MNP, OrderType.MIGRATION -> view.showCloseIcon()
            else -> {
            }
        }
    }

    override fun detachView(retainInstance: Boolean, wasFinishing: Boolean) {
        super.detachView(retainInstance, wasFinishing)
        // A retained presenter leaves the repository as it is; otherwise refresh is called.
        if (!retainInstance) repository.refresh()
    }
}
