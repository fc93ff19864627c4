/*
 * Rebuilds chat after the old client is disposed: it fetches the client, resolves its channel, and
 * delivers the result on the main thread.
 */
package com.p4.p2p.login.auth

internal class ChatInitAction(val parent: LoginResultHandler) : rx.functions.Action1<rx.Notification<Any>> {
    /**
     * This is called for every notification of the dispose stream, so it also runs when disposal
     * reports an error.
     */
    override fun call(t: rx.Notification<Any>?) {
        parent.parent.twilioChatClient
                .client
                .flatMap(ChatChannelMapper(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ChatLoadedAction, ChatLoadErrorLogger)
    }
}
