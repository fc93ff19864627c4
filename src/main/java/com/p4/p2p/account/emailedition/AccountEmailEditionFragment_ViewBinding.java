/*
 * Binds the info text, email input and save button of the email edition layout to
 * AccountEmailEditionFragment, after the toolbar superclass has bound its own views. unbind nulls
 * these three fields first, then lets the superclass release its own views.
 */
package com.p4.p2p.account.emailedition;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class AccountEmailEditionFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private AccountEmailEditionFragment target;

  public AccountEmailEditionFragment_ViewBinding(AccountEmailEditionFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class throws here, and the message names the field. For
    // example, the input must be a MaterialEditText.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.account_email_edition_info, "field 'infoTextView'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.account_email_edition_email_edit_text, "field 'emailEditText'", MaterialEditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.account_email_edition_save_button, "field 'saveButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    AccountEmailEditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeat unbind throw at the check above.
    this.target = null;

    target.infoTextView = null;
    target.emailEditText = null;
    target.saveButton = null;

    super.unbind();
  }
}
