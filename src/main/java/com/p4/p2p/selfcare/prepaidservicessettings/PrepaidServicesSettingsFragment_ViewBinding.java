/*
 * Connects the settings layout's four clickable subscription rows and its cash-back Button to
 * fields of PrepaidServicesSettingsFragment, and detaches them on unbind(). The base toolbar
 * binding runs first in the constructor and last in unbind(), so this class's views are bound only
 * within the base binding's lifetime.
 */
package com.p4.p2p.selfcare.prepaidservicessettings;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;

public final class PrepaidServicesSettingsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {

  private PrepaidServicesSettingsFragment target;

  public PrepaidServicesSettingsFragment_ViewBinding(
      PrepaidServicesSettingsFragment target, View source
  ) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type. The four
    // row fields require SubscriptionClickableRow, and the last field requires a plain Button.
    target.roamingRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_settings_roaming_row,
        "field 'roamingRow'",
        SubscriptionClickableRow.class
    );
    target.internationalCallsRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_settings_international_calls_row,
        "field 'internationalCallsRow'",
        SubscriptionClickableRow.class
    );
    target.premiumRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_settings_premium_row,
        "field 'premiumRow'",
        SubscriptionClickableRow.class
    );
    target.detailedPricingRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_settings_detailed_pricing_row,
        "field 'detailedPricingRow'",
        SubscriptionClickableRow.class
    );
    target.cashBackButton = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_settings_cash_back_button,
        "field 'cashBackButton'",
        Button.class
    );
  }

  @Override
  public void unbind() {
    PrepaidServicesSettingsFragment target = this.target;
    // Calling unbind() twice throws here, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.roamingRow = null;
    target.internationalCallsRow = null;
    target.premiumRow = null;
    target.detailedPricingRow = null;
    target.cashBackButton = null;

    // The base class clears its own bindings only after these five fields are nulled.
    super.unbind();
  }
}
