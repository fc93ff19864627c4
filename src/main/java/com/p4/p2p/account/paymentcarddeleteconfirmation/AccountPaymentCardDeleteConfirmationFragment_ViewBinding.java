/*
 * Binds the delete-confirmation fragment's views. The constructor looks up seven views by id in
 * the given root View and stores each one in a field of the fragment, and unbind sets those fields
 * back to null. The binding holds the fragment as its target from construction until unbind, which
 * may run only once.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;

public final class AccountPaymentCardDeleteConfirmationFragment_ViewBinding implements Unbinder
{
    private AccountPaymentCardDeleteConfirmationFragment target;

    public AccountPaymentCardDeleteConfirmationFragment_ViewBinding(
            AccountPaymentCardDeleteConfirmationFragment target, View source)
    {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the
        // view is not of the given class, and the quoted field name goes into that error message.
        // A layout change therefore fails at binding time rather than leaving a null field for
        // later.
        target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.account_payment_card_delete_confirmation_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.account_payment_card_delete_confirmation_close, "field 'closeButton'", ImageView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.account_payment_card_delete_confirmation_headline_text_view, "field 'headlineTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.account_payment_card_delete_confirmation_info_text_view, "field 'infoTextView'", TextView.class);
        target.dismissButton = Utils.findRequiredViewAsType(source, R.id.account_payment_card_delete_confirmation_button_main, "field 'dismissButton'", Button.class);
        target.progressButton = Utils.findRequiredViewAsType(source, R.id.account_payment_card_delete_confirmation_button_text, "field 'progressButton'", ProgressButton.class);
        target.successTextView = Utils.findRequiredViewAsType(source, R.id.account_payment_card_delete_confirmation_success_text, "field 'successTextView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        AccountPaymentCardDeleteConfirmationFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call hit the check above.
        this.target = null;

        target.viewAnimator = null;
        target.closeButton = null;
        target.headlineTextView = null;
        target.infoTextView = null;
        target.dismissButton = null;
        target.progressButton = null;
        target.successTextView = null;
    }
}
