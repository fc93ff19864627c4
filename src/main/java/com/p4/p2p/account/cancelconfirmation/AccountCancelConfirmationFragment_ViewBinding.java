/*
 * Looks up the seven views of an AccountCancelConfirmationFragment by resource id, stores them in
 * its fields, and clears them on unbind. Unlike the toolbar bindings, it implements Unbinder
 * directly, so there is no parent binding to call from either the constructor or unbind. The
 * fragment reference is dropped before the fields are nulled, which makes unbind a one-shot
 * operation.
 */
package com.p4.p2p.account.cancelconfirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;

public final class AccountCancelConfirmationFragment_ViewBinding implements Unbinder {
  private AccountCancelConfirmationFragment fragment;

  public AccountCancelConfirmationFragment_ViewBinding(AccountCancelConfirmationFragment fragment,
      View source) {
    this.fragment = fragment;

    // Each lookup throws if the id is absent or the view is not of the requested class. The quoted
    // field name goes into that error message.
    fragment.viewAnimator = Utils.findRequiredViewAsType(source, R.id.account_cancel_confirmation_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    fragment.closeButton = Utils.findRequiredViewAsType(source, R.id.account_cancel_confirmation_close, "field 'closeButton'", ImageView.class);
    fragment.headlineTextView = Utils.findRequiredViewAsType(source, R.id.account_cancel_confirmation_headline_text_view, "field 'headlineTextView'", TextView.class);
    fragment.infoTextView = Utils.findRequiredViewAsType(source, R.id.account_cancel_confirmation_info_text_view, "field 'infoTextView'", TextView.class);
    fragment.dismissButton = Utils.findRequiredViewAsType(source, R.id.account_cancel_confirmation_button_main, "field 'dismissButton'", Button.class);
    fragment.progressButton = Utils.findRequiredViewAsType(source, R.id.account_cancel_confirmation_button_text, "field 'progressButton'", ProgressButton.class);
    fragment.successTextView = Utils.findRequiredViewAsType(source, R.id.account_cancel_confirmation_success_text, "field 'successTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountCancelConfirmationFragment fragment = this.fragment;
    // A second call to unbind lands here, because the first call set fragment to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.viewAnimator = null;
    fragment.closeButton = null;
    fragment.headlineTextView = null;
    fragment.infoTextView = null;
    fragment.dismissButton = null;
    fragment.progressButton = null;
    fragment.successTextView = null;
  }
}
