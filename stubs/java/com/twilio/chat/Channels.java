// Replacement of the Twilio Programmable Chat SDK (com.twilio.chat, in memory, see ChatService): a client's way to its channels.
package com.twilio.chat;

public class Channels {
    private final ChatClient client;

    Channels(ChatClient client) {
        this.client = client;
    }

    /**
     * The channel with this sid or unique name, joined by the client's identity. A unique name not known yet gets a
     * new channel (the service keeps one channel per user, named after the user's identity).
     */
    public void getChannel(final String channelSidOrUniqueName, final CallbackListener<Channel> listener) {
        if (client.isShutdown()) {
            ChatService.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new ErrorInfo(400, 50000, "Chat client is shut down"));
                }
            });
            return;
        }
        ChatService.ChannelState state = ChatService.channel(channelSidOrUniqueName);
        ChatService.join(state, client.getMyIdentity());
        final Channel channel = client.view(state);
        ChatService.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(channel);
            }
        });
    }
}
