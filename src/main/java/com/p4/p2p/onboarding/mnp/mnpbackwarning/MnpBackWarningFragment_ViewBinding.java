/*
 * Binds the five views of the back-warning layout into fields of MnpBackWarningFragment when
 * constructed and clears them again in unbind(). unbind() may run only once per binding.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.ProgressButton;

public final class MnpBackWarningFragment_ViewBinding implements Unbinder {
  private MnpBackWarningFragment target;

  public MnpBackWarningFragment_ViewBinding(MnpBackWarningFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or the view has another type. A layout missing any one of these ids fails at bind
    // time.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.mnp_back_warning_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.mnp_back_warning_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.mnp_back_warning_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.mnp_back_warning_main_button, "field 'mainButton'", Button.class);
    // This id must resolve to a ProgressButton, while mainButton only needs to be a Button.
    target.alternativeButton = Utils.findRequiredViewAsType(source, R.id.mnp_back_warning_alt_button, "field 'alternativeButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    MnpBackWarningFragment target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fragment's fields are nulled. After unbind,
    // neither the binding nor the fragment holds these views.
    this.target = null;

    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.alternativeButton = null;
  }
}
