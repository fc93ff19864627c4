/*
 * Wires the offer-details fragment to its layout. The constructor first runs the toolbar base
 * binding, then looks up four views in the given root view and stores them in the fragment's
 * fields. unbind clears those fields and then the base binding, and may run only once per binding.
 */
package com.p4.p2p.selfcare.subscriptionofferdetails;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;

public final class SubscriptionOfferDetailsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SubscriptionOfferDetailsFragment target;

  public SubscriptionOfferDetailsFragment_ViewBinding(SubscriptionOfferDetailsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout lacking any of these ids throws here, with the quoted
    // field name in the message.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.subscription_offer_details_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.subscription_offer_details_headline, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.subscription_offer_details_info, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.subscription_offer_details_main_button, "field 'mainButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    SubscriptionOfferDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.coordinatorLayout = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;

    super.unbind();
  }
}
