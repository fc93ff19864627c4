/*
 * Binds the picker screen's info text, picker and main button into
 * MnpNotificationSelectionPickerFragment, on top of the toolbar bindings made by
 * BaseToolbarFragment_ViewBinding. unbind() releases this class's fields and then the parent's.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.PopupPickerView;
import com.p4.p2p.common.widget.ProgressButton;

public final class MnpNotificationSelectionPickerFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private MnpNotificationSelectionPickerFragment target;

  public MnpNotificationSelectionPickerFragment_ViewBinding(
      MnpNotificationSelectionPickerFragment target, View source) {
    // The parent constructor runs first, so its bindings exist before these three lookups.
    super(target, source);

    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing or holds another
    // view type.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.mnp_notification_selection_picker_info_text_view, "field 'infoTextView'", TextView.class);
    target.notificationPicker = Utils.findRequiredViewAsType(source, R.id.mnp_notification_selection_picker_picker, "field 'notificationPicker'", PopupPickerView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.mnp_notification_selection_picker_main_button, "field 'mainButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    MnpNotificationSelectionPickerFragment target = this.target;
    // Checked before super.unbind(), so a repeated call throws here and never reaches the parent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTextView = null;
    target.notificationPicker = null;
    target.mainButton = null;

    // Parent bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
