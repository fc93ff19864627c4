/*
 * Binds the microphone request screen's headline text, info text and two buttons onto a
 * MicrophoneRequestFragment, and clears them on unbind. The constructor needs an inflated layout
 * that holds all four ids. unbind may run only once.
 */
package com.p4.p2p.onboarding.microphonerequest;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class MicrophoneRequestFragment_ViewBinding implements Unbinder {
  private MicrophoneRequestFragment target;

  public MicrophoneRequestFragment_ViewBinding(MicrophoneRequestFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or the view is not the stated class, and
    // names the quoted field in the message.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.microphone_request_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.microphone_request_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.microphone_request_button_main, "field 'mainButton'", Button.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.microphone_request_button_text, "field 'textButton'", Button.class);
  }

  @Override
  public
  void unbind() {
    MicrophoneRequestFragment target = this.target;
    // A second unbind stops here with an exception instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.textButton = null;
  }
}
