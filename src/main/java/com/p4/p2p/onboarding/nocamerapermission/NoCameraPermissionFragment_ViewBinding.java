/*
 * Binds the four views of the no-camera-permission screen to fields of NoCameraPermissionFragment,
 * and nulls those fields again in unbind. The base toolbar binding runs first in the constructor.
 * Each view is then looked up by id in source and cast to its declared class. The fragment is kept
 * in target so that unbind can reach its fields later.
 */
package com.p4.p2p.onboarding.nocamerapermission;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class NoCameraPermissionFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {

    private NoCameraPermissionFragment target;

    public NoCameraPermissionFragment_ViewBinding(NoCameraPermissionFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, and
        // the quoted text names the field in that error.
        target.textBigTextView = Utils.findRequiredViewAsType(source, R.id.no_camera_permission_text_big, "field 'textBigTextView'",
        TextView.class);
        target.textSmallTextView = Utils.findRequiredViewAsType(source, R.id.no_camera_permission_text_small, "field 'textSmallTextView'",
        TextView.class);
        target.goToSettingsButton = Utils.findRequiredViewAsType(source, R.id.no_camera_permission_go_to_settings_button, "field '" +
        "goToSettingsButton'", Button.class);
        target.typeCodeButton = Utils.findRequiredViewAsType(source, R.id.no_camera_permission_type_code_text, "field 'typeCodeButton'",
        Button.class);
    }

    @Override
    public void unbind() {
        NoCameraPermissionFragment target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textBigTextView = null;
        target.textSmallTextView = null;
        target.goToSettingsButton = null;
        target.typeCodeButton = null;

        // The base unbind runs only after this class has cleared its own four fields.
        super.unbind();
    }
}
