/*
 * Binds the headline, the info text and the main ProgressButton of an UpdateConfirmationFragment
 * from its layout, and unbind releases them. Unbind can succeed only once, because it nulls target
 * first, so a repeated call throws IllegalStateException.
 */
package com.p4.p2p.updateconfirmation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.ProgressButton;

public final class UpdateConfirmationFragment_ViewBinding implements Unbinder {
  private UpdateConfirmationFragment target;

  public UpdateConfirmationFragment_ViewBinding(UpdateConfirmationFragment target, View source) {
    this.target = target;

    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.update_confirmation_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.update_confirmation_info_text_view, "field 'infoTextView'", TextView.class);
    // The main button must be a ProgressButton in the layout, or this lookup fails with an
    // exception.
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.update_confirmation_button_main, "field 'mainButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    UpdateConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
  }
}
