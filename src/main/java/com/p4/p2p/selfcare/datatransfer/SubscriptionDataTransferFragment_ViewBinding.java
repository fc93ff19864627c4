/*
 * Binds the views of a data-transfer screen layout to fields of SubscriptionDataTransferFragment,
 * and clears them again in unbind. The constructor lets BaseToolbarFragment_ViewBinding bind its
 * own views first. It then finds each view by resource id inside the given root view and writes it
 * straight into a fragment field. unbind reverses this: it nulls every field written here and only
 * then hands over to the base class. The fragment is kept in the target field, and that field also
 * shows whether the views are still bound.
 */
package com.p4.p2p.selfcare.datatransfer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class SubscriptionDataTransferFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {

    /**
     * Non-null from construction until the first unbind, which uses null here to detect a repeated
     * call.
     */
    private SubscriptionDataTransferFragment target;

    /**
     * source must be the inflated root that contains every id below. findRequiredViewAsType throws
     * if an id is missing or its view is not of the requested class, and the quoted field text
     * names the field in that error. So a layout change that drops or retypes one of these views
     * fails here rather than leaving a null field.
     */
    public SubscriptionDataTransferFragment_ViewBinding(final SubscriptionDataTransferFragment target,
                                                        final View source) {
        // Java requires this call first. The base binding handles its own views, and this class
        // adds only its twelve fields.
        super(target, source);
        this.target = target;

        target.subscriptionDataTransferTextBig = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_text_big, "field 'subscriptionDataTransferTextBig'",
                TextView.class);
        target.subscriptionDataTransferTextSmall = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_text_small, "field 'subscriptionDataTransferTextSmall'",
                TextView.class);
        target.subscriptionDataTransferMainButton = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_main_button, "field 'subscriptionDataTransferMainButton'",
                Button.class);
        target.subscriptionDataTransferInCountrySectionTitle = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_in_country_section_title,
                "field 'subscriptionDataTransferInCountrySectionTitle'", TextView.class);
        target.subscriptionDataTransferInCountryExpenditureRow = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_in_country_expenditure_row,
                "field 'subscriptionDataTransferInCountryExpenditureRow'", SubscriptionRow.class);
        target.subscriptionDataTransferInCountryReserveRow = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_in_country_reserve_row,
                "field 'subscriptionDataTransferInCountryReserveRow'", SubscriptionRow.class);
        target.subscriptionDataTransferAbroadSectionTitle = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_abroad_section_title,
                "field 'subscriptionDataTransferAbroadSectionTitle'", TextView.class);
        target.subscriptionDataTransferAbroadExpenditureRow = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_abroad_expenditure_row,
                "field 'subscriptionDataTransferAbroadExpenditureRow'", SubscriptionRow.class);
        target.subscriptionDataTransferAbroadReserveRow = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_abroad_reserve_row,
                "field 'subscriptionDataTransferAbroadReserveRow'", SubscriptionRow.class);
        target.subscriptionDataTransferTextFooter = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_footer, "field 'subscriptionDataTransferTextFooter'",
                TextView.class);
        // findRequiredView takes no type, so the field receives a plain View. The id's divider3
        // suffix does not match the field name, so renaming either side must keep the id argument
        // in step.
        target.renewalAtDivider = Utils.findRequiredView(source,
                R.id.subscription_data_transfer_row_divider3, "field 'renewalAtDivider'");
        target.subscriptionDataTransferRenewalRow = Utils.findRequiredViewAsType(source,
                R.id.subscription_data_transfer_renewal_row, "field 'subscriptionDataTransferRenewalRow'",
                SubscriptionRow.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment fields can still be cleared after this.target is set
        // to null.
        final SubscriptionDataTransferFragment target = this.target;
        // A second unbind finds null here and fails at once instead of clearing the fragment
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fragment fields, so any later unbind call throws.
        this.target = null;

        // Each field set in the constructor is nulled, so the fragment keeps no references to the
        // old view tree. A field added to the constructor needs a matching line here.
        target.subscriptionDataTransferTextBig = null;
        target.subscriptionDataTransferTextSmall = null;
        target.subscriptionDataTransferMainButton = null;
        target.subscriptionDataTransferInCountrySectionTitle = null;
        target.subscriptionDataTransferInCountryExpenditureRow = null;
        target.subscriptionDataTransferInCountryReserveRow = null;
        target.subscriptionDataTransferAbroadSectionTitle = null;
        target.subscriptionDataTransferAbroadExpenditureRow = null;
        target.subscriptionDataTransferAbroadReserveRow = null;
        target.subscriptionDataTransferTextFooter = null;
        target.renewalAtDivider = null;
        target.subscriptionDataTransferRenewalRow = null;

        // Runs last, the reverse of the constructor, where the base class binds first.
        super.unbind();
    }
}
