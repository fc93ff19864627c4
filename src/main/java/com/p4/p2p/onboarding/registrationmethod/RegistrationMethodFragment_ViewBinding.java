/*
 * Binds the seven views of RegistrationMethodFragment's layout to its fields with ButterKnife, and
 * clears them again on unbind. The constructor first lets BaseToolbarFragment_ViewBinding bind the
 * shared toolbar views, then looks up each id in source. findRequiredViewAsType throws if an id is
 * missing or the view has a different type, and the quoted field name appears in the error
 * message. The binding keeps the fragment in target so that unbind can null the same fields later.
 */
package com.p4.p2p.onboarding.registrationmethod;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class RegistrationMethodFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    /**
     * Held only until unbind, which sets it to null.
     */
    private RegistrationMethodFragment target;

    public RegistrationMethodFragment_ViewBinding(RegistrationMethodFragment target, View source) {
        super(target, source);
        this.target = target;

        target.facebookButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_method_facebook_button,
                "field 'facebookButton'", Button.class);
        target.facebookProgress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_method_facebook_progress,
                "field 'facebookProgress'", MaterialProgressBar.class);
        target.googleButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_method_google_button,
                "field 'googleButton'", Button.class);
        target.textBig = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_method_text_big, "field 'textBig'",
                TextView.class);
        target.textSmall = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_method_text_small, "field 'textSmall'",
                TextView.class);
        target.privacyPolicyTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_method_privacy_policy, "field 'privacyPolicyTextView'",
                TextView.class);
        target.emailButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_method_email_button,
                "field 'emailButton'", Button.class);
    }

    @Override
    public void unbind() {
        RegistrationMethodFragment target = this.target;
        // Calling unbind a second time throws IllegalStateException, because the first call
        // already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.facebookButton = null;
        target.facebookProgress = null;
        target.googleButton = null;
        target.textBig = null;
        target.textSmall = null;
        target.privacyPolicyTextView = null;
        target.emailButton = null;

        // The superclass clears its toolbar bindings only after this class has released its own
        // fields, the reverse of the order used during construction.
        super.unbind();
    }
}
