/*
 * Binds the manual registration form of a RegistrationManuallyFragment: five MaterialEditText
 * inputs, the register and account buttons, two text views, and two lists that group those views.
 * The lists look up ids already bound to single fields, so each input and button can be reached on
 * its own or in a collection. unbind clears the single fields and the lists, then hands over to
 * the toolbar binding base.
 */
package com.p4.p2p.onboarding.registrationmanually;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class RegistrationManuallyFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private RegistrationManuallyFragment target;

    public RegistrationManuallyFragment_ViewBinding(RegistrationManuallyFragment target, View source) {
        // The superclass constructor makes the base toolbar bindings before any form field is
        // looked up.
        super(target, source);
        this.target = target;

        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.registration_manually_email_text_input, "field 'emailEditText'", MaterialEditText.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.registration_manually_name_text_input, "field 'nameEditText'", MaterialEditText.class);
        target.surnameEditText = Utils.findRequiredViewAsType(source, R.id.registration_manually_surname_text_input, "field 'surnameEditText'", MaterialEditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.registration_manually_password_text_input, "field 'passwordEditText'", MaterialEditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.registration_manually_phone_text_input, "field 'phoneEditText'", MaterialEditText.class);
        target.registerButton = Utils.findRequiredViewAsType(source, R.id.registration_manually_register, "field 'registerButton'", ProgressButton.class);
        target.alreadyHaveAccountButton = Utils.findRequiredViewAsType(source, R.id.registration_manually_already_have_account_button, "field 'alreadyHaveAccountButton'", Button.class);
        target.consentInfoText = Utils.findRequiredViewAsType(source, R.id.registration_manually_consent_info, "field 'consentInfoText'", TextView.class);
        target.rodoButton = Utils.findRequiredViewAsType(source, R.id.registration_manually_rodo_button, "field 'rodoButton'", TextView.class);

        // textInputs holds the same five MaterialEditText objects as the single fields above, in
        // the order email, name, surname, password, phone. listFilteringNull drops null entries,
        // but a missing view would already have thrown in the required lookup.
        target.textInputs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.registration_manually_email_text_input, "field 'textInputs'", MaterialEditText.class),
                Utils.findRequiredViewAsType(source, R.id.registration_manually_name_text_input, "field 'textInputs'", MaterialEditText.class),
                Utils.findRequiredViewAsType(source, R.id.registration_manually_surname_text_input, "field 'textInputs'", MaterialEditText.class),
                Utils.findRequiredViewAsType(source, R.id.registration_manually_password_text_input, "field 'textInputs'", MaterialEditText.class),
                Utils.findRequiredViewAsType(source, R.id.registration_manually_phone_text_input, "field 'textInputs'", MaterialEditText.class));
        // buttons holds plain Views, not ProgressButton or Button types, with the account button
        // first and register second, the reverse of the field order above.
        target.buttons = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.registration_manually_already_have_account_button, "field 'buttons'"),
                Utils.findRequiredView(source, R.id.registration_manually_register, "field 'buttons'"));
    }

    @Override
    public void unbind() {
        RegistrationManuallyFragment target = this.target;
        // A second unbind throws here, before any field or the superclass is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEditText = null;
        target.nameEditText = null;
        target.surnameEditText = null;
        target.passwordEditText = null;
        target.phoneEditText = null;
        target.registerButton = null;
        target.alreadyHaveAccountButton = null;
        target.consentInfoText = null;
        target.rodoButton = null;
        // The lists must be cleared as well as the single fields, because each list still refers
        // to the same views.
        target.textInputs = null;
        target.buttons = null;

        super.unbind();
    }
}
