// Stand-in for the Facebook Android SDK (com.facebook): routes the Facebook login activity's result to the registered callback.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {

    /** Handles the result if it is for a Facebook request; true when it was. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Takes the result of one request code. */
    interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    void registerCallback(int requestCode, Callback callback);

    void unregisterCallback(int requestCode);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                private final Map<Integer, Callback> callbacks = new HashMap<>();

                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    Callback callback = callbacks.get(requestCode);
                    return callback != null && callback.onActivityResult(resultCode, data);
                }

                @Override
                public void registerCallback(int requestCode, Callback callback) {
                    callbacks.put(requestCode, callback);
                }

                @Override
                public void unregisterCallback(int requestCode) {
                    callbacks.remove(requestCode);
                }
            };
        }
    }
}
