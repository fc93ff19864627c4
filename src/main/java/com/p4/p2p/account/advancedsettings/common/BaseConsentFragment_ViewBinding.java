/*
 * Binds the four consent views of a BaseConsentFragment from an inflated layout and clears them
 * again, on top of the toolbar bindings that BaseToolbarFragment_ViewBinding handles. The
 * constructor calls the parent first and then looks up each view by resource id. Unbind clears
 * this class's fields before delegating to the parent, and it may run only once.
 */
package com.p4.p2p.account.advancedsettings.common;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;

public class BaseConsentFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private BaseConsentFragment target;

  public BaseConsentFragment_ViewBinding(BaseConsentFragment target, View source) {
    super(target, source);

    this.target = target;

    target.consentRow = Utils.findRequiredViewAsType(source, R.id.advanced_settings_consent_row, "field 'consentRow'", SubscriptionClickableRow.class);
    target.consentTextSwitcher = Utils.findRequiredViewAsType(source, R.id.advanced_settings_consent_text_switcher, "field 'consentTextSwitcher'", TextSwitcher.class);
    target.offTextView = Utils.findRequiredViewAsType(source, R.id.advanced_settings_consent_text_off, "field 'offTextView'", TextView.class);
    target.onTextView = Utils.findRequiredViewAsType(source, R.id.advanced_settings_consent_text_on, "field 'onTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseConsentFragment target = this.target;
    // A second unbind finds target already null and throws here, so the parent's unbind is never
    // reached a second time either.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consentRow = null;
    target.consentTextSwitcher = null;
    target.offTextView = null;
    target.onTextView = null;

    super.unbind();
  }
}
