/*
 * Connects CurrentPostpaidModeFragment to its layout. Five required views (two info text views, a
 * picker and two buttons) are looked up by resource ID, cast and stored in the fragment, and
 * unbind() nulls them again. The constructor runs the parent binding first, and unbind() clears
 * this class's fields before handing off to the parent's unbind().
 */
package com.p4.p2p.onboarding.mnp.currentpostpaidmode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.PopupPickerView;
import com.p4.p2p.common.widget.ProgressButton;

public final class CurrentPostpaidModeFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private CurrentPostpaidModeFragment fragment4;

  public CurrentPostpaidModeFragment_ViewBinding(CurrentPostpaidModeFragment fragment4, View view) {
    super(fragment4, view);
    this.fragment4 = fragment4;

    // A missing ID or a view of another type makes this lookup throw, with the quoted field name
    // in the message.
    fragment4.infoATextView = Utils.findRequiredViewAsType(view, R.id.current_postpaid_mode_info_a_text_view, "field 'infoATextView'", TextView.class);
    fragment4.infoBTextView = Utils.findRequiredViewAsType(view, R.id.current_postpaid_mode_info_b_text_view, "field 'infoBTextView'", TextView.class);
    fragment4.postpaidModePicker = Utils.findRequiredViewAsType(view, R.id.current_postpaid_mode_picker, "field 'postpaidModePicker'", PopupPickerView.class);
    fragment4.mainButton = Utils.findRequiredViewAsType(view, R.id.current_postpaid_mode_main_button, "field 'mainButton'", ProgressButton.class);
    fragment4.textButton = Utils.findRequiredViewAsType(view, R.id.current_postpaid_mode_text_button, "field 'textButton'", Button.class);
  }

  @Override
  public void unbind() {
    CurrentPostpaidModeFragment fragment4 = this.fragment4;
    if (fragment4 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored fragment first is what makes a repeated unbind() fail with
    // IllegalStateException.
    this.fragment4 = null;

    fragment4.infoATextView = null;
    fragment4.infoBTextView = null;
    fragment4.postpaidModePicker = null;
    fragment4.mainButton = null;
    fragment4.textButton = null;

    super.unbind();
  }
}
