/*
 * Connects a DeliveryStatusFragment to its layout: the constructor looks up nine views by id in
 * the given root view and stores them in the fragment's fields, and unbind() clears them again.
 * The base toolbar binding runs first when binding and last when unbinding.
 */
package com.p4.p2p.onboarding.deliverystatus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.FolxFadingScrollView;
import com.p4.p2p.common.widget.processing.ProcessingRow;

public final class DeliveryStatusFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Non-null while bound; unbind() sets it to null, which is how a second unbind is detected.
   */
  private DeliveryStatusFragment fragment;

  public DeliveryStatusFragment_ViewBinding(DeliveryStatusFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name is used in that error message.
    fragment.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.delivery_status_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    fragment.processingScrollView = Utils.findRequiredViewAsType(source, R.id.delivery_status_scroll_view, "field 'processingScrollView'", FolxFadingScrollView.class);
    fragment.viewAnimator = Utils.findRequiredViewAsType(source, R.id.delivery_status_view_animator, "field 'viewAnimator'", ViewAnimator.class);
    fragment.contentContainer = Utils.findRequiredViewAsType(source, R.id.delivery_status_content_container, "field 'contentContainer'", LinearLayout.class);
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.delivery_status_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Four ProcessingRow views, each found by its own id: processing, accepted, in progress and
    // completed.
    fragment.processingRow = Utils.findRequiredViewAsType(source, R.id.delivery_status_processing_row, "field 'processingRow'", ProcessingRow.class);
    fragment.acceptedRow = Utils.findRequiredViewAsType(source, R.id.delivery_status_accepted_row, "field 'acceptedRow'", ProcessingRow.class);
    fragment.inProgressRow = Utils.findRequiredViewAsType(source, R.id.delivery_status_in_progress_row, "field 'inProgressRow'", ProcessingRow.class);
    fragment.completedRow = Utils.findRequiredViewAsType(source, R.id.delivery_status_completed_row, "field 'completedRow'", ProcessingRow.class);
  }

  @Override
  public void unbind() {
    DeliveryStatusFragment fragment = this.fragment;
    // A second call finds the reference already cleared and fails instead of silently doing
    // nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Dropping the view references lets the views be garbage collected even if the fragment object
    // outlives its layout.
    fragment.coordinatorLayout = null;
    fragment.processingScrollView = null;
    fragment.viewAnimator = null;
    fragment.contentContainer = null;
    fragment.swipeRefreshLayout = null;
    fragment.processingRow = null;
    fragment.acceptedRow = null;
    fragment.inProgressRow = null;
    fragment.completedRow = null;

    super.unbind();
  }
}
