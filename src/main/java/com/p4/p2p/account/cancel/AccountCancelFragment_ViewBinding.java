/*
 * Binds the headline, info text and main button of an AccountCancelFragment from its layout, after
 * the parent constructor has set up the toolbar bindings. Unbind clears this class's fields first
 * and then delegates to the parent; a second unbind throws.
 */
package com.p4.p2p.account.cancel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class AccountCancelFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private AccountCancelFragment target;

  public AccountCancelFragment_ViewBinding(AccountCancelFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.account_cancel_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.account_cancel_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.account_cancel_main_button, "field 'mainButton'", Button.class);
  }

  @Override
  public void unbind() {
    AccountCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;

    super.unbind();
  }
}
