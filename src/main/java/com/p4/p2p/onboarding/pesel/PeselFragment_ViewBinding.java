/*
 * Binds the four pesel screen views from an inflated layout onto fields of PeselFragment, after
 * the base class has bound the toolbar views, and clears them again on unbind. The constructor
 * looks up each view by id through ButterKnife's Utils, which throws if a view is missing or has
 * the wrong type, so the layout must hold all four ids.
 */
package com.p4.p2p.onboarding.pesel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class PeselFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
	private PeselFragment fragment;

	public PeselFragment_ViewBinding(PeselFragment fragment, View source) {
		super(fragment, source);
		this.fragment = fragment;
		fragment.peselEditText = Utils.findRequiredViewAsType(source, R.id.pesel_edit_text, "field 'peselEditText'", MaterialEditText.class);
		fragment.continueButton = Utils.findRequiredViewAsType(source, R.id.pesel_continue_button, "field 'continueButton'", ProgressButton.class);
		fragment.copyTextView = Utils.findRequiredViewAsType(source, R.id.pesel_copy, "field 'copyTextView'", TextView.class);
		fragment.noPeselTextView = Utils.findRequiredViewAsType(source, R.id.pesel_no_pesel_text_view, "field 'noPeselTextView'", Button.class);
	}

	@Override
	public void unbind() {
		PeselFragment fragment = this.fragment;
		if (fragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the stored reference first makes a second unbind throw; super.unbind runs last
		// so the base toolbar bindings are released after these.
		this.fragment = null;
		fragment.peselEditText = null;
		fragment.continueButton = null;
		fragment.copyTextView = null;
		fragment.noPeselTextView = null;
		super.unbind();
	}
}
