/*
 * Binds fourteen views of UberComingFragment's layout to the fragment's fields and releases them
 * on unbind, building on BaseToolbarFragment_ViewBinding. Construction runs the base binding
 * first, then assigns these fields. unbind clears these fields and then delegates to the base.
 */
package com.p4.p2p.onboarding.uber.ubercoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.common.widget.RetryCountView;

public final class UberComingFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Typed as UberComingFragment so the subclass fields can be cleared. unbind sets it to null,
   * which is how a repeated call is detected.
   */
  private UberComingFragment target;

  public UberComingFragment_ViewBinding(UberComingFragment target, View source) {
    // The superclass constructor runs first, as Java requires. If a lookup below then throws,
    // construction fails after the base binding has already run.
    super(target, source);

    this.target = target;

    // Every lookup below is required: a missing id or a view of a different class makes Butter
    // Knife throw, naming the quoted field. The layout must therefore contain all fourteen ids.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.uber_coming_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.uber_coming_address_text_view, "field 'addressTextView'", TextView.class);
    target.currentLocationButton = Utils.findRequiredViewAsType(source, R.id.uber_coming_current_location_button, "field 'currentLocationButton'", ImageView.class);
    target.currentLocationGuideline = Utils.findRequiredViewAsType(source, R.id.guidelineLocationEnd, "field 'currentLocationGuideline'", Guideline.class);
    // bottomSheet is fetched with findRequiredView, which takes no class argument, so any View
    // type is accepted for it.
    target.bottomSheet = Utils.findRequiredView(source, R.id.uber_coming_bottom_sheet, "field 'bottomSheet'");
    target.callToDriverButton = Utils.findRequiredViewAsType(source, R.id.uber_coming_call_to_driver_button, "field 'callToDriverButton'", Button.class);
    target.cancelDeliveryButton = Utils.findRequiredViewAsType(source, R.id.uber_coming_confirm_cancel_delivery_button, "field 'cancelDeliveryButton'", ProgressButton.class);
    target.driverNameTextView = Utils.findRequiredViewAsType(source, R.id.uber_coming_driver_name_text_view, "field 'driverNameTextView'", TextView.class);
    target.driverAvatarImageView = Utils.findRequiredViewAsType(source, R.id.uber_coming_driver_avatar_image_view, "field 'driverAvatarImageView'", ImageView.class);
    target.vehicleColorTextView = Utils.findRequiredViewAsType(source, R.id.uber_coming_vehicle_color, "field 'vehicleColorTextView'", TextView.class);
    target.vehicleBrandTextView = Utils.findRequiredViewAsType(source, R.id.uber_coming_vehicle_brand, "field 'vehicleBrandTextView'", TextView.class);
    target.vehicleModelTextView = Utils.findRequiredViewAsType(source, R.id.uber_coming_vehicle_model, "field 'vehicleModelTextView'", TextView.class);
    target.licensePlateTextView = Utils.findRequiredViewAsType(source, R.id.uber_coming_driver_license_plate, "field 'licensePlateTextView'", TextView.class);
    target.retryCountView = Utils.findRequiredViewAsType(source, R.id.uber_coming_retry_count_view, "field 'retryCountView'", RetryCountView.class);
  }

  @Override
  public void unbind() {
    UberComingFragment target = this.target;
    // A second unbind throws here, before reaching super.unbind(), because target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.addressTextView = null;
    target.currentLocationButton = null;
    target.currentLocationGuideline = null;
    target.bottomSheet = null;
    target.callToDriverButton = null;
    target.cancelDeliveryButton = null;
    target.driverNameTextView = null;
    target.driverAvatarImageView = null;
    target.vehicleColorTextView = null;
    target.vehicleBrandTextView = null;
    target.vehicleModelTextView = null;
    target.licensePlateTextView = null;
    target.retryCountView = null;

    // The base bindings are released last, after this class's fields, reversing the order used in
    // the constructor.
    super.unbind();
  }
}
