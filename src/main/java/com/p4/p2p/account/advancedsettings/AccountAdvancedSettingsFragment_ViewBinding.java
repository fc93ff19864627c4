/*
 * Binds the advanced account settings screen onto AccountAdvancedSettingsFragment. After the base
 * toolbar binding runs, the constructor looks up three clickable setting rows and a delete-account
 * button by ID, and throws if any is missing or of another class. unbind clears the stored target
 * first, so a second call throws. It then nulls the four fields and lets the base class clear its
 * own bindings last.
 */
package com.p4.p2p.account.advancedsettings;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;

public final class AccountAdvancedSettingsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private AccountAdvancedSettingsFragment target;

    public AccountAdvancedSettingsFragment_ViewBinding(AccountAdvancedSettingsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.dataProcessingRow = Utils.findRequiredViewAsType(source, R.id.account_advanced_settings_data_processing_row, "field 'dataProcessingRow'", SubscriptionClickableRow.class);
        target.marketingInfoRow = Utils.findRequiredViewAsType(source, R.id.account_advanced_settings_marketing_info_row, "field 'marketingInfoRow'", SubscriptionClickableRow.class);
        target.invoiceViaEmailRow = Utils.findRequiredViewAsType(source, R.id.account_advanced_settings_invoice_via_email_row, "field 'invoiceViaEmailRow'", SubscriptionClickableRow.class);
        // The delete button is looked up as a plain Button, so the fragment's field must be
        // declared as Button or a supertype.
        target.deleteAccountButton = Utils.findRequiredViewAsType(source, R.id.account_advanced_settings_delete_account_button, "field 'deleteAccountButton'", Button.class);
    }

    @Override
    public void unbind() {
        AccountAdvancedSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dataProcessingRow = null;
        target.marketingInfoRow = null;
        target.invoiceViaEmailRow = null;
        target.deleteAccountButton = null;

        super.unbind();
    }
}
