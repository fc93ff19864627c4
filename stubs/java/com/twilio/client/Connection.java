// Stand-in for the Twilio Client voice SDK (com.twilio.client): a call; it carries no audio, its state follows connect, accept, reject and disconnect.
package com.twilio.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Connection implements Parcelable {
    public enum State { PENDING, CONNECTING, CONNECTED, DISCONNECTED }

    private final boolean incoming;
    private final Map<String, String> parameters;
    private ConnectionListener listener;
    private State state;

    Connection(boolean incoming, Map<String, String> parameters) {
        this.incoming = incoming;
        this.parameters = parameters != null ? new HashMap<>(parameters) : new HashMap<String, String>();
        this.state = incoming ? State.PENDING : State.CONNECTING;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    /** An outgoing call: connecting, then connected. */
    void start() {
        // Reaches CONNECTED at once, with no far end to answer; the SDK reports connected only
        // once the call is set up.
        moveTo(State.CONNECTING);
        moveTo(State.CONNECTED);
    }

    /** Answers an incoming call. */
    public void accept() {
        if (state != State.PENDING) return;
        moveTo(State.CONNECTING);
        moveTo(State.CONNECTED);
    }

    /** Declines an incoming call. */
    public void reject() {
        if (state != State.PENDING) return;
        moveTo(State.DISCONNECTED);
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) return;
        moveTo(State.DISCONNECTED);
    }

    private void moveTo(final State next) {
        state = next;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                switch (next) {
                    case CONNECTING:
                        listener.onConnecting(Connection.this);
                        break;
                    case CONNECTED:
                        listener.onConnected(Connection.this);
                        break;
                    case DISCONNECTED:
                        // Only this plain callback is ever used; the error variant with a code and
                        // message, which the SDK uses for failed calls, never comes.
                        listener.onDisconnected(Connection.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(incoming ? 1 : 0);
        dest.writeMap(parameters);
    }

    public static final Creator<Connection> CREATOR = new Creator<Connection>() {
        @Override
        @SuppressWarnings({"unchecked", "deprecation"})
        public Connection createFromParcel(Parcel in) {
            boolean incoming = in.readInt() != 0;
            Map<String, String> parameters = new HashMap<>();
            in.readMap(parameters, Connection.class.getClassLoader());
            return new Connection(incoming, parameters);
        }

        @Override
        public Connection[] newArray(int size) {
            return new Connection[size];
        }
    };
}
