/*
 * Source of the referral code that can also be refreshed.
 */
package com.p4.p2p.selfcare.invite.contract

import com.p4.p2p.presenter.Refreshable
import rx.Completable

interface InviteRepository : Refreshable {

    val referral: Completable
}
