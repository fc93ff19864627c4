/*
 * Binds five views of the intro layout into fields of an UberMnpIntroFragment: a close image, two
 * text views and two buttons. unbind clears them again. It has no base binding, so it implements
 * Unbinder directly and handles only these views. Each lookup throws if the id is missing or the
 * view is not of the stated class.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.p4.resources.R;

public final class UberMnpIntroFragment_ViewBinding implements Unbinder {
  private UberMnpIntroFragment target;

  public UberMnpIntroFragment_ViewBinding(UberMnpIntroFragment target, View source) {
    this.target = target;

    target.closeButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.uber_mnp_intro_close
            , "field 'closeButton'"
            , ImageView.class);

    target.headlineTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.uber_mnp_intro_headline_text_view
            , "field 'headlineTextView'"
            , TextView.class);

    target.infoTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.uber_mnp_intro_info_text_view
            , "field 'infoTextView'"
            , TextView.class);

    target.mainButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.uber_mnp_intro_button_main
            , "field 'mainButton'"
            , Button.class);

    target.textButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.uber_mnp_intro_button_text
            , "field 'textButton'"
            , Button.class);
  }

  @Override
  public void unbind() {
    // Copying the reference to a local and nulling the field before clearing views makes a second
    // unbind call fail with IllegalStateException.
    UberMnpIntroFragment target = this.target;
    if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
        }
    this.target = null;

    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.textButton = null;
  }
}
