/*
 * Turns the card payment request into a hot stream that replays its result. submitCard builds the
 * request chain, connects it at once so it runs whether or not anyone is subscribed, and keeps it
 * so that getPendingPayment can give the same stream to a later subscriber, who then gets the last
 * Account or the error. On success it records analytics and applies the onboarding data, and when
 * resubscribing it also calls activateSubscription before emitting. Errors from any step are
 * turned into the HTTP error mapper's observable. refresh stops the request, forgets the stream
 * and resets the account and subscription state, so getPendingPayment returns null until the next
 * submit.
 */
package com.p4.p2p.onboarding.payment.checkout

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.payment.CardPayload
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers
import rx.Observable

class PaymentRepositoryImpl : PaymentRepository {

    @Inject lateinit var selfcareRetrofitService: SelfCareRetrofitService
    @Inject lateinit var accountState: EmailPresenter
    @Inject lateinit var subscriptionState: SubscriptionState
    @Inject lateinit var httpExceptionHandler: HttpErrorMapper
    @Inject lateinit var onboardingDataPersistor: OnboardingResponseHandler
    @Inject lateinit var analytics: AnalyticsTracker

    /**
     * Set by submitCard and cleared by refresh; getPendingPayment returns it as is.
     */
    private var paymentObservable: ConnectableObservable<Account>? = null
    private var paymentSubscription: Subscription? = null

    override fun submitCard(encodedCardData: String, isResubscription: Boolean): Observable<Account>? {

        paymentObservable = selfcareRetrofitService
            .payment(CardPayload(encodedCardData))
            .doOnNext {
                analytics.trackSuccess(AnalyticsTracker.SuccessEvent.PAYMENT)
                onboardingDataPersistor.applyOnboardingData(it)
            }
            // when resubscribing, the subscription is activated before the payment result is passed on
            .flatMap { account ->
                (if (isResubscription) selfcareRetrofitService.activateSubscription() else Observable.just(Unit))
                    .subscribeOn(Schedulers.io())
                    .map { account }
            }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { httpExceptionHandler.mapError(it) }
            .replay(1)
        // connect starts the request now and returns the handle that refresh uses to stop it.
        paymentSubscription = paymentObservable?.connect()

        return paymentObservable
    }

    override fun getPendingPayment(): Observable<Account>? = paymentObservable

    override fun refresh() {
        // Unsubscribing the connection stops a request that is still in flight.
        paymentSubscription?.unsubscribe()
        paymentSubscription = null
        paymentObservable = null
        accountState.resetPrimary()
        subscriptionState.resetPrimary()
    }
}
