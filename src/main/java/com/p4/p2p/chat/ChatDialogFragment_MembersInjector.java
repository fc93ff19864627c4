/*
 * Hands a DateFormatter to ChatDialogFragment by writing its dateFormatter field directly;
 * injectMembers sets nothing, so injectSettings is what fills it.
 */
package com.p4.p2p.chat;

import com.p4.p2p.utils.DateFormatter;

public final class ChatDialogFragment_MembersInjector implements dagger.MembersInjector<ChatDialogFragment> {
	@Override
	public void injectMembers(ChatDialogFragment instance) {
	}

	public static void injectSettings(ChatDialogFragment instance, DateFormatter settings) {
		instance.dateFormatter = settings;
	}
}
