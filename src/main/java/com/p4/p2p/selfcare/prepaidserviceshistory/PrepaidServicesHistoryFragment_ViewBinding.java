/*
 * Binds and unbinds the two views of PrepaidServicesHistoryFragment, on top of the toolbar
 * bindings handled by BaseToolbarFragment_ViewBinding.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class PrepaidServicesHistoryFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private PrepaidServicesHistoryFragment target;

    public PrepaidServicesHistoryFragment_ViewBinding(PrepaidServicesHistoryFragment target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups are required: a missing view, or one of another type, throws, and the
        // quoted field name appears in that error.
        target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.prepaid_services_history_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.prepaid_services_history_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because the first call sets target to null. The fragment's own
        // views are cleared before the base class clears its bindings.
        PrepaidServicesHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
