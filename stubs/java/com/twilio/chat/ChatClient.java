// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): the client, created from an access token.
package com.twilio.chat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ChatClient {

    public static class Properties {
        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    /** A Firebase push token, as the client registers it. */
    public static class FCMToken {
        private final String token;

        public FCMToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    private final String identity;
    private String token;
    private boolean shutdown;
    private final Channels channels = new Channels(this);
    private final List<Channel> views = new ArrayList<>();

    private ChatClient(String identity, String token) {
        this.identity = identity;
        this.token = token;
    }

    /** A client for the identity the token was issued for; an invalid or expired token fails. */
    public static void create(Context context, final String accessToken, Properties properties,
                              final CallbackListener<ChatClient> listener) {
        final String identity = ChatService.identityOf(accessToken);
        ChatService.post(new Runnable() {
            @Override
            public void run() {
                if (identity == null) {
                    listener.onError(new ErrorInfo(401, 20101, "Invalid Access Token"));
                } else if (ChatService.isExpired(accessToken)) {
                    listener.onError(new ErrorInfo(401, 20104, "Access Token expired or expiration date invalid"));
                } else {
                    listener.onSuccess(new ChatClient(identity, accessToken));
                }
            }
        });
    }

    public String getMyIdentity() {
        return identity;
    }

    public Channels getChannels() {
        return channels;
    }

    boolean isShutdown() {
        return shutdown;
    }

    /** Why a message can't be sent now, or null. */
    ErrorInfo sendError() {
        if (shutdown) return new ErrorInfo(400, 50000, "Chat client is shut down");
        if (!ChatService.isReachable()) return new ErrorInfo(0, 0, "No connection to the chat service");
        if (ChatService.isExpired(token)) {
            return new ErrorInfo(401, 20104, "Access Token expired or expiration date invalid");
        }
        return null;
    }

    /** This client's view of a channel (one per channel), known to the service while the client runs. */
    Channel view(ChatService.ChannelState state) {
        synchronized (ChatService.class) {
            for (Channel view : views) {
                if (view.state == state) return view;
            }
            Channel view = new Channel(state, this);
            views.add(view);
            state.views.add(view);
            return view;
        }
    }

    /** Takes a new token for the same identity. */
    public void updateToken(final String accessToken, final StatusListener listener) {
        final boolean valid = identity.equals(ChatService.identityOf(accessToken)) && !ChatService.isExpired(accessToken);
        if (valid) token = accessToken;
        ChatService.post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    listener.onSuccess();
                } else {
                    listener.onError(new ErrorInfo(401, 20101, "Invalid Access Token"));
                }
            }
        });
    }

    public void registerFCMToken(String fcmToken, StatusListener listener) {
        ChatService.registerPushToken(identity, fcmToken);
        succeed(listener);
    }

    public void registerFCMToken(FCMToken fcmToken, StatusListener listener) {
        registerFCMToken(fcmToken.getToken(), listener);
    }

    public void unregisterFCMToken(String fcmToken, StatusListener listener) {
        ChatService.unregisterPushToken(identity, fcmToken);
        succeed(listener);
    }

    public void unregisterFCMToken(FCMToken fcmToken, StatusListener listener) {
        unregisterFCMToken(fcmToken.getToken(), listener);
    }

    /** A push only tells of news the client already holds: the service's state is shared in memory. */
    public void handleNotification(NotificationPayload payload) {
    }

    /** Closes the client; its channel views stop receiving events. */
    public void shutdown() {
        synchronized (ChatService.class) {
            shutdown = true;
            for (Channel view : views) {
                view.state.views.remove(view);
                view.removeAllListeners();
            }
            views.clear();
        }
    }

    private static void succeed(final StatusListener listener) {
        ChatService.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }
}
