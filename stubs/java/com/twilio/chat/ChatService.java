// Replacement of the Twilio Programmable Chat service side: channels, members, messages and push registrations kept in memory in this process.
package com.twilio.chat;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the remote chat service holds: the channels by unique name, their members and messages, and the push token
 * each identity registered. Clients of this process see the same state; a message added to a channel reaches the
 * listeners of every client that has that channel open. A consultant (the backend, a test) writes into a user's
 * channel with {@link #postMessage}.
 * <p>
 * Access tokens are Twilio access tokens (JWT): the identity is read from the payload's {@code grants.identity} (or
 * {@code identity}), the expiry from {@code exp} (seconds). The signature can't be checked here and is not read.
 */
public final class ChatService {

    static final class ChannelState {
        final String sid;
        final String uniqueName;
        final List<Message> messages = new ArrayList<>();
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<Channel> views = new ArrayList<>();

        ChannelState(String sid, String uniqueName) {
            this.sid = sid;
            this.uniqueName = uniqueName;
        }
    }

    private static final Map<String, ChannelState> channels = new LinkedHashMap<>();
    private static final Map<String, String> pushTokens = new HashMap<>();
    private static int nextSid = 1;
    private static boolean reachable = true;

    private ChatService() {
    }

    /** The channel with this sid or unique name; one is created for a unique name not known yet. */
    static synchronized ChannelState channel(String sidOrUniqueName) {
        for (ChannelState state : channels.values()) {
            if (state.sid.equals(sidOrUniqueName)) return state;
        }
        ChannelState state = channels.get(sidOrUniqueName);
        if (state == null) {
            state = new ChannelState(sid("CH"), sidOrUniqueName);
            channels.put(sidOrUniqueName, state);
        }
        return state;
    }

    static synchronized String sid(String prefix) {
        return String.format("%s%032d", prefix, nextSid++);
    }

    /** Adds a member for this identity if it has none yet; the other clients' listeners hear of it. */
    static void join(ChannelState state, String identity) {
        final Member member;
        final List<Channel> views;
        synchronized (ChatService.class) {
            if (state.members.containsKey(identity)) return;
            member = new Member(sid("MB"), identity);
            state.members.put(identity, member);
            views = new ArrayList<>(state.views);
        }
        for (final Channel view : views) {
            if (view.isOf(identity)) continue;
            post(new Runnable() {
                @Override
                public void run() {
                    for (ChannelListener listener : view.listeners()) listener.onMemberAdded(member);
                }
            });
        }
    }

    /** Appends a message to the channel and delivers it to the listeners of every client that has it open. */
    static Message add(ChannelState state, String author, String body, JSONObject attributes) {
        final Message message;
        final List<Channel> views;
        synchronized (ChatService.class) {
            message = new Message(sid("IM"), state.messages.size(), author, body, attributes);
            state.messages.add(message);
            views = new ArrayList<>(state.views);
        }
        for (final Channel view : views) {
            post(new Runnable() {
                @Override
                public void run() {
                    for (ChannelListener listener : view.listeners()) listener.onMessageAdded(message);
                }
            });
        }
        return message;
    }

    /**
     * A message written into the channel with this unique name by {@code author} (a consultant), e.g. from the
     * backend replacement or a test. {@code attributes} is a JSON object or null.
     */
    public static Message postMessage(String channelUniqueName, String author, String body, String attributes)
            throws JSONException {
        ChannelState state = channel(channelUniqueName);
        join(state, author);
        return add(state, author, body, attributes != null ? new JSONObject(attributes) : null);
    }

    /** The bodies of the channel's messages as the service holds them (what went over the wire), oldest first. */
    public static synchronized List<String> bodies(String channelUniqueName) {
        List<String> bodies = new ArrayList<>();
        for (Message message : channel(channelUniqueName).messages) bodies.add(message.getMessageBody());
        return bodies;
    }

    /** The push token that this identity registered, or null. */
    public static synchronized String pushToken(String identity) {
        return pushTokens.get(identity);
    }

    static synchronized void registerPushToken(String identity, String token) {
        pushTokens.put(identity, token);
    }

    static synchronized void unregisterPushToken(String identity, String token) {
        if (token != null && token.equals(pushTokens.get(identity))) pushTokens.remove(identity);
    }

    /** Cuts (false) or restores the clients' connection to the service: while cut, their messages fail to send. */
    public static synchronized void setReachable(boolean reachable) {
        ChatService.reachable = reachable;
    }

    static synchronized boolean isReachable() {
        return reachable;
    }

    /** Forgets every channel and registration (a fresh service). */
    public static synchronized void reset() {
        channels.clear();
        pushTokens.clear();
        reachable = true;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** The payload of a JWT access token, or null when the token is not one. */
    private static JSONObject payload(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new JSONObject(new String(json, "UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the token is a JWT whose payload can be read. */
    public static boolean isReadable(String token) {
        return payload(token) != null;
    }

    /** The identity a token was issued for, or null for a token that isn't a valid access token. */
    public static String identityOf(String token) {
        JSONObject payload = payload(token);
        if (payload == null) return null;
        JSONObject grants = payload.optJSONObject("grants");
        String identity = grants != null ? grants.optString("identity", "") : "";
        if (identity.isEmpty()) identity = payload.optString("identity", "");
        return identity.isEmpty() ? null : identity;
    }

    /** When the token expires (ms since the epoch), or 0 when it names no expiry. */
    public static long expiresAt(String token) {
        JSONObject payload = payload(token);
        return payload != null ? payload.optLong("exp", 0L) * 1000L : 0L;
    }

    static boolean isExpired(String token) {
        long expiresAt = expiresAt(token);
        return identityOf(token) == null || (expiresAt != 0L && System.currentTimeMillis() >= expiresAt);
    }
}
