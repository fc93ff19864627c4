/*
 * Saves each fetched ReferralCode as the primary value of the repository's InviteState.
 */
package com.p4.p2p.selfcare.invite.contract

import com.p4.p2p.api.selfcare.ReferralCode
import rx.functions.Action1

internal class ReferralSuccessAction(private val inviteRepository: InviteRepositoryImpl) :
    Action1<ReferralCode> {

    override fun call(referral: ReferralCode) {
        val inviteState = inviteRepository.inviteState
        inviteState.setPrimary(referral)
    }
}
