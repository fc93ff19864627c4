// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): a result callback, called on the main looper.
package com.twilio.chat;

public abstract class CallbackListener<T> {
    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
    }
}
