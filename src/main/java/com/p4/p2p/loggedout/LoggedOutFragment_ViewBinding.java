/*
 * Binds the logged-out fragment's headline text, info text and main button from an inflated view
 * into the fragment's fields, and clears them again on unbind so the fragment stops referring to
 * those views.
 */
package com.p4.p2p.loggedout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class LoggedOutFragment_ViewBinding implements Unbinder {
  private LoggedOutFragment target;

  public LoggedOutFragment_ViewBinding(LoggedOutFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or holds another
    // view type.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.logged_out_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.logged_out_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.logged_out_button_main, "field 'mainButton'", Button.class);
  }

  @Override
  public void unbind() {
    LoggedOutFragment target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
  }
}
