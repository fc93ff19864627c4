/*
 * Binds the pricing fragment's three clickable rows on top of the toolbar bindings made by
 * BaseToolbarFragment_ViewBinding, and clears them in unbind.
 */
package com.p4.p2p.selfcare.pricing;

import android.view.View;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;

public final class PricingFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private PricingFragment target;

  public PricingFragment_ViewBinding(PricingFragment target, View source) {
    // The superclass binds its views first, so the toolbar fields are set before these rows are
    // looked up.
    super(target, source);
    this.target = target;

    // Each row is required, so a missing id or a non-SubscriptionClickableRow view throws
    // IllegalStateException.
    target.roamingRow = Utils.findRequiredViewAsType(source, R.id.pricing_roaming_row, "field 'roamingRow'", SubscriptionClickableRow.class);
    target.internationalRow = Utils.findRequiredViewAsType(source, R.id.pricing_international_row, "field 'internationalRow'", SubscriptionClickableRow.class);
    target.offerPricingRow = Utils.findRequiredViewAsType(source, R.id.pricing_offer_pricing_row, "field 'offerPricingRow'", SubscriptionClickableRow.class);
  }

  @Override
  public void unbind() {
    PricingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roamingRow = null;
    target.internationalRow = null;
    target.offerPricingRow = null;

    // This class's fields are cleared before super.unbind, the reverse of construction order. A
    // repeated call throws at the null check and never reaches the superclass.
    super.unbind();
  }
}
