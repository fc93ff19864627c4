// Stand-in for the Twilio Client voice SDK (com.twilio.client): connection events, delivered on the main looper.
package com.twilio.client;

public interface ConnectionListener {
    void onConnecting(Connection connection);

    void onConnected(Connection connection);

    void onDisconnected(Connection connection);

    void onDisconnected(Connection connection, int errorCode, String error);
}
