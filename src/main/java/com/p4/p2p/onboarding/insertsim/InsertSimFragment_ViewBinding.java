/*
 * Binds the insert-SIM screen's two text views and skip button onto an InsertSimFragment, on top
 * of BaseToolbarFragment_ViewBinding. The superclass constructor runs first, so the toolbar
 * bindings exist before these lookups. unbind clears this class's fields before passing control
 * up.
 */
package com.p4.p2p.onboarding.insertsim;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;

public final class InsertSimFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private InsertSimFragment target;

  public InsertSimFragment_ViewBinding(InsertSimFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw an error that names the
    // quoted field.
    target.textBigTextView = Utils.findRequiredViewAsType(source, R.id.insert_sim_text_big, "field 'textBigTextView'", TextView.class);
    target.textSmallTextView = Utils.findRequiredViewAsType(source, R.id.insert_sim_text_small, "field 'textSmallTextView'", TextView.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.insert_sim_skip, "field 'skipButton'", ProgressButton.class);
  }

  @Override
  public
  void unbind() {
    InsertSimFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBigTextView = null;
    target.textSmallTextView = null;
    target.skipButton = null;

    // Called last, so the base class clears its bindings only after this level has cleared its
    // own. A repeated unbind throws above and never reaches this call.
    super.unbind();
  }
}
