/*
 * Starts the deactivation call, exposes its cached result, and can be refreshed to drop it.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection

import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface CancelConfirmationRepository: Refreshable {

    fun getDeactivationObservable(): Observable<Void>?

    fun deactivate() : Observable<Void>?
}
