/*
 * Binds the about-me onboarding fragment's view fields to views in its inflated layout, and clears
 * them again on unbind. The constructor first lets the toolbar base binding bind its own views. It
 * then looks up six required views by id and assigns each to a fragment field as its expected
 * widget type. unbind nulls those six fields before calling the base unbind. The stored fragment
 * reference is the only record of whether binding is still live, so a second unbind throws.
 */
package com.p4.p2p.onboarding.aboutme;

import android.view.View;
import android.widget.Button;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class AccountAboutMeOnboardingFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    /**
     * Holds the bound fragment until unbind sets it to null; that null is what marks the bindings
     * as already cleared.
     */
    private AccountAboutMeOnboardingFragment fragment;

    public AccountAboutMeOnboardingFragment_ViewBinding(AccountAboutMeOnboardingFragment accountAboutMeOnboardingFragment, View view) {
        // The base binding runs first, so its views are bound before the six about-me fields
        // below.
        super(accountAboutMeOnboardingFragment, view);
        this.fragment = accountAboutMeOnboardingFragment;
        // ButterKnife throws if the id is absent from the view or the found view is not of the
        // given class; the quoted text names the field in that error.
        accountAboutMeOnboardingFragment.paymentCardRow = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.account_about_me_onboarding_payment_card_row, "field 'paymentCardRow'", SubscriptionClickableRow.class);
        accountAboutMeOnboardingFragment.firstNameRow = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.account_about_me_onboarding_first_name_row, "field 'firstNameRow'", SubscriptionRow.class);
        accountAboutMeOnboardingFragment.lastNameRow = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.account_about_me_onboarding_last_name_row, "field 'lastNameRow'", SubscriptionRow.class);
        accountAboutMeOnboardingFragment.peselRow = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.account_about_me_onboarding_pesel_row, "field 'peselRow'", SubscriptionRow.class);
        accountAboutMeOnboardingFragment.textEditButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.account_about_me_onboarding_text_edit_button, "field 'textEditButton'", Button.class);
        accountAboutMeOnboardingFragment.textDeleteButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.account_about_me_onboarding_text_delete_button, "field 'textDeleteButton'", Button.class);
    }

    @Override
    public void unbind() {
        AccountAboutMeOnboardingFragment accountAboutMeOnboardingFragment = this.fragment;
        if (accountAboutMeOnboardingFragment != null) {
            // Cleared before the fields, so any later unbind call reaches the exception below.
            this.fragment = null;
            accountAboutMeOnboardingFragment.paymentCardRow = null;
            accountAboutMeOnboardingFragment.firstNameRow = null;
            accountAboutMeOnboardingFragment.lastNameRow = null;
            accountAboutMeOnboardingFragment.peselRow = null;
            accountAboutMeOnboardingFragment.textEditButton = null;
            accountAboutMeOnboardingFragment.textDeleteButton = null;
            // The base unbind runs only after this class's fields are nulled, mirroring the
            // constructor's order in reverse.
            super.unbind();
            return;
        }
        // Reached on any unbind after the first, because the fragment reference is then null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
