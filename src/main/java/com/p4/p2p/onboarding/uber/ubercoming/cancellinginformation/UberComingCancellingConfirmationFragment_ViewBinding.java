/*
 * Finds the close icon, headline and info texts, dismiss button and progress button in an inflated
 * view and stores them in the fragment's fields, then sets them back to null on unbind. The
 * constructor must run with the fragment's root view before those fields are read, and unbind may
 * run only once for each binding.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.p4.resources.R;
import com.p4.p2p.common.widget.ProgressButton;

public final class UberComingCancellingConfirmationFragment_ViewBinding implements Unbinder {

    /**
     * Holds the bound fragment until unbind, which sets it to null; that null is how a second
     * unbind is detected.
     */
    private UberComingCancellingConfirmationFragment fragment;

    public UberComingCancellingConfirmationFragment_ViewBinding(UberComingCancellingConfirmationFragment fragment, View view) {
        this.fragment = fragment;

        // Each lookup fails when the id is missing from the view or the view has another class,
        // and the quoted text names the field in the error message.
        fragment.closeButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_coming_cancelling_confirmation_close,  "field 'closeButton'",  ImageView.class);
        fragment.headlineTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_coming_cancelling_confirmation_headline_text_view,  "field 'headlineTextView'",  TextView.class);
        fragment.infoTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_coming_cancelling_confirmation_info_text_view,  "field 'infoTextView'",  TextView.class);
        fragment.dismissButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_coming_cancelling_confirmation_button_main,  "field 'dismissButton'",  Button.class);
        fragment.progressButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_coming_cancelling_confirmation_button_text,  "field 'progressButton'",  ProgressButton.class);
    }

    @Override
    public void unbind() {
        UberComingCancellingConfirmationFragment target = this.fragment;
        // A second unbind stops here with an exception instead of quietly nulling fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the reference means this binding no longer keeps the fragment reachable once it
        // is unbound.
        this.fragment = null;
        target.closeButton = null;
        target.headlineTextView = null;
        target.infoTextView = null;
        target.dismissButton = null;
        target.progressButton = null;
    }
}
