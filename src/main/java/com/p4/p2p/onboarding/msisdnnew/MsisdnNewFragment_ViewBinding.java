/*
 * Binds three views of a MsisdnNewFragment: a NumberChooser and two buttons, one of them a
 * NumberChooserProgressButton. The superclass binds first. unbind() clears these fields before the
 * superclass and throws if run twice.
 */
package com.p4.p2p.onboarding.msisdnnew;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.NumberChooserProgressButton;
import com.p4.p2p.common.widget.numberchooser.NumberChooser;

public final class MsisdnNewFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private MsisdnNewFragment fragment;

    public MsisdnNewFragment_ViewBinding(MsisdnNewFragment target, View source) {
        super(target, source);
        this.fragment = target;

        // The type check means the layout must hold a NumberChooser at this id, or binding fails
        // with an exception.
        target.numberChooser = Utils.findRequiredViewAsType(source, R.id.msisdn_new_chooser, "field 'numberChooser'", NumberChooser.class);
        target.receiveNewButton = Utils.findRequiredViewAsType(source, R.id.msisdn_new_new_number_receive_new_button, "field 'receiveNewButton'", Button.class);
        // The use-number button must be a NumberChooserProgressButton, not a plain Button, for
        // this lookup to succeed.
        target.useChosenNumber = Utils.findRequiredViewAsType(source, R.id.msisdn_new_new_number_use_number_button, "field 'useChosenNumber'", NumberChooserProgressButton.class);
    }

    @Override
    public void unbind() {
        MsisdnNewFragment target = this.fragment;
        // The first unbind() nulls the fragment, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.numberChooser = null;
        target.receiveNewButton = null;
        // The fields are cleared before super.unbind(), the reverse of binding order.
        target.useChosenNumber = null;

        super.unbind();
    }
}
