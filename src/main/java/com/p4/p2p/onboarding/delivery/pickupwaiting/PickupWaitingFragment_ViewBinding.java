/*
 * Binds the pickup-waiting fragment's two text views and three buttons (two map buttons and a
 * courier button) from the inflated view by resource id, and clears them on unbind. The base
 * toolbar binding runs first in the constructor and is released last in unbind. A second unbind
 * throws.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting;

import android.view.View;
import android.widget.TextView;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.FolxButton;

import butterknife.internal.Utils;

public final class PickupWaitingFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private PickupWaitingFragment target;

  public PickupWaitingFragment_ViewBinding(PickupWaitingFragment target, View source) {
    super(target, source);
    this.target = target;

    // Required lookups throw, naming the quoted field, when the id is missing or the view type
    // differs, so every one of these five views must exist in the layout.
    target.textBigTextView = Utils.findRequiredViewAsType(source, R.id.pickup_waiting_text_big, "field 'textBigTextView'", TextView.class);
    target.textSmallTextView = Utils.findRequiredViewAsType(source, R.id.pickup_waiting_text_small, "field 'textSmallTextView'", TextView.class);
    target.partnerMapButton = Utils.findRequiredViewAsType(source, R.id.pickup_waiting_partner_map_button, "field 'partnerMapButton'", FolxButton.class);
    target.posMapButton = Utils.findRequiredViewAsType(source, R.id.pickup_waiting_pos_map_button, "field 'posMapButton'", FolxButton.class);
    target.courierButton = Utils.findRequiredViewAsType(source, R.id.pickup_waiting_courier_button, "field 'courierButton'", FolxButton.class);
  }

  @Override
  public void unbind() {
    PickupWaitingFragment target = this.target;
    // Nulling the stored target before touching the fields is what makes a repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBigTextView = null;
    target.textSmallTextView = null;
    target.partnerMapButton = null;
    target.posMapButton = null;
    target.courierButton = null;

    // Subclass fields are cleared before the base class releases its toolbar bindings.
    super.unbind();
  }
}
