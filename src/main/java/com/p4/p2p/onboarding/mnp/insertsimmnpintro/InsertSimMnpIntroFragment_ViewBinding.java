/*
 * Extends the base toolbar binding so it also binds the intro info text view. The superclass binds
 * its own views first in the constructor, and unbind clears this class's field before handing over
 * to the superclass.
 */
package com.p4.p2p.onboarding.mnp.insertsimmnpintro;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class InsertSimMnpIntroFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private InsertSimMnpIntroFragment fragment;

  public InsertSimMnpIntroFragment_ViewBinding(InsertSimMnpIntroFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.infoText = Utils.findRequiredViewAsType(source, R.id.insert_sim_mnp_intro_info_text, "field 'infoText'", TextView.class);
  }

  @Override
  public void unbind() {
    InsertSimMnpIntroFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference here makes a second unbind throw at the guard above, before
    // super.unbind() can be reached again.
    this.fragment = null;

    fragment.infoText = null;

    super.unbind();
  }
}
