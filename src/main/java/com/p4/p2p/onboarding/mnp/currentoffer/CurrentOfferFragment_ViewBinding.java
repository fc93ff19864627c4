/*
 * Connects CurrentOfferFragment to its layout. The constructor looks up four required views by
 * resource ID, casts each one to its widget type and stores it in the fragment. unbind() sets
 * those fields back to null. The parent binding is built first and released last, so one unbind()
 * call covers both layers.
 */
package com.p4.p2p.onboarding.mnp.currentoffer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.PopupPickerView;
import com.p4.p2p.common.widget.ProgressButton;

public final class CurrentOfferFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private CurrentOfferFragment fragment3;

  public CurrentOfferFragment_ViewBinding(CurrentOfferFragment fragment3, View view) {
    super(fragment3, view);
    this.fragment3 = fragment3;

    // Each lookup throws if the ID is missing or the view has another type, and the quoted field
    // name appears in the message, so a layout mismatch shows up at bind time.
    fragment3.infoTextView = Utils.findRequiredViewAsType(view, R.id.current_offer_info_text_view, "field 'infoTextView'", TextView.class);
    fragment3.offerPicker = Utils.findRequiredViewAsType(view, R.id.current_offer_picker, "field 'offerPicker'", PopupPickerView.class);
    fragment3.mainButton = Utils.findRequiredViewAsType(view, R.id.current_offer_main_button, "field 'mainButton'", ProgressButton.class);
    fragment3.textButton = Utils.findRequiredViewAsType(view, R.id.current_offer_text_button, "field 'textButton'", Button.class);
  }

  @Override
  public void unbind() {
    CurrentOfferFragment fragment3 = this.fragment3;
    if (fragment3 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes a second unbind() throw rather than clear
    // twice.
    this.fragment3 = null;

    fragment3.infoTextView = null;
    fragment3.offerPicker = null;
    fragment3.mainButton = null;
    fragment3.textButton = null;

    super.unbind();
  }
}
