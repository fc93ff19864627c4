/*
 * Attaches the headline text, the info text and two buttons of the wrong location layout to
 * UberOrderWrongLocationFragment, and clears them on unbind. It implements Unbinder directly with
 * no base binding, so these four fields are the only ones it touches.
 */
package com.p4.p2p.onboarding.uber.uberorder.wronglocation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class UberOrderWrongLocationFragment_ViewBinding implements Unbinder {
  private UberOrderWrongLocationFragment target;

  public UberOrderWrongLocationFragment_ViewBinding(UberOrderWrongLocationFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that failure.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.uber_order_wrong_location_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.uber_order_wrong_location_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.uber_order_wrong_location_button_main, "field 'mainButton'", Button.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.uber_order_wrong_location_button_text, "field 'textButton'", Button.class);
  }

  @Override
  public void unbind() {
    UberOrderWrongLocationFragment target = this.target;
    // The first unbind sets target to null, so a second call throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.textButton = null;
  }
}
