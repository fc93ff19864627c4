/*
 * Binds the delivery-select fragment's two text views and two buttons from its inflated view by
 * resource id, and clears them again on unbind. The constructor lets the base toolbar binding run
 * first and then fills the fields. Unbind may run once only: it nulls this class's fields before
 * the base class releases its own.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect;

import android.view.View;
import android.widget.TextView;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.FolxButton;

import butterknife.internal.Utils;

public final class DeliverySelectFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private DeliverySelectFragment target;

  public DeliverySelectFragment_ViewBinding(DeliverySelectFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent from the source
    // view or the view has a different type, so a layout change fails here rather than later.
    target.bigTextView = Utils.findRequiredViewAsType(source, R.id.delivery_select_text_big, "field 'bigTextView'", TextView.class);
    target.smallTextView = Utils.findRequiredViewAsType(source, R.id.delivery_select_text_small, "field 'smallTextView'", TextView.class);
    target.partnerButton = Utils.findRequiredViewAsType(source, R.id.delivery_select_partner_button, "field 'partnerButton'", FolxButton.class);
    target.courierButton = Utils.findRequiredViewAsType(source, R.id.delivery_select_courier_button, "field 'courierButton'", FolxButton.class);
  }

  @Override
  public void unbind() {
    DeliverySelectFragment target = this.target;
    // Clearing the target first makes a second unbind fail loudly instead of nulling a fragment's
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigTextView = null;
    target.smallTextView = null;
    target.partnerButton = null;
    target.courierButton = null;

    // The base class is released last, after this subclass has dropped every field it set.
    super.unbind();
  }
}
