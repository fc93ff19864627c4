/*
 * Binds RegistrationSociallyFragment's views with ButterKnife. It fills eight single fields and
 * two lists: textInputs holds the four edit texts, and disableableButtons holds the OK button and
 * the already-have-account button. The constructor binds the toolbar through
 * BaseToolbarFragment_ViewBinding first, then resolves each id in source and throws if a required
 * view is missing or has the wrong type. unbind nulls every field it set, lists included, before
 * handing over to the superclass, and refuses to run a second time.
 */
package com.p4.p2p.onboarding.registrationsocially;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class RegistrationSociallyFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    /**
     * Cleared by unbind, and a null value marks the binding as already released.
     */
    private RegistrationSociallyFragment target;

    public RegistrationSociallyFragment_ViewBinding(RegistrationSociallyFragment target,
            View source) {
        super(target, source);
        this.target = target;

        target.infoTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_info_text_view,
                "field 'infoTextView'", TextView.class);
        target.emailEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_email_edit_text,
                "field 'emailEditText'", MaterialEditText.class);
        target.firstNameEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_first_name_edit_text,
                "field 'firstNameEditText'", MaterialEditText.class);
        target.surnameEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_surname_edit_text,
                "field 'surnameEditText'", MaterialEditText.class);
        target.phoneEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_phone_edit_text,
                "field 'phoneEditText'", MaterialEditText.class);
        target.okButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_ok, "field 'okButton'",
                ProgressButton.class);
        target.alreadyHaveAccountButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_already_have_account_button,
                "field 'alreadyHaveAccountButton'", Button.class);
        target.consentInfoText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_consent_info, "field 'consentInfoText'",
                TextView.class);

        // The four edit texts are looked up again for the list, so the list entries are the same
        // view objects as the single fields, and a failure here reports 'textInputs' as the field
        // name. findRequiredViewAsType throws instead of returning null, so listFilteringNull
        // removes nothing and the list always holds four views. Code walking the list sees them in
        // the order email, first name, surname, phone.
        target.textInputs = butterknife.internal.Utils.listFilteringNull(new MaterialEditText[]{
                butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_email_edit_text,
                        "field 'textInputs'", MaterialEditText.class),
                butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_first_name_edit_text,
                        "field 'textInputs'", MaterialEditText.class),
                butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_surname_edit_text,
                        "field 'textInputs'", MaterialEditText.class),
                butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_socially_phone_edit_text,
                        "field 'textInputs'", MaterialEditText.class)});

        // findRequiredView only checks that the id exists and does no cast, because the list is
        // typed as plain View. This lets the ProgressButton and the Button sit side by side in one
        // list.
        target.disableableButtons = butterknife.internal.Utils.listFilteringNull(new View[]{
                butterknife.internal.Utils.findRequiredView(source, R.id.registration_socially_ok, "field 'disableableButtons'"),
                butterknife.internal.Utils.findRequiredView(source,
                        R.id.registration_socially_already_have_account_button,
                        "field 'disableableButtons'")});
    }

    @Override
    public void unbind() {
        RegistrationSociallyFragment target = this.target;
        // A repeated unbind throws here, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoTextView = null;
        target.emailEditText = null;
        target.firstNameEditText = null;
        target.surnameEditText = null;
        target.phoneEditText = null;
        target.okButton = null;
        target.alreadyHaveAccountButton = null;
        target.consentInfoText = null;
        // The lists are dropped too, because they refer to the same views as the single fields and
        // would otherwise keep those views reachable after unbind.
        target.textInputs = null;
        target.disableableButtons = null;

        // The superclass unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
