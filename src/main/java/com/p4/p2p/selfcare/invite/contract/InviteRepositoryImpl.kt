/*
 * Fetches the referral code over the network and writes the result into the shared InviteState.
 * Each read of referral starts a new request on the io scheduler, keeps its subscription, and
 * returns a Completable for the presenter. refresh() cancels the kept subscription and resets the
 * state.
 */
package com.p4.p2p.selfcare.invite.contract

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import javax.inject.Inject
import rx.Completable
import rx.Subscription
import rx.schedulers.Schedulers

class InviteRepositoryImpl : InviteRepository {

    @Inject lateinit var selfcareRetrofitService: SelfCareRetrofitService
    @Inject lateinit var httpExceptionHandler: HttpErrorMapper
    @Inject lateinit var inviteState: InviteState

    private var subscription: Subscription? = null

    override fun refresh() {
        if (subscription != null) {
            subscription!!.unsubscribe()
            subscription = null
        }
        inviteState.resetPrimary()
    }

    override val referral: Completable
        get() {
            // Connected right away so the request runs once; refresh() cancels it
            val referral = selfcareRetrofitService.getReferral()
                .subscribeOn(Schedulers.io())
                .doOnNext(ReferralSuccessAction(this))
                .onErrorResumeNext(ReferralErrorMapper(this))
                .replay(1)
            subscription = referral.connect()
            return referral.toCompletable()
        }
}
