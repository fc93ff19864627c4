/*
 * Wires the payment-details fragment to its layout after the toolbar base binding has run. Ten
 * views are found in the root view and stored in the fragment's fields, and unbind nulls all ten
 * before unbinding the base. The first five rows must exist in the layout. The last five may be
 * absent, so a layout without the payment card, lock info, pay-now button, or trial and lock date
 * rows still binds.
 */
package com.p4.p2p.selfcare.subscriptionpaymentdetails;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class SubscriptionPaymentDetailsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SubscriptionPaymentDetailsFragment target;

  public SubscriptionPaymentDetailsFragment_ViewBinding(SubscriptionPaymentDetailsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing required id throws IllegalStateException here, with the quoted field name in the
    // message.
    target.serviceNameRow = Utils.findRequiredViewAsType(source, R.id.subscription_payment_details_service_name, "field 'serviceNameRow'", SubscriptionRow.class);
    target.nextChargeDateRow = Utils.findRequiredViewAsType(source, R.id.subscription_payment_details_next_charge_date, "field 'nextChargeDateRow'", SubscriptionRow.class);
    target.statusRow = Utils.findRequiredViewAsType(source, R.id.subscription_payment_details_status, "field 'statusRow'", SubscriptionRow.class);
    target.periodRow = Utils.findRequiredViewAsType(source, R.id.subscription_payment_details_period, "field 'periodRow'", SubscriptionRow.class);
    target.priceRow = Utils.findRequiredViewAsType(source, R.id.subscription_payment_details_price, "field 'priceRow'", SubscriptionRow.class);
    // The five fields from here on are bound with Utils.findOptionalViewAsType, while the five rows above use Utils.findRequiredViewAsType.
    target.paymentCardRow = Utils.findOptionalViewAsType(source, R.id.subscription_payment_details_payment_card, "field 'paymentCardRow'", SubscriptionRow.class);
    target.serviceLockInfoText = Utils.findOptionalViewAsType(source, R.id.subscription_payment_details_service_lock_info, "field 'serviceLockInfoText'", TextView.class);
    target.payNowButton = Utils.findOptionalViewAsType(source, R.id.subscription_payment_details_pay_now, "field 'payNowButton'", ProgressButton.class);
    target.nextChargeDateTrialRow = Utils.findOptionalViewAsType(source, R.id.subscription_payment_details_next_charge_trial_date, "field 'nextChargeDateTrialRow'", SubscriptionRow.class);
    target.serviceLockDateRow = Utils.findOptionalViewAsType(source, R.id.subscription_payment_details_service_lock_date, "field 'serviceLockDateRow'", SubscriptionRow.class);
  }

  @Override
  public void unbind() {
    SubscriptionPaymentDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw at the check above
    // instead of running twice.
    this.target = null;

    target.serviceNameRow = null;
    target.nextChargeDateRow = null;
    target.statusRow = null;
    target.periodRow = null;
    target.priceRow = null;
    // Optional fields are nulled the same way whether or not they were found.
    target.paymentCardRow = null;
    target.serviceLockInfoText = null;
    target.payNowButton = null;
    target.nextChargeDateTrialRow = null;
    target.serviceLockDateRow = null;

    super.unbind();
  }
}
