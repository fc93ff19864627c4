/*
 * Account source for the contact phone screen: either a new request or the pending one. refresh
 * discards the pending request.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface ContactPhoneRepository : Refreshable {

    fun getAccount(): Observable<Account>?

    fun getCachedAccount(): Observable<Account>?
}
