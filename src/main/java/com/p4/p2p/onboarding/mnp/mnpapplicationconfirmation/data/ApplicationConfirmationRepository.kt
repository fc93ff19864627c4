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
 * Caches the confirm call so a screen can pick the result up again through getObservable.
 */
internal class ApplicationConfirmationRepository : ConfirmationRepository {
    override fun getObservable(): Observable<Account>? {
        return observable
    }

    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    private var observable: Observable<Account>? = null

    private var subscription: Subscription? = null


    /**
     * The request starts at once, without waiting for a subscriber. The connected replay keeps the
     * last Account, so resubscribing gets the same result and does not send a second confirmation.
     */
    override fun submitApplication(): Observable<Account> {
        val androidNotificationValue = onboardingDataPersistor.getOnboardingPersistence().notificationValue
        val notificationTypeOption =
            NotificationOption.fromValue(androidNotificationValue)
        // The when is used as a value, so it must cover every NotificationOption; a new option
        // will not compile until it is mapped here.
        val notificationTypes: List<String> = when(notificationTypeOption){
            NotificationOption.EMAIL_SMS -> listOf(NotificationType.EMAIL.value, NotificationType.SMS.value)
            NotificationOption.EMAIL_PUSH -> listOf(NotificationType.EMAIL.value, NotificationType.CHAT.value)
            NotificationOption.EMAIL -> listOf(NotificationType.EMAIL.value)
        }
        val endTime = onboardingDataPersistor.getOnboardingPersistence().endTime
        val confirmRequest = CaseConfirmRequest(true, endTime, notificationTypes)
        val callback = onboardingRetrofitService.confirmCase(confirmRequest)
            .subscribeOn(Schedulers.io())
            .doOnNext(CheckpointSaverSubscriber(this))
            .onErrorResumeNext(ErrorFallback(this))
            .replay(1)
        observable = callback
        subscription = callback.connect()
        return callback
    }

    /**
     * Disconnecting stops an unfinished call, and getObservable returns null until the next
     * submit.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        observable = null
    }
}
