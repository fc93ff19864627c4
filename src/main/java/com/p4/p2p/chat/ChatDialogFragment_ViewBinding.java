/*
 * Connects ChatDialogFragment's view fields to the views inside a layout and later clears them
 * again. The constructor lets the toolbar base binding run first. It then looks up eight views by
 * resource id with ButterKnife, and each lookup is required and checked against the expected
 * class. unbind reverses this: it drops the stored target, nulls the same eight fields, then lets
 * the base class clear its own bindings. The stored target is the only state kept, and it marks
 * whether the binding is still live.
 */
package com.p4.p2p.chat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ChatDialogFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private ChatDialogFragment target;

  public ChatDialogFragment_ViewBinding(ChatDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has a
    // different type, so a layout missing any of these ids fails at binding time. The quoted
    // string names the field in that error.
    target.recycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_recycler_view, "field 'recycler'", RecyclerView.class);
    target.editText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_edit_text, "field 'editText'", MaterialEditText.class);
    target.sendButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_send_button, "field 'sendButton'", ImageView.class);
    target.errorTextBig = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_error_text_big, "field 'errorTextBig'", TextView.class);
    target.errorTextSmall = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_error_text_small, "field 'errorTextSmall'", TextView.class);
    target.errorTryButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_error_try_again, "field 'errorTryButton'", Button.class);
    target.viewAnimator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_viewanimator, "field 'viewAnimator'", ViewAnimator.class);
    target.animatedLoadingView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_animated_loading, "field 'animatedLoadingView'", AnimatedLoadingBackgroundView.class);
  }

  @Override
  public void unbind() {
    ChatDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.editText = null;
    target.sendButton = null;
    target.errorTextBig = null;
    target.errorTextSmall = null;
    target.errorTryButton = null;
    target.viewAnimator = null;
    target.animatedLoadingView = null;

    // The base binding is cleared last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
