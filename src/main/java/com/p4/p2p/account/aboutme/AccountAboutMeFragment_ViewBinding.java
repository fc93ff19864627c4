/*
 * Binds the about-me account screen onto AccountAboutMeFragment and clears it on unbind. After the
 * base toolbar binding has bound its own views, the constructor binds three data rows and a
 * delete-account button. Binding throws if any ID is missing or of the wrong class. A second
 * unbind throws because the first one clears the stored target.
 */
package com.p4.p2p.account.aboutme;

import android.view.View;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.FolxButton;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class AccountAboutMeFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    private AccountAboutMeFragment target;

    public AccountAboutMeFragment_ViewBinding(AccountAboutMeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.firstNameRow = Utils.findRequiredViewAsType(source, R.id.account_about_me_first_name_row, "field 'firstNameRow'", SubscriptionRow.class);
        target.lastNameRow = Utils.findRequiredViewAsType(source, R.id.account_about_me_last_name_row, "field 'lastNameRow'", SubscriptionRow.class);
        target.peselRow = Utils.findRequiredViewAsType(source, R.id.account_about_me_pesel_row, "field 'peselRow'", SubscriptionRow.class);
        target.deleteAccountButton = Utils.findRequiredViewAsType(source, R.id.account_about_me_delete_account_button, "field 'deleteAccountButton'", FolxButton.class);
    }

    @Override
    public void unbind() {
        AccountAboutMeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstNameRow = null;
        target.lastNameRow = null;
        target.peselRow = null;
        target.deleteAccountButton = null;

        // The base class clears its toolbar bindings only after this class's four fields are
        // nulled.
        super.unbind();
    }
}
