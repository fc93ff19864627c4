// Stand-in for the Twilio Client voice SDK (com.twilio.client): the device that places calls; it reaches no one, a call only goes through its states.
// A call comes in only when a test asks for one (ring), through the device's incoming intent.
package com.twilio.client;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class Device implements Parcelable {
    private static Device listening;

    private final String capabilityToken;
    private final DeviceListener listener;
    private boolean released;
    private PendingIntent incomingIntent;

    Device(String capabilityToken, DeviceListener listener) {
        this.capabilityToken = capabilityToken;
        this.listener = listener;
    }

    /** An outgoing connection; it reports connecting, then connected. Null once the device is released. */
    public Connection connect(Map<String, String> parameters, ConnectionListener connectionListener) {
        if (released) return null;
        Connection connection = new Connection(false, parameters);
        connection.setConnectionListener(connectionListener);
        connection.start();
        return connection;
    }

    /** Sent for each incoming call, with this device and the call as the extras com.twilio.client.Device and .Connection. */
    public void setIncomingIntent(PendingIntent intent) {
        incomingIntent = intent;
        listening = this;
    }

    /**
     * Test hook, a call from outside (the courier): an incoming call to the device that set its incoming intent last,
     * sent through that intent. Null, and nothing sent, when that device is released or there is none.
     */
    public static Connection ring(Context context) throws PendingIntent.CanceledException {
        Device device = listening;
        if (device == null || device.released) return null;
        Connection connection = new Connection(true, null);
        device.incomingIntent.send(context, 0,
                new Intent().putExtra("com.twilio.client.Device", device).putExtra("com.twilio.client.Connection", connection));
        return connection;
    }

    public void release() {
        if (released) return;
        released = true;
        if (listener != null) listener.onStopListening(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(capabilityToken);
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in.readString(), null);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
