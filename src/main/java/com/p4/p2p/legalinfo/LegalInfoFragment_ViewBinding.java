/*
 * Binds LegalInfoFragment's fifteen clickable legal-info rows to views of an inflated layout and
 * clears them again on unbind. The constructor lets the toolbar base binding run first, then looks
 * up each row by its resource id. unbind() clears its own fields first and calls the base binding
 * last.
 */
package com.p4.p2p.legalinfo;

import android.view.View;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;

public final class LegalInfoFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Non-null while bound. unbind() sets it to null, which is how a second unbind() is detected.
   */
  private LegalInfoFragment target;

  public LegalInfoFragment_ViewBinding(LegalInfoFragment target, View source) {
    // The base binding runs before any row lookup, so the toolbar fields are set first.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id inside source and returns it as a SubscriptionClickableRow.
    // A missing or differently typed view makes it throw, and the quoted field name goes into that
    // error message.
    target.termsAndConditionsRow = Utils.findRequiredViewAsType(source, R.id.legal_info_terms_and_conditions_row, "field 'termsAndConditionsRow'", SubscriptionClickableRow.class);
    target.offerPricingRow = Utils.findRequiredViewAsType(source, R.id.legal_info_offer_pricing_row, "field 'offerPricingRow'", SubscriptionClickableRow.class);
    target.subscriptionRegulationsRow = Utils.findRequiredViewAsType(source, R.id.legal_info_subscription_regulations_row, "field 'subscriptionRegulationsRow'", SubscriptionClickableRow.class);
    target.paymentPolicyRow = Utils.findRequiredViewAsType(source, R.id.legal_info_payment_policy_row, "field 'paymentPolicyRow'", SubscriptionClickableRow.class);
    target.privacyPolicyRow = Utils.findRequiredViewAsType(source, R.id.legal_info_privacy_policy_row, "field 'privacyPolicyRow'", SubscriptionClickableRow.class);
    target.appUsageConditionsRow = Utils.findRequiredViewAsType(source, R.id.legal_info_app_usage_conditions_row, "field 'appUsageConditionsRow'", SubscriptionClickableRow.class);
    target.licencesRow = Utils.findRequiredViewAsType(source, R.id.legal_info_licences_row, "field 'licencesRow'", SubscriptionClickableRow.class);
    target.appRodoRow = Utils.findRequiredViewAsType(source, R.id.legal_info_app_rodo_row, "field 'appRodoRow'", SubscriptionClickableRow.class);
    target.clientRodoRow = Utils.findRequiredViewAsType(source, R.id.legal_info_client_rodo_row, "field 'clientRodoRow'", SubscriptionClickableRow.class);
    target.roamingEuRow = Utils.findRequiredViewAsType(source, R.id.legal_info_roaming_eu_row, "field 'roamingEuRow'", SubscriptionClickableRow.class);
    target.startPromoRow = Utils.findRequiredViewAsType(source, R.id.legal_info_start_promo_row, "field 'startPromoRow'", SubscriptionClickableRow.class);
    // The four numbered rows use the ids legal_info_row_1 to legal_info_row_4, unlike the named
    // rows above.
    target.legalInfo1Row = Utils.findRequiredViewAsType(source, R.id.legal_info_row_1, "field 'legalInfo1Row'", SubscriptionClickableRow.class);
    target.legalInfo2Row = Utils.findRequiredViewAsType(source, R.id.legal_info_row_2, "field 'legalInfo2Row'", SubscriptionClickableRow.class);
    target.legalInfo3Row = Utils.findRequiredViewAsType(source, R.id.legal_info_row_3, "field 'legalInfo3Row'", SubscriptionClickableRow.class);
    target.legalInfo4Row = Utils.findRequiredViewAsType(source, R.id.legal_info_row_4, "field 'legalInfo4Row'", SubscriptionClickableRow.class);
  }

  @Override
  public void unbind() {
    LegalInfoFragment target = this.target;
    // A second unbind() fails fast here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding holds no
    // reference to the fragment afterwards.
    this.target = null;

    target.termsAndConditionsRow = null;
    target.offerPricingRow = null;
    target.subscriptionRegulationsRow = null;
    target.paymentPolicyRow = null;
    target.privacyPolicyRow = null;
    target.appUsageConditionsRow = null;
    target.licencesRow = null;
    target.appRodoRow = null;
    target.clientRodoRow = null;
    target.roamingEuRow = null;
    target.startPromoRow = null;
    target.legalInfo1Row = null;
    target.legalInfo2Row = null;
    target.legalInfo3Row = null;
    target.legalInfo4Row = null;

    // The base binding clears its own fields last, after every row reference here is null.
    super.unbind();
  }
}
