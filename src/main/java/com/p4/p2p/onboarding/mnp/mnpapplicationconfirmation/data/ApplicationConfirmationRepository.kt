/*
 * Sends the porting case confirmation to the onboarding service and keeps a replayed copy of the
 * call, so a screen can attach to it again later. submitApplication reads the stored notification
 * choice and technical break consent, turns the choice into notification type codes and builds a
 * CaseConfirmRequest. It then connects a replay(1) observable at once, so the call runs even with
 * no subscriber. Each account passes through CheckpointSaverSubscriber, and errors go to
 * ErrorFallback; both receive this repository. cachedAccount exposes the observable until refresh
 * clears it.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.porting.consent.CaseConfirmRequest
import com.p4.p2p.api.onboarding.porting.consent.NotificationType
import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.NotificationOption
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Caches the confirm call so a screen can pick the result up again through cachedAccount.
 */
internal class ApplicationConfirmationRepository : ConfirmationRepository {
    /**
     * Null before the first submit and after refresh; otherwise the same replayed observable that
     * submitApplication last returned.
     */
    override val cachedAccount: Observable<Account>?
        get() = observable

    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    private var observable: Observable<Account>? = null

    /**
     * Connection of the latest replay, kept so a new submit or refresh can cut it.
     */
    private var subscription: Subscription? = null


    override fun submitApplication(): Observable<Account> {
        val androidNotificationValue = onboardingDataPersistor.onboardingPersistence.mnpNotificationType
        val notificationTypeOption =
            NotificationOption.fromValue(androidNotificationValue)
        // The when is exhaustive over the three options; for example EMAIL_PUSH yields the EMAIL
        // and CHAT codes, and EMAIL yields only one code.
        val notificationTypes: List<String> = when(notificationTypeOption){
            NotificationOption.EMAIL_SMS -> listOf(NotificationType.EMAIL.code, NotificationType.SMS.code)
            NotificationOption.EMAIL_PUSH -> listOf(NotificationType.EMAIL.code, NotificationType.CHAT.code)
            NotificationOption.EMAIL -> listOf(NotificationType.EMAIL.code)
        }
        val technicalBreakConsent = onboardingDataPersistor.onboardingPersistence.isMnpTechnicalBreakConsent
        val confirmRequest = CaseConfirmRequest(true, technicalBreakConsent, notificationTypes)
        val callback = onboardingRetrofitService.confirmCase(confirmRequest)
            .subscribeOn(Schedulers.io())
            .doOnNext(CheckpointSaverSubscriber(this))
            .onErrorResumeNext(ErrorFallback(this))
            .replay(1)
        observable = callback
        // Disconnecting the previous replay stops an earlier unfinished call, so only the newest
        // request keeps running.
        subscription?.unsubscribe()
        // connect starts the call now, and replay(1) hands its last Account to any later
        // subscriber.
        subscription = callback.connect()
        return callback
    }

    /**
     * Disconnecting stops an unfinished call, and cachedAccount returns null until the next
     * submit.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        observable = null
    }
}
