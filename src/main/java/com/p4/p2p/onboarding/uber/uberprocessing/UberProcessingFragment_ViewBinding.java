/*
 * Binds the processing screen's views into fields of UberProcessingFragment with ButterKnife and
 * clears them again on unbind. The constructor lets BaseToolbarFragment_ViewBinding bind its own
 * fields first, then looks up seven views by resource id under the given root view. Unbind
 * reverses this: it nulls the same seven fields, then hands off to the parent's unbind. The stored
 * fragment reference marks the binding as live, so each binding can be unbound only once.
 */
package com.p4.p2p.onboarding.uber.uberprocessing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.common.widget.RetryCountView;

import butterknife.internal.Utils;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class UberProcessingFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private UberProcessingFragment fragment;

  public UberProcessingFragment_ViewBinding(UberProcessingFragment target, View source) {
    super(target, source);

    // Kept only so unbind can find the fragment again and tell whether it was already cleared.
    this.fragment = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name appears only in that error message.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.uber_processing_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.addressContainer = Utils.findRequiredViewAsType(source, R.id.uber_processing_address_container, "field 'addressContainer'", ViewGroup.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.uber_processing_address_text_view, "field 'addressTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.uber_processing_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.uber_processing_cancel_button, "field 'cancelButton'", ProgressButton.class);
    target.currentLocationButton = Utils.findRequiredViewAsType(source, R.id.uber_processing_location_button, "field 'currentLocationButton'", ImageView.class);
    target.retryCountView = Utils.findRequiredViewAsType(source, R.id.uber_processing_retry_count_view, "field 'retryCountView'", RetryCountView.class);
  }

  @Override
  public void unbind() {
    UberProcessingFragment target = this.fragment;
    // A second unbind finds the reference already null and fails here instead of clearing a
    // fragment that may hold newer views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.coordinatorLayout = null;
    target.addressContainer = null;
    target.addressTextView = null;
    target.progressBar = null;
    target.cancelButton = null;
    target.currentLocationButton = null;
    target.retryCountView = null;

    // The parent is cleared last, the reverse of the constructor, which bound the parent first.
    super.unbind();
  }
}
