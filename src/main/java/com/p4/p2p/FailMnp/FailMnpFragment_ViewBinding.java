/*
 * Binds four views of the failure screen's layout into fields of FailMnpFragment, and unbind
 * releases them again. The constructor fills the fields. unbind may run only once per binding,
 * because it clears target and a second call throws.
 */
package com.p4.p2p.FailMnp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.ProgressButton;

public final class FailMnpFragment_ViewBinding implements Unbinder {
  private FailMnpFragment target;

  public FailMnpFragment_ViewBinding(FailMnpFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field description if the id is missing from
    // source or the view found there has another type.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.fail_mnp_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.fail_mnp_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.fail_mnp_button_main, "field 'mainButton'", ProgressButton.class);
    target.contactUsButton = Utils.findRequiredViewAsType(source, R.id.fail_mnp_contact_us_button, "field 'contactUsButton'", Button.class);
  }

  @Override
  public void unbind() {
    FailMnpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.contactUsButton = null;
  }
}
