/*
 * Binds the payment card screen's views to AccountPaymentCardFragment: the CoordinatorLayout,
 * three SubscriptionRow rows for owner, number and validity, and the edit ProgressButton.
 * BaseToolbarFragment_ViewBinding binds its views before these lookups run. unbind nulls all five
 * fields, then lets the superclass release its own, and a second call throws.
 */
package com.p4.p2p.account.paymentcard;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class AccountPaymentCardFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private AccountPaymentCardFragment target;

  public AccountPaymentCardFragment_ViewBinding(AccountPaymentCardFragment target, View source) {
    super(target, source);

    this.target = target;

    // A lookup throws when the id is missing from source or the view is not the requested type,
    // naming the field in the message. The three rows must all be SubscriptionRow views.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.account_payment_card_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.ownerRow = Utils.findRequiredViewAsType(source, R.id.account_payment_card_owner_row, "field 'ownerRow'", SubscriptionRow.class);
    target.numberRow = Utils.findRequiredViewAsType(source, R.id.account_payment_card_number_row, "field 'numberRow'", SubscriptionRow.class);
    target.validityRow = Utils.findRequiredViewAsType(source, R.id.account_payment_card_validity_row, "field 'validityRow'", SubscriptionRow.class);
    target.paymentCardEditButton = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edit_button, "field 'paymentCardEditButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    AccountPaymentCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail the null check
    // instead of unbinding twice.
    this.target = null;

    target.coordinatorLayout = null;
    target.ownerRow = null;
    target.numberRow = null;
    target.validityRow = null;
    target.paymentCardEditButton = null;

    super.unbind();
  }
}
