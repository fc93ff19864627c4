/*
 * Finds the six views of the unsubscribe info screen under a given root view and stores them in
 * fields of the fragment; unbind nulls them again. This binding has no base binding, so it alone
 * tracks the fragment and clears every field it set.
 */
package com.p4.p2p.account.unsubscribefirstinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;

public final class AccountUnsubscribeFirstInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private AccountUnsubscribeFirstInfoFragment fragment;

  public AccountUnsubscribeFirstInfoFragment_ViewBinding(AccountUnsubscribeFirstInfoFragment fragment,
      View source) {
    this.fragment = fragment;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view cannot be cast to the given class, so a layout mismatch fails at construction
    // rather than at first use.
    fragment.viewAnimator = Utils.findRequiredViewAsType(source, R.id.account_unsubscribe_first_info_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    fragment.closeButton = Utils.findRequiredViewAsType(source, R.id.account_unsubscribe_first_info_close, "field 'closeButton'", ImageView.class);
    fragment.headlineTextView = Utils.findRequiredViewAsType(source, R.id.account_unsubscribe_first_info_headline_text_view, "field 'headlineTextView'", TextView.class);
    fragment.infoTextView = Utils.findRequiredViewAsType(source, R.id.account_unsubscribe_first_info_info_text_view, "field 'infoTextView'", TextView.class);
    fragment.dismissButton = Utils.findRequiredViewAsType(source, R.id.account_unsubscribe_first_info_button_main, "field 'dismissButton'", Button.class);
    fragment.progressButton = Utils.findRequiredViewAsType(source, R.id.account_unsubscribe_first_info_button_text, "field 'progressButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    AccountUnsubscribeFirstInfoFragment fragment = this.fragment;
    // Calling unbind twice throws rather than passing silently.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this point the fragment's view fields are all null, so fragment code must not touch
    // them until the fragment is bound again.
    this.fragment = null;
    fragment.viewAnimator = null;
    fragment.closeButton = null;
    fragment.headlineTextView = null;
    fragment.infoTextView = null;
    fragment.dismissButton = null;
    fragment.progressButton = null;
  }
}
