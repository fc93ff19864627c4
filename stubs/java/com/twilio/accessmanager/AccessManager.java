// Replacement of the Twilio AccessManager (com.twilio.accessmanager): keeps the chat access token and tells when it will expire and has expired.
package com.twilio.accessmanager;

import android.os.Handler;
import android.os.Looper;

import com.twilio.chat.ChatService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Timers and listeners run on the main looper. The token format is the one ChatService reads. */
public class AccessManager {

    public interface Listener {
        void onTokenWillExpire(AccessManager accessManager);

        void onTokenExpired(AccessManager accessManager);

        void onError(AccessManager accessManager, String errorMessage);
    }

    public interface TokenUpdateListener {
        void onTokenUpdated(String token);
    }

    /** How long before expiry onTokenWillExpire is called. */
    private static final long WILL_EXPIRE_MS = 3 * 60 * 1000L;

    private final Listener listener;
    private final List<TokenUpdateListener> tokenUpdateListeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String token;

    private final Runnable willExpire = new Runnable() {
        @Override
        public void run() {
            listener.onTokenWillExpire(AccessManager.this);
        }
    };

    private final Runnable expired = new Runnable() {
        @Override
        public void run() {
            listener.onTokenExpired(AccessManager.this);
        }
    };

    public AccessManager(String token, Listener listener) {
        this.listener = listener;
        updateToken(token);
    }

    public String getToken() {
        return token;
    }

    /** Takes a new token: the expiry timers start over and the token update listeners hear of it. */
    public void updateToken(String token) {
        handler.removeCallbacks(willExpire);
        handler.removeCallbacks(expired);
        if (!ChatService.isReadable(token)) {
            listener.onError(this, "Invalid Access Token");
            return;
        }
        this.token = token;
        long expiresAt = ChatService.expiresAt(token);
        if (expiresAt != 0L) {
            long left = expiresAt - System.currentTimeMillis();
            handler.postDelayed(willExpire, Math.max(0L, left - WILL_EXPIRE_MS));
            handler.postDelayed(expired, Math.max(0L, left));
        }
        for (TokenUpdateListener tokenUpdateListener : tokenUpdateListeners) {
            tokenUpdateListener.onTokenUpdated(token);
        }
    }

    public boolean isTokenExpired() {
        long expiresAt = ChatService.expiresAt(token);
        return token == null || (expiresAt != 0L && System.currentTimeMillis() >= expiresAt);
    }

    public void addTokenUpdateListener(TokenUpdateListener tokenUpdateListener) {
        tokenUpdateListeners.add(tokenUpdateListener);
    }

    public void removeTokenUpdateListener(TokenUpdateListener tokenUpdateListener) {
        tokenUpdateListeners.remove(tokenUpdateListener);
    }
}
