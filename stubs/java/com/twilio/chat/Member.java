// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): a channel member, known by its identity.
package com.twilio.chat;

public class Member {
    public enum UpdateReason { LAST_CONSUMED_MESSAGE_INDEX, ATTRIBUTES }

    private final String sid;
    private final String identity;

    Member(String sid, String identity) {
        this.sid = sid;
        this.identity = identity;
    }

    public String getSid() {
        return sid;
    }

    public String getIdentity() {
        return identity;
    }
}
