/*
 * Binds the headline, info text and main button of a WarrantFragment to views in the inflated
 * layout, after BaseToolbarFragment_ViewBinding binds the toolbar views, and nulls them again on
 * unbind.
 */
package com.p4.p2p.onboarding.mnp.warrant;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class WarrantFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private WarrantFragment target;

  public WarrantFragment_ViewBinding(WarrantFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.warrant_headline, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.warrant_info, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.warrant_main_button, "field 'mainButton'", Button.class);
  }

  @Override
  public void unbind() {
    WarrantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;

    super.unbind();
  }
}
