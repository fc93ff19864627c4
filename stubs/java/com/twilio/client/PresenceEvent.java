// Stand-in for the Twilio Client voice SDK (com.twilio.client): a client's presence (online or not).
package com.twilio.client;

public class PresenceEvent {
    private final String name;
    private final boolean available;

    public PresenceEvent(String name, boolean available) {
        this.name = name;
        this.available = available;
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }
}
