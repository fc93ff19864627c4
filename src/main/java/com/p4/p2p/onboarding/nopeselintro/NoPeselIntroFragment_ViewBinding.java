/*
 * Binds five view fields of a NoPeselIntroFragment to views found by id under a given root view,
 * and clears them again on unbind. The constructor looks up each view with Butterknife's
 * findRequiredViewAsType, which fails if a view is absent or of another type. After that, unbind
 * nulls the same fields and can succeed only once per binding.
 */
package com.p4.p2p.onboarding.nopeselintro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class NoPeselIntroFragment_ViewBinding implements Unbinder {
  private NoPeselIntroFragment target;

  public NoPeselIntroFragment_ViewBinding(NoPeselIntroFragment target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredViewAsType(source, R.id.no_pesel_intro_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.no_pesel_intro_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.no_pesel_intro_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.no_pesel_intro_button_main, "field 'mainButton'", Button.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.no_pesel_intro_button_text, "field 'textButton'", Button.class);
  }

  @Override
  public void unbind() {
    NoPeselIntroFragment target = this.target;
    // A second call throws here because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.textButton = null;
  }
}
