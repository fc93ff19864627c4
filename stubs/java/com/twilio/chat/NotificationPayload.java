// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): the data of a chat push message.
package com.twilio.chat;

import java.util.HashMap;
import java.util.Map;

public class NotificationPayload {
    public enum Type { UNKNOWN, NEW_MESSAGE, ADDED_TO_CHANNEL, INVITED_TO_CHANNEL, REMOVED_FROM_CHANNEL }

    private final Map<String, String> data;

    public NotificationPayload(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Type getType() {
        String type = data.get("twi_message_type");
        if ("twilio.channel.new_message".equals(type)) return Type.NEW_MESSAGE;
        if ("twilio.channel.added_to_channel".equals(type)) return Type.ADDED_TO_CHANNEL;
        if ("twilio.channel.invited_to_channel".equals(type)) return Type.INVITED_TO_CHANNEL;
        if ("twilio.channel.removed_from_channel".equals(type)) return Type.REMOVED_FROM_CHANNEL;
        return Type.UNKNOWN;
    }

    public String getBody() {
        String body = data.get("twi_body");
        return body != null ? body : "";
    }

    public String getChannelSid() {
        return data.get("channel_id");
    }
}
