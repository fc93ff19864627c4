// Stand-in for the Twilio Client voice SDK (com.twilio.client): the device that places calls; it reaches no one, a call only goes through its states.
package com.twilio.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class Device implements Parcelable {
    private final String capabilityToken;
    private final DeviceListener listener;
    private boolean released;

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
