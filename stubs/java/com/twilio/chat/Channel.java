// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): a channel as one client sees it, with its listeners.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel {
    /** How far the client's copy of the channel is loaded; the in-memory copy is complete at once. */
    public enum SynchronizationStatus { NONE, IDENTIFIER, METADATA, ALL, FAILED }

    /** How long a typing indicator lasts when no new one comes. */
    private static final long TYPING_TIMEOUT_MS = 5000L;

    final ChatService.ChannelState state;
    private final ChatClient client;
    private final Messages messages;
    private final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();

    Channel(ChatService.ChannelState state, ChatClient client) {
        this.state = state;
        this.client = client;
        this.messages = new Messages(this, client);
    }

    boolean isOf(String identity) {
        return client.getMyIdentity().equals(identity);
    }

    List<ChannelListener> listeners() {
        return listeners;
    }

    public String getSid() {
        return state.sid;
    }

    public String getUniqueName() {
        return state.uniqueName;
    }

    public SynchronizationStatus getSynchronizationStatus() {
        return SynchronizationStatus.ALL;
    }

    public Messages getMessages() {
        return messages;
    }

    public void addListener(ChannelListener listener) {
        listeners.add(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    /** Tells the other members' clients that this one is typing; the indicator ends after a few seconds. */
    public void typing() {
        final Member member;
        final List<Channel> others = new ArrayList<>();
        synchronized (ChatService.class) {
            member = state.members.get(client.getMyIdentity());
            for (Channel view : state.views) {
                if (!view.isOf(client.getMyIdentity())) others.add(view);
            }
        }
        if (member == null) return;
        for (final Channel view : others) {
            ChatService.post(new Runnable() {
                @Override
                public void run() {
                    for (ChannelListener listener : view.listeners) listener.onTypingStarted(view, member);
                }
            });
            ChatService.postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (ChannelListener listener : view.listeners) listener.onTypingEnded(view, member);
                }
            }, TYPING_TIMEOUT_MS);
        }
    }
}
