// Stand-in for the Twilio Client voice SDK (com.twilio.client): there is no voice service here; calls only go through their states.
package com.twilio.client;

import android.content.Context;

public final class Twilio {

    public interface InitListener {
        void onInitialized();

        void onError(Exception e);
    }

    private static boolean initialized;

    private Twilio() {
    }

    public static void initialize(Context context, InitListener listener) {
        initialized = true;
        listener.onInitialized();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** A device for the capability token; it starts listening for incoming connections. */
    public static Device createDevice(String capabilityToken, DeviceListener listener) {
        if (!initialized) throw new IllegalStateException("Twilio is not initialized");
        Device device = new Device(capabilityToken, listener);
        if (listener != null) listener.onStartListening(device);
        return device;
    }

    public static void shutdown() {
        initialized = false;
    }
}
