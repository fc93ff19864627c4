/*
 * Connects the order screen's views to fields of UberOrderFragment and later releases them. The
 * constructor lets the toolbar base binding attach its own views first, then finds five views by
 * id inside source and casts each one to its field type. unbind clears those five fields and then
 * hands off to the base unbind.
 */
package com.p4.p2p.onboarding.uber.uberorder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class UberOrderFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private UberOrderFragment target;

  public UberOrderFragment_ViewBinding(UberOrderFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another class;
    // the quoted text names the field in that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.uber_order_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.addressContainer = Utils.findRequiredViewAsType(source, R.id.uber_order_address_container, "field 'addressContainer'", ViewGroup.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.uber_order_address, "field 'addressEditText'", MaterialEditText.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.uber_order_order, "field 'orderButton'", ProgressButton.class);
    target.currentLocationButton = Utils.findRequiredViewAsType(source, R.id.uber_order_current_location_button, "field 'currentLocationButton'", ImageView.class);
  }

  @Override public void unbind() {
    UberOrderFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.addressContainer = null;
    target.addressEditText = null;
    target.orderButton = null;
    target.currentLocationButton = null;

    // The base class's toolbar bindings are cleared last, after this screen's own fields.
    super.unbind();
  }
}
