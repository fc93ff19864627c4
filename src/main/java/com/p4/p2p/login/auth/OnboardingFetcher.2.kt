package com.p4.p2p.login.auth

import com.p4.p2p.api.login.Session
import com.p4.p2p.api.onboarding.checkpoints.Account
import java.util.Locale
import rx.Single
import rx.functions.Func1
import rx.schedulers.Schedulers

internal class OnboardingFetcher<T, R>(private val component: LoginRepositoryImpl) : Func1<Session, Single<Pair<Account, Session>>> {

    override fun call(session: Session): Single<Pair<Account, Session>> {
        // The account is persisted before it is paired with the incoming session, so anything
        // downstream sees the stored onboarding data.
        return component.onboardingRetrofitService
                .getOnboardingAccount(Locale.getDefault().language)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { component.onboardingDataPersistor.applyOnboardingData(it) }
                .map { Pair(it, session) }
    }

}
