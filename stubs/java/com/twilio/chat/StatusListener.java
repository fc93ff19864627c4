// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): a success/failure callback, called on the main looper.
package com.twilio.chat;

public abstract class StatusListener {
    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) {
    }
}
