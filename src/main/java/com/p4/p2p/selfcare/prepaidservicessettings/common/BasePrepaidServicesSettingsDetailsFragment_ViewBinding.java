/*
 * Binds four views from an inflated layout to the fields of a prepaid services settings details
 * fragment and sets them back to null on unbind. The constructor lets the toolbar superclass bind
 * its views first and then looks up each view by resource id. unbind clears this class's fields
 * and then hands off to the superclass, so the two steps run in the opposite order from binding.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;

public class BasePrepaidServicesSettingsDetailsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind. While it is non-null the bindings are live.
   */
  private BasePrepaidServicesSettingsDetailsFragment target;

  public BasePrepaidServicesSettingsDetailsFragment_ViewBinding(BasePrepaidServicesSettingsDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view is
    // of a different class. The quoted text names the field in that error message.
    target.settingRow = Utils.findRequiredViewAsType(source, R.id.prepaid_services_setting_row, "field 'settingRow'", SubscriptionClickableRow.class);
    target.settingTextSwitcher = Utils.findRequiredViewAsType(source, R.id.prepaid_services_setting_text_switcher, "field 'settingTextSwitcher'", TextSwitcher.class);
    target.offTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_setting_text_off, "field 'offTextView'", TextView.class);
    target.onTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_setting_text_on, "field 'onTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BasePrepaidServicesSettingsDetailsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingRow = null;
    target.settingTextSwitcher = null;
    target.offTextView = null;
    target.onTextView = null;

    // Superclass cleanup runs only after this class's four fields are cleared.
    super.unbind();
  }
}
