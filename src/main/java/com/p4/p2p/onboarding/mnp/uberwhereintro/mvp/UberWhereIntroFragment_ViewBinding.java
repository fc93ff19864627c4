/*
 * Binds the info text and main button of an UberWhereIntroFragment to views found by id in the
 * inflated layout, on top of the toolbar views bound by BaseToolbarFragment_ViewBinding, and
 * clears them again on unbind.
 */
package com.p4.p2p.onboarding.mnp.uberwhereintro.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class UberWhereIntroFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private UberWhereIntroFragment target;

  public UberWhereIntroFragment_ViewBinding(UberWhereIntroFragment target, View source) {
    super(target, source);

    this.target = target;

    target.infoText = Utils.findRequiredViewAsType(source, R.id.uber_where_intro_info_text, "field 'infoText'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.uber_where_intro_main_button, "field 'mainButton'", Button.class);
  }

  @Override
  public void unbind() {
    UberWhereIntroFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoText = null;
    target.mainButton = null;

    super.unbind();
  }
}
