/*
 * Runs the activation call and keeps it as a replayed pending request, so the presenter can
 * subscribe to it again after a pause. The connection made in activate is held so that refresh can
 * cancel it and clear pendingRequest.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Completable
import rx.Subscription
import rx.schedulers.Schedulers

class ConfirmationRepositoryImpl : ConfirmationRepository {
    lateinit var selfcareRetrofitService: SelfCareRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var subscriptionState: SubscriptionState
    lateinit var onboardingPersistence: UserDataPrefs
    lateinit var accountState: EmailPresenter

    /**
     * Null until activate runs, and null again after refresh.
     */
    override var pendingRequest: Completable? = null
        private set

    private var subscription: Subscription? = null

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        pendingRequest = null
    }

    // The request is started right away and replayed, so a later subscriber still gets its result.
    override fun activate(refreshAccount: Boolean): Completable? {
        // The flatMap waits for the account or subscription reload before completing.
        // toCompletable drops the value, so subscribers see only completion or the mapped error.
        return selfcareRetrofitService
                .activateSubscription()
                .flatMap(RefreshFunc(this, refreshAccount))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(ActivationErrorFallback(this))
                .replay(1)
                .also { subscription = it.connect() }
                .toCompletable()
                .also { pendingRequest = it }
    }
}
