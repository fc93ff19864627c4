/*
 * Binds the offer details fragment's views with Butter Knife. After the toolbar base binding binds
 * its own views, the constructor stores three required views on the fragment, and unbind() nulls
 * them before running the base unbind.
 */
package com.p4.p2p.onboarding.paymentintroofferdetails;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;

public final class PaymentIntroOfferDetailsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private PaymentIntroOfferDetailsFragment target;

  public PaymentIntroOfferDetailsFragment_ViewBinding(PaymentIntroOfferDetailsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the quoted field if the id is missing or the view is of
    // another type.
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.payment_intro_offer_details_headline, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.payment_intro_offer_details_info, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.payment_intro_offer_details_main_button, "field 'mainButton'", ProgressButton.class);
  }

  @Override public void unbind() {
    PaymentIntroOfferDetailsFragment target = this.target;
    // A second unbind() throws here, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;

    super.unbind();
  }
}
