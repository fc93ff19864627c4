/*
 * Binds the four views of the MSISDN porting screen onto fields of MsisdnMnpFragment, on top of
 * what the toolbar base binding binds, and clears them again in unbind(). The constructor fills
 * the fields and unbind() nulls them, so the fragment keeps no view references once unbound.
 */
package com.p4.p2p.onboarding.mnp.msisdnmnp;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class MsisdnMnpFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private MsisdnMnpFragment target;

    public MsisdnMnpFragment_ViewBinding(MsisdnMnpFragment target, View source) {
        // The base binding runs first in the constructor and last in unbind(), so this class's
        // fields are cleared before the toolbar ones.
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is absent from the layout
        // or the view has another type, so a layout mismatch fails at bind time rather than as a
        // later null.
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.msisdn_mnp_info_text_view, "field 'infoTextView'", TextView.class);
        target.numberEditText = Utils.findRequiredViewAsType(source, R.id.msisdn_mnp_number_edit_text, "field 'numberEditText'", MaterialEditText.class);
        target.mainButton = Utils.findRequiredViewAsType(source, R.id.msisdn_mnp_main_button, "field 'mainButton'", ProgressButton.class);
        target.textButton = Utils.findRequiredViewAsType(source, R.id.msisdn_mnp_text_button, "field 'textButton'", ProgressButton.class);
    }

    @Override
    public void unbind() {
        MsisdnMnpFragment target = this.target;
        // A second unbind() throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoTextView = null;
        target.numberEditText = null;
        target.mainButton = null;
        target.textButton = null;

        super.unbind();
    }
}
