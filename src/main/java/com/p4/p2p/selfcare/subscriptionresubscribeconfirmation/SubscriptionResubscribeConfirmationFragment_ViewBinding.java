/*
 * Looks up six views of the resubscribe confirmation screen in the given source view and stores
 * each one in the matching fragment field; unbind sets those fields back to null. Every lookup is
 * required. If a view's id is missing from the source, or the view has another type, the lookup
 * fails with an exception that names the field. The source must therefore already hold the
 * inflated layout. Each binding can be unbound once.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;

public final class SubscriptionResubscribeConfirmationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind. A null value means the binding has already
   * been released.
   */
  private SubscriptionResubscribeConfirmationFragment target;

  public SubscriptionResubscribeConfirmationFragment_ViewBinding(
      SubscriptionResubscribeConfirmationFragment target, View source) {
    this.target = target;

    target.viewAnimator = Utils.findRequiredViewAsType(source,
        R.id.subscription_resubscribe_confirmation_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    target.closeButton = Utils.findRequiredViewAsType(source,
        R.id.subscription_resubscribe_confirmation_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source,
        R.id.subscription_resubscribe_confirmation_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source,
        R.id.subscription_resubscribe_confirmation_info_text_view, "field 'infoTextView'", TextView.class);
    target.progressButton = Utils.findRequiredViewAsType(source,
        R.id.subscription_resubscribe_confirmation_button_main, "field 'progressButton'", ProgressButton.class);
    target.successTextView = Utils.findRequiredViewAsType(source,
        R.id.subscription_resubscribe_confirmation_success_text, "field 'successTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionResubscribeConfirmationFragment target = this.target;
    // A second unbind call reaches this branch, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewAnimator = null;
    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.progressButton = null;
    target.successTextView = null;
  }
}
