/*
 * Kinds of chat client failure: creation, token refresh request, token update.
 */
package com.p4.p2p.chat.rxclient.error

enum class ChatClientErrorType {
    CREATION_ERROR, REFRESH_TOKEN_REQUEST_ERROR, CHAT_CLIENT_TOKEN_UPDATE_ERROR
}
