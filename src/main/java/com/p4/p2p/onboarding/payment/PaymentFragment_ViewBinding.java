/*
 * Binds the payment form's views onto a PaymentFragment and releases them, on top of the toolbar
 * binding of its base class. The constructor first lets BaseToolbarFragment_ViewBinding bind from
 * the same source view. It then looks up ten required views by id, each cast to its field's type.
 * unbind clears these ten fields before handing over to the base unbind, and it throws if called
 * twice.
 */
package com.p4.p2p.onboarding.payment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.TwoLineProgressButton;
import com.p4.p2p.onboarding.payment.ui.PaymentCardCodeEditText;
import com.p4.p2p.onboarding.payment.ui.PaymentCardExpirationEditText;
import com.p4.p2p.onboarding.payment.ui.PaymentCardNumberEditText;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class PaymentFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private PaymentFragment target;

  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    // Must run first so the base fragment's fields are bound from the same source before the
    // payment fields.
    super(target, source);

    // A separate reference from the base class's own, so this class can tell on unbind whether it
    // was already cleared.
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.payment_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.copyTextView = Utils.findRequiredViewAsType(source, R.id.payment_copy, "field 'copyTextView'", TextView.class);
    target.cardholderNameEditText = Utils.findRequiredViewAsType(source, R.id.payment_cardholder_name_text_input, "field 'cardholderNameEditText'", MaterialEditText.class);
    // The card fields are cast to their specific edit-text subclasses, so the layout must declare
    // exactly those widget types under these ids or the lookup fails.
    target.cardNumberEditText = Utils.findRequiredViewAsType(source, R.id.payment_card_number_text_input, "field 'cardNumberEditText'", PaymentCardNumberEditText.class);
    target.cardExpirationDateEditText = Utils.findRequiredViewAsType(source, R.id.payment_card_expiration_date_text_input, "field 'cardExpirationDateEditText'", PaymentCardExpirationEditText.class);
    target.cardCvvEditText = Utils.findRequiredViewAsType(source, R.id.payment_card_cvv_text_input, "field 'cardCvvEditText'", PaymentCardCodeEditText.class);
    target.cvvHelpButton = Utils.findRequiredViewAsType(source, R.id.payment_cvv_help_button, "field 'cvvHelpButton'", Button.class);
    target.agreementButton = Utils.findRequiredViewAsType(source, R.id.payment_agreement_button, "field 'agreementButton'", Button.class);
    // The submit button must be a TwoLineProgressButton in the layout, not a plain Button.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.payment_submit_button, "field 'submitButton'", TwoLineProgressButton.class);
    target.securityText = Utils.findRequiredViewAsType(source, R.id.payment_security_text, "field 'securityText'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // Throws before any field or the base binding is touched, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.copyTextView = null;
    target.cardholderNameEditText = null;
    target.cardNumberEditText = null;
    target.cardExpirationDateEditText = null;
    target.cardCvvEditText = null;
    target.cvvHelpButton = null;
    target.agreementButton = null;
    target.submitButton = null;
    target.securityText = null;

    // The base class's fields are released last, after this class's own.
    super.unbind();
  }
}
