/*
 * Connects CurrentPrepaidIntroFragment to its layout by looking up a close image, a headline, an
 * info text and a main button by resource ID and storing them in the fragment; unbind() nulls
 * them. Unlike the toolbar bindings, it implements Unbinder directly, so there is no parent
 * binding to set up or release.
 */
package com.p4.p2p.onboarding.mnp.currentprepaidintro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.ProgressButton;

public final class CurrentPrepaidIntroFragment_ViewBinding implements Unbinder {
  private CurrentPrepaidIntroFragment fragment;

  public CurrentPrepaidIntroFragment_ViewBinding(CurrentPrepaidIntroFragment fragment, View view) {
    this.fragment = fragment;

    // The lookup throws if the ID is missing or the view is not an ImageView; the same holds for
    // each following view and its type.
    fragment.closeButton = Utils.findRequiredViewAsType(view, R.id.current_prepaid_intro_close, "field 'closeButton'", ImageView.class);
    fragment.headlineTextView = Utils.findRequiredViewAsType(view, R.id.current_prepaid_intro_headline_text_view, "field 'headlineTextView'", TextView.class);
    fragment.infoTextView = Utils.findRequiredViewAsType(view, R.id.current_prepaid_intro_info_text_view, "field 'infoTextView'", TextView.class);
    fragment.mainButton = Utils.findRequiredViewAsType(view, R.id.current_prepaid_intro_button_main, "field 'mainButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    CurrentPrepaidIntroFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is nulled before the fields, so a second unbind() throws.
    this.fragment = null;

    fragment.closeButton = null;
    fragment.headlineTextView = null;
    fragment.infoTextView = null;
    fragment.mainButton = null;
  }
}
