/*
 * Binds the four views with fail_mnp_processing ids onto the fragment's fields, and clears them
 * again on unbind. The constructor must run after the layout has been inflated into source. unbind
 * works only once: it nulls its stored fragment first, so a second call throws.
 */
package com.p4.p2p.onboarding.mnp.failmnpprocessing;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class FailMnpProcessingFragment_ViewBinding implements Unbinder {
  private FailMnpProcessingFragment fragment;

  public FailMnpProcessingFragment_ViewBinding(FailMnpProcessingFragment fragment, View source) {
    this.fragment = fragment;
    // Each lookup throws, quoting the field description, if the id is absent or the view has
    // another type, so the layout must keep all four ids with these view types.
    fragment.headlineTextView = Utils.findRequiredViewAsType(source, R.id.fail_mnp_processing_headline_text_view, "field 'headlineTextView'", TextView.class);
    fragment.infoTextView = Utils.findRequiredViewAsType(source, R.id.fail_mnp_processing_info_text_view, "field 'infoTextView'", TextView.class);
    fragment.mainButton = Utils.findRequiredViewAsType(source, R.id.fail_mnp_processing_button_main, "field 'mainButton'", Button.class);
    fragment.contactUsButton = Utils.findRequiredViewAsType(source, R.id.fail_mnp_processing_contact_us_button, "field 'contactUsButton'", Button.class);
  }

  @Override
  public void unbind() {
    FailMnpProcessingFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.headlineTextView = null;
    fragment.infoTextView = null;
    fragment.mainButton = null;
    fragment.contactUsButton = null;
  }
}
