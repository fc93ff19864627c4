/*
 * Binds four views of an MnpTechnicalBreakPopupFragment by id: headline and info TextViews, a
 * ProgressButton as the main button and a FolxTextView as the alternative button. It implements
 * Unbinder directly rather than extending a base binding, so unbind clears only these four fields.
 */
package com.p4.p2p.onboarding.mnptechnicalbreakpopup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.FolxTextView;
import com.p4.p2p.common.widget.ProgressButton;

public final class MnpTechnicalBreakPopupFragment_ViewBinding implements Unbinder {
  private MnpTechnicalBreakPopupFragment target;

  public MnpTechnicalBreakPopupFragment_ViewBinding(MnpTechnicalBreakPopupFragment target,
      View source) {
    this.target = target;

    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.mnp_technical_break_popup_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.mnp_technical_break_popup_info_text_view, "field 'infoTextView'", TextView.class);
    // The two buttons are bound as ProgressButton and FolxTextView, so the layout must hold views
    // of those types or the lookup throws.
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.mnp_technical_break_popup_button_main, "field 'mainButton'", ProgressButton.class);
    target.alternativeButton = Utils.findRequiredViewAsType(source, R.id.mnp_technical_break_popup_button_alternative, "field 'alternativeButton'", FolxTextView.class);
  }

  @Override
  public void unbind() {
    MnpTechnicalBreakPopupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw above instead of clearing again.
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.alternativeButton = null;
  }
}
