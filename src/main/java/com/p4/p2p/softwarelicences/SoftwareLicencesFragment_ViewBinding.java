/*
 * Binds the software licences RecyclerView on top of the toolbar bindings that
 * BaseToolbarFragment_ViewBinding handles. The super constructor runs first, so its views are
 * bound before recyclerView. unbind clears recyclerView and then delegates to super.unbind for the
 * inherited fields.
 */
package com.p4.p2p.softwarelicences;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class SoftwareLicencesFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SoftwareLicencesFragment target;

  public SoftwareLicencesFragment_ViewBinding(SoftwareLicencesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.software_licences_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SoftwareLicencesFragment target = this.target;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
