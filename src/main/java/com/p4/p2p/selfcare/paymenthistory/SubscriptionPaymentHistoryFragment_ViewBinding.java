/*
 * Binds the payment history fragment's coordinator layout, list and empty-state text to views
 * under a given root, after the base toolbar binding has made its own lookups. Unbind nulls these
 * three fields before calling the base unbind, and it throws on a second call.
 */
package com.p4.p2p.selfcare.paymenthistory;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class SubscriptionPaymentHistoryFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SubscriptionPaymentHistoryFragment fragment;

  public SubscriptionPaymentHistoryFragment_ViewBinding(
      SubscriptionPaymentHistoryFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type.
    fragment.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.subscription_payment_history_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.subscription_payment_history_recycler, "field 'recyclerView'", RecyclerView.class);
    fragment.emptyInfoTextView = Utils.findRequiredViewAsType(source, R.id.subscription_payment_history_empty_info_text_view, "field 'emptyInfoTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionPaymentHistoryFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes a repeat unbind hit the guard above instead of clearing
    // the fields twice.
    this.fragment = null;

    fragment.coordinatorLayout = null;
    fragment.recyclerView = null;
    fragment.emptyInfoTextView = null;

    // Base fields are cleared only after this class's own fields.
    super.unbind();
  }
}
