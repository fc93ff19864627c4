/*
 * Binds four views of NoMicPermissionFragment from its layout into the fragment's fields and
 * clears them again on unbind. The binding keeps a reference to the fragment until unbind() runs.
 */
package com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class NoMicPermissionFragment_ViewBinding implements Unbinder {
  private NoMicPermissionFragment target;

  public NoMicPermissionFragment_ViewBinding(NoMicPermissionFragment target, View source) {
    this.target = target;

    // Each lookup is required. Butter Knife's findRequiredViewAsType throws if the id is missing
    // from source or the view is not of the given class, and the quoted field name appears in that
    // error.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.no_mic_permission_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.no_mic_permission_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.no_mic_permission_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.no_mic_permission_button_main, "field 'mainButton'", Button.class);
  }

  @Override
  public void unbind() {
    NoMicPermissionFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
  }
}
