/*
 * Binds the invite intro fragment's close image, headline and info texts, and main and text
 * buttons to views under a given root view, and clears them on unbind. The constructor does every
 * lookup at once and keeps the fragment, so that unbind can null the same five fields later.
 */
package com.p4.p2p.selfcare.inviteintro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class InviteIntroFragment_ViewBinding implements Unbinder {
  private InviteIntroFragment fragment;

  public InviteIntroFragment_ViewBinding(InviteIntroFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws an IllegalStateException naming the field if the id is missing under
    // source or the view has another type, so a layout must carry all five ids.
    fragment.closeButton = Utils.findRequiredViewAsType(source, R.id.invite_intro_close, "field 'closeButton'", ImageView.class);
    fragment.headlineTextView = Utils.findRequiredViewAsType(source, R.id.invite_intro_headline_text_view, "field 'headlineTextView'", TextView.class);
    fragment.infoTextView = Utils.findRequiredViewAsType(source, R.id.invite_intro_info_text_view, "field 'infoTextView'", TextView.class);
    fragment.mainButton = Utils.findRequiredViewAsType(source, R.id.invite_intro_button_main, "field 'mainButton'", Button.class);
    fragment.textButton = Utils.findRequiredViewAsType(source, R.id.invite_intro_button_text, "field 'textButton'", Button.class);
  }

  @Override
  public void unbind() {
    InviteIntroFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference before clearing the fields makes a second unbind call hit the guard
    // above and throw.
    this.fragment = null;

    fragment.closeButton = null;
    fragment.headlineTextView = null;
    fragment.infoTextView = null;
    fragment.mainButton = null;
    fragment.textButton = null;
  }
}
