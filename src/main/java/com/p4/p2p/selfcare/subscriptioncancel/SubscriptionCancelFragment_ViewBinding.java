/*
 * Butter Knife binding that lets the toolbar base bind its views first, then looks up the
 * subscription-cancel headline, info text and cancel button and stores them on the fragment.
 * unbind clears these views and then lets the base clear its own.
 */
package com.p4.p2p.selfcare.subscriptioncancel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class SubscriptionCancelFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SubscriptionCancelFragment target;

  public SubscriptionCancelFragment_ViewBinding(SubscriptionCancelFragment target, View
        source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.subscription_cancel_header_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.subscription_cancel_info_text_view, "field 'infoTextView'", TextView.class);
    target.cancelSubscriptionButton = Utils.findRequiredViewAsType(source, R.id.subscription_cancel_button, "field 'cancelSubscriptionButton'", Button.class);
  }

  @Override
  public void unbind() {
    SubscriptionCancelFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.cancelSubscriptionButton = null;

    super.unbind();
  }
}
