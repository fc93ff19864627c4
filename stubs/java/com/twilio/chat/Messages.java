// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): a channel's messages: send, last N, pages before an index, one by index.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

public class Messages {
    private final Channel channel;
    private final ChatClient client;

    Messages(Channel channel, ChatClient client) {
        this.channel = channel;
        this.client = client;
    }

    /** Adds a message by this client's identity; every client with the channel open hears of it. */
    public void sendMessage(Message.Options options, final CallbackListener<Message> listener) {
        final ErrorInfo error = client.sendError();
        if (error != null) {
            ChatService.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
            return;
        }
        final Message message = ChatService.add(channel.state, client.getMyIdentity(),
                options.body != null ? options.body : "", null);
        ChatService.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(message);
            }
        });
    }

    /** The newest {@code count} messages, oldest first. */
    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        synchronized (ChatService.class) {
            deliver(page(channel.state.messages.size() - 1, count), listener);
        }
    }

    /** Up to {@code count} messages up to and including {@code index}, oldest first. */
    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        synchronized (ChatService.class) {
            deliver(page(Math.min(index, channel.state.messages.size() - 1), count), listener);
        }
    }

    public void getMessageByIndex(final long index, final CallbackListener<Message> listener) {
        final Message message;
        synchronized (ChatService.class) {
            List<Message> all = channel.state.messages;
            message = index >= 0 && index < all.size() ? all.get((int) index) : null;
        }
        ChatService.post(new Runnable() {
            @Override
            public void run() {
                if (message != null) {
                    listener.onSuccess(message);
                } else {
                    listener.onError(new ErrorInfo(404, 50500, "Message with index " + index + " not found"));
                }
            }
        });
    }

    private List<Message> page(long last, int count) {
        List<Message> all = channel.state.messages;
        int from = (int) Math.max(0, last - count + 1);
        return last < 0 ? new ArrayList<Message>() : new ArrayList<>(all.subList(from, (int) last + 1));
    }

    private static void deliver(final List<Message> page, final CallbackListener<List<Message>> listener) {
        ChatService.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(page);
            }
        });
    }
}
