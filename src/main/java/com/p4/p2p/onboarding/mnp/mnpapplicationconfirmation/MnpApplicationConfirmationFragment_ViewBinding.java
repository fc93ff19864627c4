/*
 * Binds seven views of the mnp_application_confirmation layout onto fragment fields, including a
 * ProgressButton and a MorphingViewAnimator, and nulls all seven on unbind. Construction must
 * happen once the layout is inflated into source. unbind clears the stored fragment first, so a
 * second call throws.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;

public final class MnpApplicationConfirmationFragment_ViewBinding implements Unbinder {
  private MnpApplicationConfirmationFragment fragment;

  public MnpApplicationConfirmationFragment_ViewBinding(MnpApplicationConfirmationFragment fragment, View source) {
    this.fragment = fragment;

    // Every id below must exist in the layout with the declared view type, or the lookup throws
    // and names the quoted field.
    fragment.closeButton = Utils.findRequiredViewAsType(source, R.id.mnp_application_confirmation_close, "field 'closeButton'", ImageView.class);
    fragment.headlineTextView = Utils.findRequiredViewAsType(source, R.id.mnp_application_confirmation_headline_text_view, "field 'headlineTextView'", TextView.class);
    fragment.infoTextView = Utils.findRequiredViewAsType(source, R.id.mnp_application_confirmation_info_text_view, "field 'infoTextView'", TextView.class);
    fragment.dismissButton = Utils.findRequiredViewAsType(source, R.id.mnp_application_confirmation_button_text, "field 'dismissButton'", Button.class);
    // The progress button and the view animator are cast to the project widget classes, so the
    // layout must declare those widgets, or subclasses of them, at these ids.
    fragment.progressButton = Utils.findRequiredViewAsType(source, R.id.mnp_application_confirmation_button_main, "field 'progressButton'", ProgressButton.class);
    fragment.viewAnimator = Utils.findRequiredViewAsType(source, R.id.mnp_application_confirmation_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    fragment.successTextView = Utils.findRequiredViewAsType(source, R.id.mnp_application_confirmation_success_text, "field 'successTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MnpApplicationConfirmationFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Every field set in the constructor is nulled here. A field added above needs a matching line
    // here, or the fragment keeps a reference to the old view after unbinding.
    fragment.closeButton = null;
    fragment.headlineTextView = null;
    fragment.infoTextView = null;
    fragment.dismissButton = null;
    fragment.progressButton = null;
    fragment.viewAnimator = null;
    fragment.successTextView = null;
  }
}
