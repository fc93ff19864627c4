/*
 * Binds four views of UberNoDriverFragment by resource id, the headline, the info text and two
 * buttons, and nulls them on unbind so the fragment drops its view references. It has no parent
 * binding and implements Unbinder directly.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.nodriver;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class UberNoDriverFragment_ViewBinding implements Unbinder {
  private UberNoDriverFragment fragment;

  public UberNoDriverFragment_ViewBinding(UberNoDriverFragment target, View source) {
    this.fragment = target;

    // A missing id or a view of the wrong type makes the lookup throw, so the layout must contain
    // all four ids.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.uber_no_driver_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.uber_no_driver_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.uber_no_driver_button_main, "field 'mainButton'", Button.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.uber_no_driver_button_text, "field 'textButton'", Button.class);
  }

  @Override
  public void unbind() {
    UberNoDriverFragment target = this.fragment;
    // Unbinding twice throws, since the first call already set the stored fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.textButton = null;
  }
}
