/*
 * Looks up three views of this fragment's layout in the source view and stores them in the
 * fragment's fields, in addition to whatever the BaseToolbarFragment binding binds. unbind clears
 * those fields and then passes control to the parent binding.
 */
package com.p4.p2p.selfcare.additionaldatatransfer;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;

public final class SubscriptionAdditionalDataTransferFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SubscriptionAdditionalDataTransferFragment target;

  public SubscriptionAdditionalDataTransferFragment_ViewBinding(SubscriptionAdditionalDataTransferFragment target,
      View source) {
    // The parent binding runs first, so its fields are bound before these three lookups happen.
    super(target, source);
    this.target = target;
    // Each lookup throws if the id is not found under source, and the quoted field name appears in
    // that error.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.subscription_additional_data_transfer_header_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.subscription_additional_data_transfer_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.subscription_additional_data_transfer_button, "field 'mainButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    SubscriptionAdditionalDataTransferFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    // super.unbind runs only after this class's three fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    super.unbind();
  }
}
