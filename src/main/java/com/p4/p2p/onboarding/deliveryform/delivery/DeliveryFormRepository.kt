/*
 * Keeps the outcome of the last delivery submission, so a presenter can start a new one or
 * re-attach to the pending one. refresh discards it.
 */
package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface DeliveryFormRepository : Refreshable {
    val deliveryResult: Observable<Account>?
    fun submitDelivery(city: String, street: String, house: String,
                       apartmentNumber: String?, postalCode: String, comment: String,
                       contactNumber: String): Observable<Account>?
}
