/*
 * Binds the one required TextView of the success-insert-SIM fragment into its textView field at
 * construction, and sets that field to null on unbind. If the id is absent from the source view,
 * binding fails with an exception.
 */
package com.p4.p2p.selfcare.successinsertsim;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class SuccessInsertSimFragment_ViewBinding implements Unbinder {
  private SuccessInsertSimFragment target;

  public SuccessInsertSimFragment_ViewBinding(SuccessInsertSimFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source,
        R.id.success_insert_sim_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessInsertSimFragment target = this.target;
    // Reached on a repeated unbind, because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textView = null;
  }
}
