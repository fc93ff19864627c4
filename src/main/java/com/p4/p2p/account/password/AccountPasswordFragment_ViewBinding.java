/*
 * Binds five views of the account password layout to AccountPasswordFragment. These are an info
 * text, the password row, a caption, and the reset and add-password buttons. The toolbar
 * superclass binds its views before these lookups run. unbind clears these fields before the
 * superclass releases its own.
 */
package com.p4.p2p.account.password;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class AccountPasswordFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private AccountPasswordFragment target;

  public AccountPasswordFragment_ViewBinding(AccountPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup throws if the id is absent from source or the view cannot be cast to the given
    // class, naming the field in the message. Both buttons are plain Button views, not
    // ProgressButton.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.account_password_info_text_view, "field 'infoTextView'", TextView.class);
    target.passwordRow = Utils.findRequiredViewAsType(source, R.id.account_password_row, "field 'passwordRow'", SubscriptionRow.class);
    target.captionATextView = Utils.findRequiredViewAsType(source, R.id.account_password_caption_a_text_view, "field 'captionATextView'", TextView.class);
    target.resetPasswordButton = Utils.findRequiredViewAsType(source, R.id.account_password_reset_button, "field 'resetPasswordButton'", Button.class);
    target.addPasswordButton = Utils.findRequiredViewAsType(source, R.id.account_password_add_password_button, "field 'addPasswordButton'", Button.class);
  }

  @Override
  public void unbind() {
    AccountPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing fields makes a second unbind throw instead of running
    // twice.
    this.target = null;

    target.infoTextView = null;
    target.passwordRow = null;
    target.captionATextView = null;
    target.resetPasswordButton = null;
    target.addPasswordButton = null;

    super.unbind();
  }
}
