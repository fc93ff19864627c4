/*
 * Binds twelve views of the OTP screen onto MsisdnOtpFragment fields and clears them in unbind().
 * The views form three groups: the main controls (view animator, close button, headline, info
 * text, code input and two buttons), two success headlines, and a port-type error group with its
 * own headline, info text and button. With no base binding class, it binds and clears only its own
 * fields.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class MsisdnOtpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); setting it to null is what marks the
   * binding as spent.
   */
  private MsisdnOtpFragment target;

  public MsisdnOtpFragment_ViewBinding(MsisdnOtpFragment target, View source) {
    this.target = target;

    // All twelve lookups are required: a missing id or a view of the wrong type throws during
    // binding, with the field name in the message.
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_info_text_view, "field 'infoTextView'", TextView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_code_edit_text, "field 'codeEditText'", MaterialEditText.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_button_main, "field 'mainButton'", ProgressButton.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_button_text, "field 'textButton'", ProgressButton.class);
    // The success and port-type error views are required like the rest. The inflated layout must
    // therefore contain all of them at bind time, not only the views of the state being shown.
    target.successHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_success_headline_text_view, "field 'successHeadlineTextView'", TextView.class);
    target.successRetryHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_success_retry_headline_text_view, "field 'successRetryHeadlineTextView'", TextView.class);
    target.portTypeErrorHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_port_type_error_headline_text_view, "field 'portTypeErrorHeadlineTextView'", TextView.class);
    target.portTypeErrorInfoTextView = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_port_type_error_info_text_view, "field 'portTypeErrorInfoTextView'", TextView.class);
    target.portTypeErrorMainButton = Utils.findRequiredViewAsType(source, R.id.msisdn_otp_port_type_error_button_main, "field 'portTypeErrorMainButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    MsisdnOtpFragment target = this.target;
    // Calling unbind() twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A newly bound view therefore needs a
    // matching line in both places, or the fragment keeps a reference after unbind.
    target.viewAnimator = null;
    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.codeEditText = null;
    target.mainButton = null;
    target.textButton = null;
    target.successHeadlineTextView = null;
    target.successRetryHeadlineTextView = null;
    target.portTypeErrorHeadlineTextView = null;
    target.portTypeErrorInfoTextView = null;
    target.portTypeErrorMainButton = null;
  }
}
