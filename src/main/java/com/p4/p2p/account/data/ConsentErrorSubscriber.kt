/*
 * Forwards consent request errors to the presenter's onResubscriptionError.
 */
package com.p4.p2p.account.data

import rx.functions.Action1

internal class ConsentErrorSubscriber(val presenter: AccountPresenterImpl) : Action1<Throwable> {
    override fun call(data: Throwable) = presenter.onResubscriptionError(data)
}
