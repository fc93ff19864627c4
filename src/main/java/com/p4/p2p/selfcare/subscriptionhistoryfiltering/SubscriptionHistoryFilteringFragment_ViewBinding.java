/*
 * Binds a SubscriptionHistoryFilteringFragment's FilterView on top of the toolbar bindings made by
 * BaseToolbarFragment_ViewBinding.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering;

import android.view.View;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterView;

public final class SubscriptionHistoryFilteringFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SubscriptionHistoryFilteringFragment target;

  public SubscriptionHistoryFilteringFragment_ViewBinding(SubscriptionHistoryFilteringFragment target,
      View source) {
    // The base binding runs first, so its fields are set before filterView is looked up.
    super(target, source);
    this.target = target;

    target.filterView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subscription_history_filtering_filter_view, "field 'filterView'", FilterView.class);
  }

  @Override
  public void unbind() {
    SubscriptionHistoryFilteringFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterView = null;

    // This class's own field is cleared before delegating, and the null check above throws on a
    // second call before super.unbind() is reached.
    super.unbind();
  }
}
