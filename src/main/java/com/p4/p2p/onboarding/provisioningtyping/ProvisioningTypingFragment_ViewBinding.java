/*
 * Connects a ProvisioningTypingFragment to its layout with ButterKnife. The constructor finds six
 * views by id and stores them in the fragment: the coordinator layout, the info text, the card
 * image, the text field, the main ProgressButton and the text button. unbind nulls these six
 * fields and then calls the base toolbar unbind.
 */
package com.p4.p2p.onboarding.provisioningtyping;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ProvisioningTypingFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private ProvisioningTypingFragment fragment;

  public ProvisioningTypingFragment_ViewBinding(ProvisioningTypingFragment fragment, View source) {
    // super runs first, as Java requires, so the base-class bindings happen before the six below.
    super(fragment, source);
    this.fragment = fragment;
    // Each lookup throws if the id is missing or the view is not of the given type, so any layout
    // used here must hold all six views.
    fragment.coordinator = Utils.findRequiredViewAsType(source, R.id.provisioning_typing_coordinator_layout, "field 'coordinator'", CoordinatorLayout.class);
    fragment.infoTextView = Utils.findRequiredViewAsType(source, R.id.provisioning_typing_info_text, "field 'infoTextView'", TextView.class);
    fragment.cardImage = Utils.findRequiredViewAsType(source, R.id.provisioning_typing_card_image, "field 'cardImage'", ImageView.class);
    fragment.textField = Utils.findRequiredViewAsType(source, R.id.provisioning_typing_text_field, "field 'textField'", MaterialEditText.class);
    fragment.mainButton = Utils.findRequiredViewAsType(source, R.id.provisioning_typing_main_button, "field 'mainButton'", ProgressButton.class);
    fragment.textButton = Utils.findRequiredViewAsType(source, R.id.provisioning_typing_text_button, "field 'textButton'", Button.class);
  }

  @Override
  public void unbind() {
    ProvisioningTypingFragment fragment = this.fragment;
    // Calling unbind twice fails here, since the first call nulled the stored fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.coordinator = null;
    fragment.infoTextView = null;
    fragment.cardImage = null;
    fragment.textField = null;
    fragment.mainButton = null;
    fragment.textButton = null;
    super.unbind();
  }
}
