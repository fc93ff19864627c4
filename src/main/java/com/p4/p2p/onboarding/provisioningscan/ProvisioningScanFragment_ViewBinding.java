/*
 * Connects a ProvisioningScanFragment to its layout with ButterKnife: the constructor looks up the
 * barcode scanner, progress bar and coordinator layout by id and stores them in the fragment, and
 * unbind clears them again.
 */
package com.p4.p2p.onboarding.provisioningscan;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class ProvisioningScanFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private ProvisioningScanFragment fragment;

  public ProvisioningScanFragment_ViewBinding(ProvisioningScanFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all three views.
    fragment.barcodeView = Utils.findRequiredViewAsType(source, R.id.provisioning_scan_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
    fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.viewfinder_progress, "field 'progressBar'", ProgressBar.class);
    fragment.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.provisioning_scan_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ProvisioningScanFragment fragment = this.fragment;
    // A second unbind fails here because the first one nulled the stored fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.barcodeView = null;
    fragment.progressBar = null;
    fragment.coordinatorLayout = null;
    super.unbind();
  }
}
