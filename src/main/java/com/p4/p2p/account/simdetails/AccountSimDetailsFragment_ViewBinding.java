/*
 * Looks up the SIM details screen's three SubscriptionRow views and its Button in a given view
 * tree and stores them in fields of the fragment. The base toolbar binding does its own lookups
 * first. unbind clears these same fields and then hands off to the base class.
 */
package com.p4.p2p.account.simdetails;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class AccountSimDetailsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind
   * call is detected.
   */
  private AccountSimDetailsFragment fragment2;

  public AccountSimDetailsFragment_ViewBinding(AccountSimDetailsFragment fragment, View source) {
    super(fragment, source);
    this.fragment2 = fragment;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    fragment.msisdnRow = Utils.findRequiredViewAsType(source, R.id.account_sim_details_msisdn_row, "field 'msisdnRow'", SubscriptionRow.class);
    fragment.pukRow = Utils.findRequiredViewAsType(source, R.id.account_sim_details_puk_row, "field 'pukRow'", SubscriptionRow.class);
    fragment.iccidRow = Utils.findRequiredViewAsType(source, R.id.account_sim_details_iccid_row, "field 'iccidRow'", SubscriptionRow.class);
    fragment.problemWithSimButton = Utils.findRequiredViewAsType(source, R.id.account_sim_problem_button, "field 'problemWithSimButton'", Button.class);
  }

  @Override
  public void unbind() {
    AccountSimDetailsFragment fragment = this.fragment2;
    // A second unbind throws instead of silently clearing already-null fields.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment2 = null;
    fragment.msisdnRow = null;
    fragment.pukRow = null;
    fragment.iccidRow = null;
    fragment.problemWithSimButton = null;
    // This class clears its own fields before the base class clears its own, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
