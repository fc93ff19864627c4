/*
 * Attaches the contact phone fragment's five view fields to views found by id in a root view: a
 * close image, two text views, a MaterialEditText for the phone number and a ProgressButton.
 * unbind clears those fields again. The fragment's fields are usable between the constructor and
 * unbind, and unbind throws if it is called twice.
 */
package com.p4.p2p.onboarding.uber.contactphone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ContactPhoneFragment_ViewBinding implements Unbinder {
    private ContactPhoneFragment target;

    public ContactPhoneFragment_ViewBinding(ContactPhoneFragment target, View source) {
        this.target = target;

        // Lookups run in this order. If an id is missing or belongs to a different view type, the
        // constructor throws at that line and the remaining fields stay unset.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.phone_number_close, "field 'closeButton'", ImageView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.phone_number_headline_text_view, "field 'headlineTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.phone_number_info_text_view, "field 'infoTextView'", TextView.class);
        target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phone_number_phone_number_edit_text, "field 'phoneNumberEditText'", MaterialEditText.class);
        target.mainButton = Utils.findRequiredViewAsType(source, R.id.phone_number_button_main, "field 'mainButton'", ProgressButton.class);
    }

    @Override
    public void unbind() {
        ContactPhoneFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means any later unbind hits the IllegalStateException
        // above.
        this.target = null;

        target.closeButton = null;
        target.headlineTextView = null;
        target.infoTextView = null;
        target.phoneNumberEditText = null;
        target.mainButton = null;
    }
}
