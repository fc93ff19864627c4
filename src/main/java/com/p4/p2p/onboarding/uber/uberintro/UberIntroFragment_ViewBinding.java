/*
 * Binds two text views, a progress button, a FolxButton and one more text view into the target
 * fragment, then clears them on unbind. It extends BaseToolbarFragment_ViewBinding, which binds
 * and unbinds the toolbar base class's own views around this work.
 */
package com.p4.p2p.onboarding.uber.uberintro;

import android.view.View;
import android.widget.TextView;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.FolxButton;
import com.p4.p2p.common.widget.ProgressButton;

public final class UberIntroFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {

    private UberIntroFragment target;

    public UberIntroFragment_ViewBinding(UberIntroFragment target, View view) {
        // The parent binding runs first, so the base class views are already bound when this class
        // looks up its own.
        super(target, view);
        this.target = target;

        // Any missing id or wrong view class stops the binding with an error that names the field.
        target.textBigTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_intro_text_big, "field 'textBigTextView'", TextView.class);
        target.textSmallTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_intro_text_small, "field 'textSmallTextView'", TextView.class);
        target.askButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_intro_ask_button, "field 'askButton'", ProgressButton.class);
        target.courierButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_intro_courier_button, "field 'courierButton'", FolxButton.class);
        target.noUberTextView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.uber_intro_no_uber_text_view, "field 'noUberTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        UberIntroFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind fail the null check above.
        this.target = null;

        target.textBigTextView = null;
        target.textSmallTextView = null;
        target.askButton = null;
        target.courierButton = null;
        target.noUberTextView = null;

        // The parent unbinds last, the reverse of construction, after this class's fields are
        // already cleared.
        super.unbind();
    }
}
