/*
 * Binds seven views of the password establish confirmation layout to
 * AccountPasswordEstablishConfirmationFragment. They are a MorphingViewAnimator, a close image,
 * headline and info texts, a ProgressButton, a dismiss button and a success text. It implements
 * Unbinder directly and has no superclass binding, so the constructor and unbind cover only these
 * fields. unbind may run once: it nulls target, then every bound field.
 */
package com.p4.p2p.account.passwordestablishconfirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;

public final class AccountPasswordEstablishConfirmationFragment_ViewBinding implements Unbinder {
  private AccountPasswordEstablishConfirmationFragment target;

  public AccountPasswordEstablishConfirmationFragment_ViewBinding(AccountPasswordEstablishConfirmationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not the requested
    // class, and the message names the field. No toolbar views are bound for this fragment.
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.account_password_establish_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.account_password_establish_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.account_password_establish_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.account_password_establish_info_text_view, "field 'infoTextView'", TextView.class);
    target.progressButton = Utils.findRequiredViewAsType(source, R.id.account_password_establish_main_button, "field 'progressButton'", ProgressButton.class);
    target.dismissButton = Utils.findRequiredViewAsType(source, R.id.account_password_establish_do_not_change_button, "field 'dismissButton'", Button.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.account_password_establish_success_text, "field 'successText'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountPasswordEstablishConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // There is no superclass unbind to call, so clearing these seven fields releases every view
    // this binding holds.
    this.target = null;

    target.viewAnimator = null;
    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.progressButton = null;
    target.dismissButton = null;
    target.successText = null;
  }
}
