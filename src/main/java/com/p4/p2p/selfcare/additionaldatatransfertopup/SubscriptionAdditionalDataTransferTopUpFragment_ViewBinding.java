/*
 * Binds six views of the top-up layout into the fragment's fields, including the
 * MorphingViewAnimator, the close ImageView and the ProgressButton, and clears them again on
 * unbind. This binding implements Unbinder directly, so neither the constructor nor unbind has a
 * parent binding to call.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;

public final class SubscriptionAdditionalDataTransferTopUpFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A null value here is what marks the binding
   * as already cleared.
   */
  private SubscriptionAdditionalDataTransferTopUpFragment fragment;

  public SubscriptionAdditionalDataTransferTopUpFragment_ViewBinding(
      SubscriptionAdditionalDataTransferTopUpFragment fragment, View source) {
    this.fragment = fragment;
    // The lookups run in order. The first missing id or wrong view type throws, and any fields
    // after it stay unset.
    fragment.viewAnimator = Utils.findRequiredViewAsType(source, R.id.subscription_additional_data_transfer_top_up_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    fragment.closeButton = Utils.findRequiredViewAsType(source, R.id.subscription_additional_data_transfer_top_up_close, "field 'closeButton'", ImageView.class);
    fragment.headlineTextView = Utils.findRequiredViewAsType(source, R.id.subscription_additional_data_transfer_top_up_headline_text_view, "field 'headlineTextView'", TextView.class);
    fragment.infoTextView = Utils.findRequiredViewAsType(source, R.id.subscription_additional_data_transfer_top_up_info_text_view, "field 'infoTextView'", TextView.class);
    fragment.progressButton = Utils.findRequiredViewAsType(source, R.id.subscription_additional_data_transfer_top_up_button_main, "field 'progressButton'", ProgressButton.class);
    fragment.successTextView = Utils.findRequiredViewAsType(source, R.id.subscription_additional_data_transfer_top_up_success_text, "field 'successTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionAdditionalDataTransferTopUpFragment fragment = this.fragment;
    // A second unbind throws here. Otherwise all six fields are set to null, so the fragment no
    // longer holds references to these views.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.viewAnimator = null;
    fragment.closeButton = null;
    fragment.headlineTextView = null;
    fragment.infoTextView = null;
    fragment.progressButton = null;
    fragment.successTextView = null;
  }
}
