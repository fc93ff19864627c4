// Stand-in for the Twilio Client voice SDK (com.twilio.client): a client's presence change (none happen here).
package com.twilio.client;

public class PresenceEvent {
}
