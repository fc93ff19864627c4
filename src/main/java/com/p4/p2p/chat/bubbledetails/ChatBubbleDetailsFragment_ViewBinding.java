/*
 * Binds eight view fields of a ChatBubbleDetailsFragment to views found by id under a root view,
 * and clears them again. The constructor fills each field through Utils.findRequiredViewAsType,
 * which fails when a required id is absent or the view has another type. unbind then sets every
 * one of those fields to null. The fragment reference held between the two calls is what lets
 * unbind succeed only once.
 */
package com.p4.p2p.chat.bubbledetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class ChatBubbleDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards, which marks the
   * bindings as cleared.
   */
  private ChatBubbleDetailsFragment fragment;

  public ChatBubbleDetailsFragment_ViewBinding(ChatBubbleDetailsFragment fragment, View view) {
    this.fragment = fragment;

    // The quoted string names the target field and appears in the error raised if the lookup
    // fails.
    fragment.closeMessageDetails = Utils.findRequiredViewAsType(view, R.id.chat_message_details_close, "field 'closeMessageDetails'", ImageView.class);
    fragment.messageDetailsTextBig = Utils.findRequiredViewAsType(view, R.id.chat_message_details_text_big, "field 'messageDetailsTextBig'", TextView.class);
    fragment.messageDetailsDateText = Utils.findRequiredViewAsType(view, R.id.chat_message_details_date_text, "field 'messageDetailsDateText'", TextView.class);
    fragment.messageDetailsDateValue = Utils.findRequiredViewAsType(view, R.id.chat_message_details_date_value, "field 'messageDetailsDateValue'", TextView.class);
    fragment.messageDetailsTimeText = Utils.findRequiredViewAsType(view, R.id.chat_message_details_time_text, "field 'messageDetailsTimeText'", TextView.class);
    fragment.messageDetailsTimeValue = Utils.findRequiredViewAsType(view, R.id.chat_message_details_time_value, "field 'messageDetailsTimeValue'", TextView.class);
    fragment.messageDetailsStatusText = Utils.findRequiredViewAsType(view, R.id.chat_message_details_status_text, "field 'messageDetailsStatusText'", TextView.class);
    fragment.messageDetailsStatusValue = Utils.findRequiredViewAsType(view, R.id.chat_message_details_status_value, "field 'messageDetailsStatusValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatBubbleDetailsFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before the fields, so a second unbind call hits the null check above and throws
    // instead of repeating the work.
    this.fragment = null;

    fragment.closeMessageDetails = null;
    fragment.messageDetailsTextBig = null;
    fragment.messageDetailsDateText = null;
    fragment.messageDetailsDateValue = null;
    fragment.messageDetailsTimeText = null;
    fragment.messageDetailsTimeValue = null;
    fragment.messageDetailsStatusText = null;
    fragment.messageDetailsStatusValue = null;
  }
}
