/*
 * Binds the one consents row of a RegistrationConsentsFragment on top of the toolbar bindings from
 * BaseToolbarFragment_ViewBinding, and clears it on unbind.
 */
package com.p4.p2p.onboarding.registrationconsents;

import android.view.View;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;

public final class RegistrationConsentsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private RegistrationConsentsFragment target;

    public RegistrationConsentsFragment_ViewBinding(RegistrationConsentsFragment target, View source) {
        // The superclass binds first, before appUsageConditionsRow is looked up.
        super(target, source);
        this.target = target;

        target.appUsageConditionsRow = Utils.findRequiredViewAsType(source, R.id.registration_consents_app_usage_conditions_row, "field 'appUsageConditionsRow'", SubscriptionClickableRow.class);
    }

    @Override
    public void unbind() {
        RegistrationConsentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appUsageConditionsRow = null;

        // The row is cleared before super.unbind runs, the reverse of the constructor's order.
        super.unbind();
    }
}
