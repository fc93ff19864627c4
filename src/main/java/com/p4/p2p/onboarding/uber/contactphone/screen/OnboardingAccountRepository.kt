/*
 * Holds at most one shared account request for the contact phone screen. getAccount cancels any
 * earlier request and starts a new one on the IO scheduler. It saves each account through the
 * persistor and turns errors into the HTTP mapper's replacement stream. replay(1) lets later
 * subscribers, such as callers of getCachedAccount, receive the last account. refresh cancels the
 * request and forgets it.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers
import java.util.Locale

class OnboardingAccountRepository : ContactPhoneRepository {

    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    lateinit var httpExceptionHandler: HttpErrorMapper

    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    private var accountSubject: ConnectableObservable<Account>? = null

    private var subscription: Subscription? = null

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        accountSubject = null
    }

    override fun getAccount(): Observable<Account>? {
        subscription?.unsubscribe()
        accountSubject = onboardingRetrofitService.getOnboardingAccount(Locale.getDefault().language)
                .subscribeOn(Schedulers.io())
                .doOnNext(AccountSaveAction(this))
                .onErrorResumeNext(AccountErrorMapper(this))
                .replay(1)

        // Connecting starts the request at once, before anyone subscribes. refresh and the next
        // getAccount cancel the subscription returned here.
        subscription = accountSubject?.connect()

        return accountSubject
    }

    override fun getCachedAccount(): Observable<Account>? {
        return accountSubject
    }
}
