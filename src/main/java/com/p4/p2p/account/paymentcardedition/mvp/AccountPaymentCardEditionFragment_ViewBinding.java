/*
 * Binds the payment-card edition fragment's views on top of the toolbar bindings of
 * BaseToolbarFragment_ViewBinding. The constructor first lets the base binding run with the same
 * fragment and root View. It then looks up ten views by id, among them the cardholder name,
 * number, expiry and CVV inputs and the submit and delete buttons, and stores each in a fragment
 * field. unbind reverses this: it nulls its own fields and then lets the base class clear its
 * part.
 */
package com.p4.p2p.account.paymentcardedition.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.onboarding.payment.ui.PaymentCardCodeEditText;
import com.p4.p2p.onboarding.payment.ui.PaymentCardExpirationEditText;
import com.p4.p2p.onboarding.payment.ui.PaymentCardNumberEditText;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class AccountPaymentCardEditionFragment_ViewBinding extends BaseToolbarFragment_ViewBinding
{
    /**
     * This field is non-null from construction until unbind; unbind treats null here as a sign of
     * a repeated call.
     */
    private AccountPaymentCardEditionFragment target;

    public AccountPaymentCardEditionFragment_ViewBinding(AccountPaymentCardEditionFragment target,
                                                         View source)
    {
        // Java requires super to come first in a constructor; it hands the base binding the same
        // target and source before this class adds its own fields.
        super(target, source);
        this.target = target;

        // Each lookup throws if its id is absent from source or the view is of another class, so
        // all ten ids must exist in the inflated layout.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edition_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.copyTextView = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edition_copy, "field 'copyTextView'", TextView.class);
        target.cardholderNameEditText = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edition_cardholder_name_text_input, "field 'cardholderNameEditText'", MaterialEditText.class);
        target.cardNumberEditText = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edition_card_number_text_input, "field 'cardNumberEditText'", PaymentCardNumberEditText.class);
        target.cardExpirationDateEditText = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edition_card_expiration_date_text_input, "field 'cardExpirationDateEditText'", PaymentCardExpirationEditText.class);
        target.cardCvvEditText = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edition_card_cvv_text_input, "field 'cardCvvEditText'", PaymentCardCodeEditText.class);
        target.cvvHelpButton = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edition_cvv_help_button, "field 'cvvHelpButton'", Button.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edition_submit_button, "field 'submitButton'", ProgressButton.class);
        target.deleteCardButton = Utils.findRequiredViewAsType(source, R.id.account_payment_card_edition_delete_card_button, "field 'deleteCardButton'", ProgressButton.class);
        target.securityText = Utils.findRequiredViewAsType(source, R.id.payment_security_text, "field 'securityText'", TextView.class);
    }

    @Override
    public void unbind()
    {
        AccountPaymentCardEditionFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.coordinatorLayout = null;
        target.copyTextView = null;
        target.cardholderNameEditText = null;
        target.cardNumberEditText = null;
        target.cardExpirationDateEditText = null;
        target.cardCvvEditText = null;
        target.cvvHelpButton = null;
        target.submitButton = null;
        target.deleteCardButton = null;
        target.securityText = null;

        // This call runs after this class's own check, so a second unbind throws above before it
        // reaches the base binding.
        super.unbind();
    }
}
