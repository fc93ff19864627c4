/*
 * Binds the close button, headline, info text and main button of the mode-intro layout into
 * ModeIntroFragment, and clears them in unbind().
 */
package com.p4.p2p.onboarding.mnp.modeintro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.ProgressButton;

public final class ModeIntroFragment_ViewBinding implements Unbinder {
  private ModeIntroFragment target;

  public ModeIntroFragment_ViewBinding(ModeIntroFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if its id is missing or
    // holds another view type.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.mode_intro_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.mode_intro_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.mode_intro_info_text_view, "field 'infoTextView'", TextView.class);
    // The main button must be a ProgressButton, not just any view.
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.mode_intro_button_main, "field 'mainButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    ModeIntroFragment target = this.target;
    // A second unbind() call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
  }
}
