/*
 * Binds the activation-fee fragment's four view fields to views in its layout and clears them on
 * unbind. Unlike the about-me binding, it has no base binding to call, so construction and unbind
 * each touch only these four fields. The stored fragment reference shows whether the bindings are
 * live: unbind clears it first, and any later call throws.
 */
package com.p4.p2p.onboarding.activationfee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.p4.resources.R;

public final class ActivationFeeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on it.
     */
    private ActivationFeeFragment fragment;

    public ActivationFeeFragment_ViewBinding(ActivationFeeFragment activationFeeFragment, View view) {
        this.fragment = activationFeeFragment;
        activationFeeFragment.headlineTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.activation_fee_headline_text_view, "field 'headlineTextView'", TextView.class);
        activationFeeFragment.infoTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.activation_fee_info_text_view, "field 'infoTextView'", TextView.class);
        activationFeeFragment.mainButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.activation_fee_button_main, "field 'mainButton'", Button.class);
        // The close control is bound as an ImageView, so a layout view of another class makes the
        // lookup throw.
        activationFeeFragment.closeButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.activation_fee_close, "field 'closeButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        ActivationFeeFragment activationFeeFragment = this.fragment;
        if (activationFeeFragment != null) {
            // Cleared before the fields, so a repeated unbind reaches the exception.
            this.fragment = null;
            activationFeeFragment.headlineTextView = null;
            activationFeeFragment.infoTextView = null;
            activationFeeFragment.mainButton = null;
            activationFeeFragment.closeButton = null;
            return;
        }
        // Thrown on every unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
