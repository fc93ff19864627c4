/*
 * Binds the views of the processing screen's layout into fields of a ProcessingFragment and clears
 * them again. The constructor first lets the base binding do its own lookups. It then resolves
 * each view from the source by resource id, checked against the expected class, and writes it
 * straight into the fragment's field. unbind reverses this by nulling every field it set and then
 * calling the base unbind. The only state is the fragment reference, so unbind works once per
 * binding.
 */
package com.p4.p2p.onboarding.mnp.processing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.FolxFadingScrollView;
import com.p4.p2p.common.widget.processing.ProcessingRow;

public final class ProcessingFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Fragment whose fields this binding filled in. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private ProcessingFragment target;

  public ProcessingFragment_ViewBinding(ProcessingFragment target, View source) {
    // Runs first so the base class binds its own views before this class binds the screen-specific
    // ones.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts the view to the given class. If
    // the view is absent it throws, naming the field through the quoted description, so every view
    // here must exist in the inflated layout.
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_coordinator_layout
            , "field 'coordinatorLayout'"
            , CoordinatorLayout.class);

    target.processingScrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_scroll_view
            , "field 'processingScrollView'"
            , FolxFadingScrollView.class);

    target.viewAnimator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_view_animator
            , "field 'viewAnimator'"
            , ViewAnimator.class);

    target.contentContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_content_container
            , "field 'contentContainer'"
            , LinearLayout.class);

    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_swipe_refresh_layout
            , "field 'swipeRefreshLayout'"
            , SwipeRefreshLayout.class);

    // The four ProcessingRow views share one type, so only their ids tell them apart. A swapped id
    // would bind the wrong row to a field with no error, since the type check passes for all four.
    target.confirmationRow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_case_confirmation_row
            , "field 'confirmationRow'"
            , ProcessingRow.class);

    target.donorApprovalRow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_donor_approval_row
            , "field 'donorApprovalRow'"
            , ProcessingRow.class);

    target.simAvailabilityRow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_sim_availability_row
            , "field 'simAvailabilityRow'"
            , ProcessingRow.class);

    target.processingFinishRow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_process_finish_row
            , "field 'processingFinishRow'"
            , ProcessingRow.class);

    target.bottomBarContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_bottom_bar_container
            , "field 'bottomBarContainer'"
            , FrameLayout.class);

    target.weWillLetYouKnowText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_we_will_let_you_know_text
            , "field 'weWillLetYouKnowText'"
            , TextView.class);

    target.orderSimContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_order_sim_container
            , "field 'orderSimContainer'"
            , LinearLayout.class);

    target.orderSimHeadline = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_order_sim_headline
            , "field 'orderSimHeadline'"
            , TextView.class);

    target.orderSimInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_order_sim_info
            , "field 'orderSimInfo'"
            , TextView.class);

    target.daysLeftContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_days_left_container
            , "field 'daysLeftContainer'"
            , LinearLayout.class);

    target.daysLeftHeadline = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_days_left_headline
            , "field 'daysLeftHeadline'"
            , TextView.class);

    target.daysLeftInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.processing_days_left_info
            , "field 'daysLeftInfo'"
            , TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field cleared before the views are released, so
    // the null check turns a repeat call into an IllegalStateException instead of a silent no-op.
    ProcessingFragment target = this.target;
    if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
        }
    this.target = null;

    // Dropping every view reference keeps the fragment from holding its old view hierarchy after
    // unbinding. Any field added to the constructor needs a matching line here.
    target.coordinatorLayout = null;
    target.processingScrollView = null;
    target.viewAnimator = null;
    target.contentContainer = null;
    target.swipeRefreshLayout = null;
    target.confirmationRow = null;
    target.donorApprovalRow = null;
    target.simAvailabilityRow = null;
    target.processingFinishRow = null;
    target.bottomBarContainer = null;
    target.weWillLetYouKnowText = null;
    target.orderSimContainer = null;
    target.orderSimHeadline = null;
    target.orderSimInfo = null;
    target.daysLeftContainer = null;
    target.daysLeftHeadline = null;
    target.daysLeftInfo = null;

    // Base unbind runs last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }
}
