// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): the error a callback receives.
package com.twilio.chat;

public class ErrorInfo {
    private final int status;
    private final int code;
    private final String message;

    public ErrorInfo(int status, int code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(" + status + ", " + code + ", " + message + ")";
    }
}
