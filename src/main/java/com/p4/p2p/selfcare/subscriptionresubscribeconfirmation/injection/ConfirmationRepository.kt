/*
 * Starts activation and exposes its running or finished request; refresh, from Refreshable, drops
 * it.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.presenter.Refreshable
import rx.Completable

interface ConfirmationRepository : Refreshable {
    val pendingRequest: Completable?

    fun activate(refreshAccount: Boolean): Completable?
}
