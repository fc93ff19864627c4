/*
 * Connects LogoutConfirmationFragment's five view fields to views found by ID under a given root,
 * and clears them again in unbind. The source view must already contain those IDs when the
 * constructor runs, and unbind can succeed only once.
 */
package com.p4.p2p.logoutconfirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class LogoutConfirmationFragment_ViewBinding implements Unbinder {
    private LogoutConfirmationFragment target;

    /**
     * Each lookup throws IllegalStateException when the ID is missing or the view has another
     * type; the quoted field string only feeds that message.
     */
    public LogoutConfirmationFragment_ViewBinding(LogoutConfirmationFragment target, View source) {
        this.target = target;

        target.closeButton = Utils.findRequiredViewAsType(source, R.id.logout_confirmation_close, "field 'closeButton'", ImageView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.logout_confirmation_headline_text_view, "field 'headlineTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.logout_confirmation_info_text_view, "field 'infoTextView'", TextView.class);
        target.mainButton = Utils.findRequiredViewAsType(source, R.id.logout_confirmation_button_main, "field 'mainButton'", Button.class);
        target.textButton = Utils.findRequiredViewAsType(source, R.id.logout_confirmation_button_text, "field 'textButton'", Button.class);
    }

    @Override
    public void unbind() {
        LogoutConfirmationFragment target = this.target;
        // Because this.target is cleared first, a second unbind fails here rather than nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeButton = null;
        target.headlineTextView = null;
        target.infoTextView = null;
        target.mainButton = null;
        target.textButton = null;
    }
}
