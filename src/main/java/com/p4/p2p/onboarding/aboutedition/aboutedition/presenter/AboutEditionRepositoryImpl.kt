/*
 * Sends account edits through the onboarding Retrofit service on the io scheduler and stores each
 * successful Account through OnboardingResponseHandler and AccountAboutMeState. Errors are mapped
 * with HttpErrorMapper. The stream is replayed, connected at once and kept in editUserObservable
 * so a presenter can resubscribe later; refresh disconnects it and forgets it.
 */
package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.IdentityNumber
import com.p4.p2p.api.onboarding.customer.EditUserRequest
import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.Observable

class AboutEditionRepositoryImpl : AboutEditionRepository {

    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    lateinit var httpExceptionHandler: HttpErrorMapper

    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    lateinit var accountAboutMeState: AccountAboutMeState

    private var subscription: Subscription? = null
    override var editUserObservable: ConnectableObservable<Account>? = null
        private set

    override fun editUser(firstName: String, lastName: String, identityNumber: IdentityNumber?): Observable<Account> {
        return onboardingRetrofitService.editUser(EditUserRequest(firstName, lastName, identityNumber))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnNext({
                    onboardingDataPersistor.applyOnboardingData(it)
                    val restrictedUser = it.user
                    // Null names or a null identity value are passed on as empty strings.
                    restrictedUser?.let {
                        accountAboutMeState.submit(it.firstName ?: "", it.lastName
                                ?: "", it.identityNumber?.value ?: "")
                    }
                })
                .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
                .replay(1)
                .also {
                    // Connecting here starts the request without waiting for a subscriber, and
                    // replay(1) hands the last Account or error to anyone who subscribes later,
                    // such as loadIdentityData after a resume.
                    subscription = it.connect()
                    editUserObservable = it
                }
    }

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        editUserObservable = null
    }
}
