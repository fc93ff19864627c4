/*
 * Supplies subscription data as Rx streams: Reserve observables for expenditure and Completables
 * for subscription and payments, with nullable variants, clear/reset calls and Refreshable
 * refresh.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.subscription.Reserve
import com.p4.p2p.presenter.Refreshable
import rx.Observable
import rx.Completable

interface SubscriptionRepository : Refreshable {
	fun getExpenditure(): Observable<Reserve>

	fun getExpenditureObservable(): Observable<Reserve>?

	fun getSubscription(): Completable

	fun clearExpenditure()

	fun getPayments(): Completable

	fun getPaymentsCompletable(): Completable?

	fun resetPayments()
}
