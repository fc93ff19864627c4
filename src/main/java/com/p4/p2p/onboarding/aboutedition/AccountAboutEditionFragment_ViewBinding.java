/*
 * Binds the about-edition screen's views into AccountAboutEditionFragment with Butter Knife. The
 * constructor looks up six views by resource ID and stores them in the fragment's fields, and
 * unbind() sets them back to null. The superclass binding runs first on bind and last on unbind.
 */
package com.p4.p2p.onboarding.aboutedition;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.PopupPickerView;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class AccountAboutEditionFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Held only until unbind(); a null here marks the binding as cleared.
   */
  private AccountAboutEditionFragment target;

  public AccountAboutEditionFragment_ViewBinding(AccountAboutEditionFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.account_about_edition_info, "field 'infoTextView'", TextView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.account_about_edition_first_name_edit_text, "field 'firstNameEditText'", MaterialEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.account_about_edition_last_name_edit_text, "field 'lastNameEditText'", MaterialEditText.class);
    target.identityTypePicker = Utils.findRequiredViewAsType(source, R.id.account_about_edition_identity_type_picker, "field 'identityTypePicker'", PopupPickerView.class);
    target.identityNumberEditText = Utils.findRequiredViewAsType(source, R.id.account_about_edition_identity_number_edit_text, "field 'identityNumberEditText'", MaterialEditText.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.account_about_edition_main_button, "field 'mainButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    AccountAboutEditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() call reaches the check above and throws.
    this.target = null;

    target.infoTextView = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.identityTypePicker = null;
    target.identityNumberEditText = null;
    target.mainButton = null;

    super.unbind();
  }
}
