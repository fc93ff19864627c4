/*
 * Gives every ChannelListener callback an empty body, so a subclass overrides only the events it
 * cares about and the others do nothing with their nullable arguments.
 */
package com.p4.p2p.chat

import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.Member
import com.twilio.chat.Message

/**
 * Declared abstract although it has no abstract member, so it can only be used through a subclass.
 */
abstract class ChannelListenerAdapter : ChannelListener {

    override fun onMessageAdded(message: Message?) {}

    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {}

    override fun onMessageDeleted(message: Message?) {}

    override fun onMemberAdded(member: Member?) {}

    override fun onMemberUpdated(member: Member?, reason: Member.UpdateReason?) {}

    override fun onMemberDeleted(member: Member?) {}

    override fun onTypingStarted(channel: Channel?, member: Member?) {}

    override fun onTypingEnded(channel: Channel?, member: Member?) {}

    override fun onSynchronizationChanged(channel: Channel?) {}
}
