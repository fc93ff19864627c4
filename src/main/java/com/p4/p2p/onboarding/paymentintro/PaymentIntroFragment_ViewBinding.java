/*
 * Binds the payment intro fragment's views with Butter Knife. The constructor lets the toolbar
 * base binding bind first, then stores four required views from the source on the fragment;
 * unbind() nulls them and then runs the base unbind.
 */
package com.p4.p2p.onboarding.paymentintro;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;

public final class PaymentIntroFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private PaymentIntroFragment target;

  public PaymentIntroFragment_ViewBinding(PaymentIntroFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another type, raises an exception that names the quoted field, so
    // binding fails at once rather than leaving a null view.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.payment_intro_text_headline, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.payment_intro_text_info, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.payment_intro_main_button, "field 'mainButton'", ProgressButton.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.payment_intro_text_button, "field 'textButton'", ProgressButton.class);
  }

  @Override public void unbind() {
    PaymentIntroFragment target = this.target;
    // Because target is nulled before the fields, a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.textButton = null;

    super.unbind();
  }
}
