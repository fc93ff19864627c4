/*
 * Sends errors from a consent request's Completable to the presenter's handleError.
 */
package com.p4.p2p.account.advancedsettings.common.di

import rx.functions.Action1

internal class ConsentFailureSubscriber(val presenter: BaseConsentPresenter<*>) : Action1<Throwable> {
    override fun call(error: Throwable) = presenter.handleError(error)
}
