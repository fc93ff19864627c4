/*
 * Drives the screen: it sets localized texts when the view is created and loads an offer from the
 * repository on resume and again on continue. When a PaymentSetup arrives, it builds PaymentArgs
 * and navigates to a payment target. attachView reads the onboarding checkpoint, and that
 * checkpoint decides which target receives the arguments. Only one offer subscription is live at a
 * time: each subscribeOffer call replaces it, and onPause2 drops it. The repository is refreshed
 * when the view detaches without keeping state.
 */
package com.p4.p2p.onboarding.paymentintroofferdetails.presenter

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.config.TextKey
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

class PaymentIntroOfferDetailsPresenterImpl : BasePresenter<PaymentIntroOfferDetailsView>(), PaymentIntroOfferDetailsPresenter {

   @Inject
    lateinit var repository: PaymentIntroOfferDetailsRepository
   @Inject
    lateinit var checkpointState: OnboardingStateHandler
   @Inject
    lateinit var responseErrorHandler: ErrorHandler
    private var subscription: Subscription? = null
    override fun getScreenEvent(): AnalyticsTracker.Screen =  AnalyticsTracker.Screen.PAYMENT_INTRO_OFFER_DETAILS
    private var checkpoint: Checkpoint? = null
    /**
     * Maps the checkpoint track to an OrderType; a missing checkpoint or track passes an empty
     * string to fromValue.
     */
    private fun resolveCheckpointType(): OrderType {
        return OrderType.fromValue(checkpoint?.track ?: "")
    }

    private fun loadInitialOffer() {
        repository.loadInitialOffer()?.let { subscribeOffer(it) }
    }

    override fun onResume() {
        super.onResume()
        loadInitialOffer()
    }

    /**
     * Unsubscribing here stops a result that arrives while paused from navigating, and onResume
     * then loads the offer again.
     */
    override fun onPause2() {
        super.onPause2()
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onViewCreated() {
        view?.apply {
            setTitle(getLocalizedString(TextKey.PAYMENT_INTRO_OFFER_DETAILS_TITLE))
            setHeadline(getLocalizedString(TextKey.PAYMENT_INTRO_OFFER_DETAILS_HEADLINE))
            setInfoText(getLocalizedString(TextKey.PAYMENT_INTRO_OFFER_DETAILS_INFO))
            showMainButton()
        }
    }

    override fun goBack() {
        navigator.navigate(Destinations.uberHandler)
    }
    /**
     * If the repository returns null, no subscription starts and the loading state set above
     * remains until another call hides it.
     */
    override fun onContinue() {
        view?.showLoading()
        repository.loadContinueOffer()?.let { subscribeOffer(it) }
    }

    override fun attachView(view: PaymentIntroOfferDetailsView, isRestored: Boolean) {
        super.attachView(view, isRestored)
        // Blocks the calling thread until the state handler's primary observable emits its first
        // checkpoint.
        checkpoint = checkpointState.primaryObservable.toBlocking().first()
    }

   override fun detachView(keepState: Boolean, isFinishing: Boolean) {
        super.detachView(keepState, isFinishing)
        if (!keepState) {
            repository.refresh()
        }
    }

    private fun subscribeOffer(offer: Observable<PaymentSetup>) {
        // Unsubscribing first stops an earlier offer request from navigating after a newer one has
        // started.
        subscription?.unsubscribe()
        subscription = offer
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.hideLoading()
                val args = PaymentFragment.PaymentArgs(it.firstPaymentPlannedAt, it.paymentProviderPublicKey, Destinations.Destination.PAYMENT_INTRO)
                // MNP and migration orders continue on a separate payment target
                if (resolveCheckpointType() != OrderType.MNP && resolveCheckpointType() != OrderType.MIGRATION) {
                    navigator.navigate(OnboardingTargets.prepaidTarget, args)
                } else {
                    navigator.navigate(Destinations.offerDetailsHandler, args)
                }
            }, {
                view?.hideLoading()
                view?.run {
                    responseErrorHandler.showError(this, it)
                }
            })
    }
}
