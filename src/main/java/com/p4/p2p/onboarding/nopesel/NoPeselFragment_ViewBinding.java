/*
 * Binds the five views of the no-PESEL screen to fields of NoPeselFragment after the base toolbar
 * binding runs. Those views are an edit text, a progress button, a copy text, a have-PESEL button
 * and a type picker. unbind nulls all five before the base unbind, and target lets that call reach
 * the fragment.
 */
package com.p4.p2p.onboarding.nopesel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.PopupPickerView;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class NoPeselFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private NoPeselFragment target;

  public NoPeselFragment_ViewBinding(NoPeselFragment target, View source) {
    super(target, source);

    this.target = target;

    // A lookup throws when the id is missing or the view cannot be cast to the given class, and
    // the quoted text names the field in the message.
    target.identityNumberEditText = Utils.findRequiredViewAsType(source, R.id.no_pesel_edit_text, "field 'identityNumberEditText'", MaterialEditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.no_pesel_continue_button, "field 'continueButton'", ProgressButton.class);
    target.copyTextView = Utils.findRequiredViewAsType(source, R.id.no_pesel_copy, "field 'copyTextView'", TextView.class);
    // havePeselTextView is looked up and cast as a Button, not a TextView.
    target.havePeselTextView = Utils.findRequiredViewAsType(source, R.id.no_pesel_have_pesel_text_view, "field 'havePeselTextView'", Button.class);
    target.noPeselTypePicker = Utils.findRequiredViewAsType(source, R.id.no_pesel_type_picker, "field 'noPeselTypePicker'", PopupPickerView.class);
  }

  @Override
  public void unbind() {
    NoPeselFragment target = this.target;
    // A repeated unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identityNumberEditText = null;
    target.continueButton = null;
    target.copyTextView = null;
    target.havePeselTextView = null;
    target.noPeselTypePicker = null;

    // The base unbind runs last, after this class has nulled its own five fields.
    super.unbind();
  }
}
