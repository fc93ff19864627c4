/*
 * Binds four views of the account email layout to fields of AccountEmailFragment, and clears them
 * again. The constructor lets BaseToolbarFragment_ViewBinding bind its views first, then looks up
 * this screen's views by id. unbind nulls these fields before handing back to the superclass.
 */
package com.p4.p2p.account.email;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class AccountEmailFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private AccountEmailFragment target;

  public AccountEmailFragment_ViewBinding(AccountEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another class, and
    // the message names the field. So a layout lacking any of these views fails at bind time.
    target.emailInfoText = Utils.findRequiredViewAsType(source, R.id.account_email_info, "field 'emailInfoText'", TextView.class);
    target.emailConfirmButton = Utils.findRequiredViewAsType(source, R.id.account_email_confirm_button, "field 'emailConfirmButton'", ProgressButton.class);
    target.emailRow = Utils.findRequiredViewAsType(source, R.id.account_email_row, "field 'emailRow'", SubscriptionRow.class);
    target.emailEditButton = Utils.findRequiredViewAsType(source, R.id.account_email_edit_button, "field 'emailEditButton'", Button.class);
  }

  @Override
  public void unbind() {
    AccountEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the null check above and throws.
    this.target = null;

    target.emailInfoText = null;
    target.emailConfirmButton = null;
    target.emailRow = null;
    target.emailEditButton = null;

    super.unbind();
  }
}
