/*
 * Binds the scan button, info text and type-code button of the provisioning intro layout onto
 * ProvisioningIntroFragment, after the base toolbar bindings, and clears them on unbind. Each
 * lookup through ButterKnife's Utils throws if its id is missing or has the wrong view type.
 */
package com.p4.p2p.onboarding.provisioningintro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class ProvisioningIntroFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
	private ProvisioningIntroFragment fragment;

	public ProvisioningIntroFragment_ViewBinding(ProvisioningIntroFragment fragment, View source) {
		super(fragment, source);
		this.fragment = fragment;
		fragment.scanButton = Utils.findRequiredViewAsType(source, R.id.provisioning_intro_scan, "field 'scanButton'", Button.class);
		fragment.infoTextView = Utils.findRequiredViewAsType(source, R.id.provisioning_intro_text, "field 'infoTextView'", TextView.class);
		fragment.typeCodeButton = Utils.findRequiredViewAsType(source, R.id.provisioning_intro_type_code, "field 'typeCodeButton'", Button.class);
	}

	@Override
	public void unbind() {
		ProvisioningIntroFragment fragment = this.fragment;
		if (fragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulling the stored fragment first makes any later unbind throw; super.unbind runs last
		// to release the toolbar bindings.
		this.fragment = null;
		fragment.scanButton = null;
		fragment.infoTextView = null;
		fragment.typeCodeButton = null;
		super.unbind();
	}
}
