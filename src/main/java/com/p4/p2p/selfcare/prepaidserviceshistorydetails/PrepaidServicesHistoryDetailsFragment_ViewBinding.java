/*
 * Binds the seven SubscriptionRow views of the history-details layout to fields of
 * PrepaidServicesHistoryDetailsFragment, and clears them again. The constructor lets the toolbar
 * base binding attach its own views first, then finds each row by id in the source view. unbind()
 * nulls the rows before delegating to the base class, and may run only once per binding.
 */
package com.p4.p2p.selfcare.prepaidserviceshistorydetails;

import android.view.View;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class PrepaidServicesHistoryDetailsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {

  /**
   * Non-null between construction and unbind(); unbind() treats null as the marker that bindings
   * are already cleared.
   */
  private PrepaidServicesHistoryDetailsFragment target;

  public PrepaidServicesHistoryDetailsFragment_ViewBinding(
      PrepaidServicesHistoryDetailsFragment target, View source
  ) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from source or the view is not a SubscriptionRow. The quoted
    // field name is used in that error message, and the same applies to every row below.
    target.firstRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_history_details_first_row,
        "field 'firstRow'",
        SubscriptionRow.class
    );
    target.secondRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_history_details_second_row,
        "field 'secondRow'",
        SubscriptionRow.class
    );
    target.thirdRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_history_details_third_row,
        "field 'thirdRow'",
        SubscriptionRow.class
    );
    target.fourthRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_history_details_fourth_row,
        "field 'fourthRow'",
        SubscriptionRow.class
    );
    target.fifthRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_history_details_fifth_row,
        "field 'fifthRow'",
        SubscriptionRow.class
    );
    target.sixthRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_history_details_sixth_row,
        "field 'sixthRow'",
        SubscriptionRow.class
    );
    target.priceRow = Utils.findRequiredViewAsType(
        source,
        R.id.prepaid_services_history_details_price_row,
        "field 'priceRow'",
        SubscriptionRow.class
    );
  }

  @Override
  public void unbind() {
    PrepaidServicesHistoryDetailsFragment target = this.target;
    // A second unbind() finds target already null and throws instead of silently succeeding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.firstRow = null;
    target.secondRow = null;
    target.thirdRow = null;
    target.fourthRow = null;
    target.fifthRow = null;
    target.sixthRow = null;
    target.priceRow = null;

    super.unbind();
  }
}
