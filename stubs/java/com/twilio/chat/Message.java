// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): a channel message with its index, author, body and attributes.
package com.twilio.chat;

import org.json.JSONObject;

import java.util.Date;

public class Message {
    public enum UpdateReason { BODY, ATTRIBUTES }

    private final String sid;
    private final long messageIndex;
    private final String author;
    private final String messageBody;
    private final JSONObject attributes;
    private final Date dateCreated;

    Message(String sid, long messageIndex, String author, String messageBody, JSONObject attributes) {
        this.sid = sid;
        this.messageIndex = messageIndex;
        this.author = author;
        this.messageBody = messageBody;
        this.attributes = attributes != null ? attributes : new JSONObject();
        this.dateCreated = new Date();
    }

    public String getSid() {
        return sid;
    }

    public long getMessageIndex() {
        return messageIndex;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    public Date getDateCreatedAsDate() {
        return dateCreated;
    }

    public static Options options() {
        return new Options();
    }

    /** What a message is sent with. */
    public static class Options {
        /**
         * Only a body is kept; the SDK's Options can also carry attributes and media, which this
         * stub can't send.
         */
        String body;

        public Options withBody(String body) {
            this.body = body;
            return this;
        }
    }
}
