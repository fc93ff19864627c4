/*
 * Binds the account screen's views from an inflated layout onto AccountFragment's fields and later
 * clears them. The constructor first lets the base toolbar binding attach its own views. It then
 * looks up each view by resource ID through ButterKnife, which throws if an ID is absent or the
 * view is not of the requested class. unbind reverses this: it nulls every field and finally hands
 * over to the base class. Calls must come in order, one construction and then at most one unbind,
 * since a second unbind throws.
 */
package com.p4.p2p.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class AccountFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    /**
     * The fragment being bound. It is non-null from construction until unbind, and a null value is
     * what marks the bindings as already cleared.
     */
    private AccountFragment target;

    public AccountFragment_ViewBinding(AccountFragment target, View source) {
        // Base toolbar views are bound before this class's fields, so if a lookup below fails, the
        // base bindings are already in place.
        super(target, source);

        this.target = target;

        // Each lookup passes the field's name for use in the error raised when the view is missing
        // or of another class. A failure stops binding at that field and leaves every later field
        // unset.
        target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.account_view_animator, "field 'viewAnimator'", ViewAnimator.class);
        target.animatedLoadingView = Utils.findRequiredViewAsType(source, R.id.account_animated_loading, "field 'animatedLoadingView'", AnimatedLoadingBackgroundView.class);
        target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.account_content_linear_layout, "field 'contentLinearLayout'", LinearLayout.class);
        target.headerHeadlineText = Utils.findRequiredViewAsType(source, R.id.account_header_headline, "field 'headerHeadlineText'", TextView.class);
        target.headerInfoText = Utils.findRequiredViewAsType(source, R.id.account_header_info, "field 'headerInfoText'", TextView.class);
        target.headerButton = Utils.findRequiredViewAsType(source, R.id.account_header_button, "field 'headerButton'", ProgressButton.class);
        target.myDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.account_my_data_section_title, "field 'myDataSectionTitle'", TextView.class);
        target.aboutMeRow = Utils.findRequiredViewAsType(source, R.id.account_about_me, "field 'aboutMeRow'", SubscriptionClickableRow.class);
        target.emailRow = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'emailRow'", SubscriptionClickableRow.class);
        target.myServiceSectionTitle = Utils.findRequiredViewAsType(source, R.id.account_my_service_section_title, "field 'myServiceSectionTitle'", TextView.class);
        target.simCardRow = Utils.findRequiredViewAsType(source, R.id.account_sim_card, "field 'simCardRow'", SubscriptionClickableRow.class);
        target.paymentCardRow = Utils.findRequiredViewAsType(source, R.id.account_payment_card, "field 'paymentCardRow'", SubscriptionClickableRow.class);
        target.loginOptionsSectionTitle = Utils.findRequiredViewAsType(source, R.id.account_login_options_section_title, "field 'loginOptionsSectionTitle'", TextView.class);
        // The Facebook row is looked up as a plain SubscriptionRow while the other login rows are
        // SubscriptionClickableRow, so the fragment's field must have a type a SubscriptionRow can
        // be assigned to.
        target.loginFacebookRow = Utils.findRequiredViewAsType(source, R.id.account_login_facebook, "field 'loginFacebookRow'", SubscriptionRow.class);
        target.loginGoogleRow = Utils.findRequiredViewAsType(source, R.id.account_login_google, "field 'loginGoogleRow'", SubscriptionClickableRow.class);
        target.loginPasswordRow = Utils.findRequiredViewAsType(source, R.id.account_login_password, "field 'loginPasswordRow'", SubscriptionClickableRow.class);
        target.additionalInfoSectionTitle = Utils.findRequiredViewAsType(source, R.id.account_additional_info_section_title, "field 'additionalInfoSectionTitle'", TextView.class);
        target.addressRow = Utils.findRequiredViewAsType(source, R.id.account_address, "field 'addressRow'", SubscriptionClickableRow.class);
        target.invoiceDataRow = Utils.findRequiredViewAsType(source, R.id.account_invoice_data, "field 'invoiceDataRow'", SubscriptionClickableRow.class);
        target.advancedSettingsRow = Utils.findRequiredViewAsType(source, R.id.account_advanced_settings, "field 'advancedSettingsRow'", SubscriptionClickableRow.class);
        // The failure texts and buttons are looked up in the same source view as the content rows,
        // so the layout must contain both sets of IDs at once.
        target.failHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.fail_headline_text_view, "field 'failHeadlineTextView'", TextView.class);
        target.failInfoTextView = Utils.findRequiredViewAsType(source, R.id.fail_info_text_view, "field 'failInfoTextView'", TextView.class);
        target.refreshButton = Utils.findRequiredViewAsType(source, R.id.fail_refresh_button, "field 'refreshButton'", Button.class);
        target.offlineButton = Utils.findRequiredViewAsType(source, R.id.fail_offline_button, "field 'offlineButton'", Button.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared. this.target is therefore
        // null before any view field is reset, and a repeated call hits the exception.
        AccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field keeps the fragment from holding its views after unbinding. This
        // list must stay in step with the constructor's assignments.
        target.viewAnimator = null;
        target.animatedLoadingView = null;
        target.contentLinearLayout = null;
        target.headerHeadlineText = null;
        target.headerInfoText = null;
        target.headerButton = null;
        target.myDataSectionTitle = null;
        target.aboutMeRow = null;
        target.emailRow = null;
        target.myServiceSectionTitle = null;
        target.simCardRow = null;
        target.paymentCardRow = null;
        target.loginOptionsSectionTitle = null;
        target.loginFacebookRow = null;
        target.loginGoogleRow = null;
        target.loginPasswordRow = null;
        target.additionalInfoSectionTitle = null;
        target.addressRow = null;
        target.invoiceDataRow = null;
        target.advancedSettingsRow = null;
        target.failHeadlineTextView = null;
        target.failInfoTextView = null;
        target.refreshButton = null;
        target.offlineButton = null;

        // Base toolbar bindings are cleared last, the reverse of the constructor, which bound them
        // first.
        super.unbind();
    }
}
