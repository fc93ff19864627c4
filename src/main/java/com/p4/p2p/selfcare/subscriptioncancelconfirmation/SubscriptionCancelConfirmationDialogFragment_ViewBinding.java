/*
 * Connects a SubscriptionCancelConfirmationDialogFragment to the seven views of its layout and
 * later disconnects it. The constructor looks up each view under source by resource id and writes
 * it straight into the fragment's field, so those fields must be visible from this package.
 * unbind() clears the same seven fields and the stored target, after which this binding cannot be
 * used again.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;

public final class SubscriptionCancelConfirmationDialogFragment_ViewBinding implements Unbinder {
  private SubscriptionCancelConfirmationDialogFragment target;

  public SubscriptionCancelConfirmationDialogFragment_ViewBinding(SubscriptionCancelConfirmationDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent under
    // source or the view is not of the given class. A layout change therefore fails here at bind
    // time rather than later.
    target.viewAnimator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subscription_cancel_confirmation_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    target.closeButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subscription_cancel_confirmation_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subscription_cancel_confirmation_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subscription_cancel_confirmation_info_text_view, "field 'infoTextView'", TextView.class);
    target.dismissButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subscription_cancel_confirmation_button_main, "field 'dismissButton'", Button.class);
    target.progressButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subscription_cancel_confirmation_button_text, "field 'progressButton'", ProgressButton.class);
    target.successTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subscription_cancel_confirmation_success_text, "field 'successTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionCancelConfirmationDialogFragment target = this.target;
    // The target reference doubles as the bound flag: because it is nulled before the fields, a
    // second unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAnimator = null;
    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.dismissButton = null;
    target.progressButton = null;
    target.successTextView = null;
  }
}
