/*
 * On each timer tick, whose value is ignored, emits Unit on the presenter's lockSubject.
 */
package com.p4.p2p.chat.session

import rx.functions.Action1

internal class ChatPollTrigger(
    private val presenter: ChatPresenter
) : Action1<Long> {
    override fun call(tick: Long) {
        presenter.lockSubject.onNext(Unit)
    }
}
