/*
 * Binds the two buttons of a FailUssdFragment's layout onto the fragment's fields through
 * ButterKnife, and clears them again on unbind. The base toolbar binding runs first when binding
 * and last when unbinding.
 */
package com.p4.p2p.failussd;

import android.view.View;
import android.widget.Button;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class FailUssdFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private FailUssdFragment fragment;
  
  public FailUssdFragment_ViewBinding(FailUssdFragment fragment, View view) {
    super(fragment, view);
    this.fragment = fragment;
    fragment.checkBalanceButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.fail_ussd_check_balance_button, "field 'checkBalanceButton'", Button.class);
    fragment.topUpButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.fail_ussd_top_up_button, "field 'topUpButton'", Button.class);
  }
  
  @Override
  public void unbind() {
    FailUssdFragment failUssdFragment = this.fragment;
    // A second unbind finds the fragment reference already nulled and throws, rather than clearing
    // the fields twice.
    if (failUssdFragment != null) {
      this.fragment = null;
      failUssdFragment.checkBalanceButton = null;
      failUssdFragment.topUpButton = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
