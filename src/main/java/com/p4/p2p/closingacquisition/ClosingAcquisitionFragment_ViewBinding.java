/*
 * Binds a ClosingAcquisitionFragment's headline text view, info text view and two buttons to views
 * found by id under a root view, and unbind nulls them again. Construction fails if any id is
 * missing or points to a view of another type. After one unbind, a second one throws because the
 * held fragment reference is already null.
 */
package com.p4.p2p.closingacquisition;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class ClosingAcquisitionFragment_ViewBinding implements Unbinder {
  private ClosingAcquisitionFragment fragment;

  public ClosingAcquisitionFragment_ViewBinding(ClosingAcquisitionFragment fragment, View view) {
    this.fragment = fragment;

    fragment.headlineTextView = Utils.findRequiredViewAsType(view, R.id.closing_acquisition_headline_text_view, "field 'headlineTextView'", TextView.class);
    fragment.infoTextView = Utils.findRequiredViewAsType(view, R.id.closing_acquisition_info_text_view, "field 'infoTextView'", TextView.class);
    fragment.mainButton = Utils.findRequiredViewAsType(view, R.id.closing_acquisition_button_main, "field 'mainButton'", Button.class);
    // secondaryButton is looked up under the id ending in button_text.
    fragment.secondaryButton = Utils.findRequiredViewAsType(view, R.id.closing_acquisition_button_text, "field 'secondaryButton'", Button.class);
  }

  @Override
  public void unbind() {
    ClosingAcquisitionFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first, so a repeated unbind fails at the null check rather than touching the
    // fragment again.
    this.fragment = null;

    fragment.headlineTextView = null;
    fragment.infoTextView = null;
    fragment.mainButton = null;
    fragment.secondaryButton = null;
  }
}
