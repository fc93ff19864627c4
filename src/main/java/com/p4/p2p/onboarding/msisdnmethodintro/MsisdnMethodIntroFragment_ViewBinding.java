/*
 * Binds the infoText TextView of a MsisdnMethodIntroFragment after the superclass has bound its
 * own views. unbind() clears the field and then the superclass, and a second call throws.
 */
package com.p4.p2p.onboarding.msisdnmethodintro;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

/**
 * The view binder for the msisdn method intro fragment.
 *
 *
 */

public final class MsisdnMethodIntroFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private MsisdnMethodIntroFragment fragment;

    public MsisdnMethodIntroFragment_ViewBinding(MsisdnMethodIntroFragment target, View source) {
        super(target, source);
        this.fragment = target;

        // Fails with an exception if the layout has no such id or the view is not a TextView.
        target.infoText = Utils.findRequiredViewAsType(source, R.id.msisdn_method_intro_info_text, "field 'infoText'", TextView.class);
    }

    @Override
    public void unbind() {
        MsisdnMethodIntroFragment target = this.fragment;
        // The null left by the first unbind() makes any repeat call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.infoText = null;

        // Superclass last, mirroring the constructor.
        super.unbind();
    }
}
