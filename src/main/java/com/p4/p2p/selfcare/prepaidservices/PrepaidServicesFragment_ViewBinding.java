/*
 * Connects the views of the prepaid-services layout to PrepaidServicesFragment's fields using
 * Butter Knife. The constructor first lets BaseToolbarFragment_ViewBinding bind its part, then
 * looks up each view by resource id under the given root view and assigns it to the fragment.
 * unbind() reverses this by nulling every field the constructor set and then calling the base
 * unbind. The binding holds the fragment reference only between these two calls, so unbind() can
 * succeed once per binding.
 */
package com.p4.p2p.selfcare.prepaidservices;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;

public final class PrepaidServicesFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * The fragment being bound. It is set in the constructor and cleared in unbind(), where null
   * marks a binding that has already been undone.
   */
  private PrepaidServicesFragment fragment;

  /**
   * source must be the inflated root that contains every id used below.
   * Utils.findRequiredViewAsType throws if an id is absent or its view is not of the requested
   * class, naming the field from the description string. A layout change that drops or retypes one
   * of these views therefore fails here, at bind time.
   */
  public PrepaidServicesFragment_ViewBinding(PrepaidServicesFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    fragment.viewAnimator = Utils.findRequiredViewAsType(source, R.id.prepaid_services_view_animator, "field 'viewAnimator'", ViewAnimator.class);
    fragment.animatedLoadingView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_animated_loading, "field 'animatedLoadingView'", AnimatedLoadingBackgroundView.class);
    fragment.headlineTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_headline, "field 'headlineTextView'", TextView.class);
    fragment.infoATextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_info_a, "field 'infoATextView'", TextView.class);
    fragment.infoBTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_info_b, "field 'infoBTextView'", TextView.class);
    fragment.balanceTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_balance_text_view, "field 'balanceTextView'", TextView.class);
    fragment.mainButton = Utils.findRequiredViewAsType(source, R.id.prepaid_services_main_button, "field 'mainButton'", Button.class);
    fragment.mainButtonAlt = Utils.findRequiredViewAsType(source, R.id.prepaid_services_main_button_alt, "field 'mainButtonAlt'", Button.class);
    // refreshBalanceButton and prepaidHistoryButton are bound as ProgressButton, so the layout
    // must use that widget class for those ids, not a plain Button.
    fragment.refreshBalanceButton = Utils.findRequiredViewAsType(source, R.id.prepaid_services_refresh_balance_button, "field 'refreshBalanceButton'", ProgressButton.class);
    fragment.roamingPricingRow = Utils.findRequiredViewAsType(source, R.id.prepaid_services_roaming_pricing_row, "field 'roamingPricingRow'", SubscriptionClickableRow.class);
    fragment.settingsRow = Utils.findRequiredViewAsType(source, R.id.prepaid_services_settings_row, "field 'settingsRow'", SubscriptionClickableRow.class);
    fragment.bottomSectionContainer = Utils.findRequiredViewAsType(source, R.id.prepaid_services_bottom_section_container, "field 'bottomSectionContainer'", ViewGroup.class);
    fragment.captionTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_caption_text_view, "field 'captionTextView'", TextView.class);
    // The three activity rows are bound one by one, so the fragment gets exactly three
    // SubscriptionClickableRow slots from this layout.
    fragment.firstActivityRow = Utils.findRequiredViewAsType(source, R.id.prepaid_services_first_activity_row, "field 'firstActivityRow'", SubscriptionClickableRow.class);
    fragment.secondActivityRow = Utils.findRequiredViewAsType(source, R.id.prepaid_services_second_activity_row, "field 'secondActivityRow'", SubscriptionClickableRow.class);
    fragment.thirdActivityRow = Utils.findRequiredViewAsType(source, R.id.prepaid_services_third_activity_row, "field 'thirdActivityRow'", SubscriptionClickableRow.class);
    fragment.prepaidHistoryButton = Utils.findRequiredViewAsType(source, R.id.prepaid_services_prepaid_history_button, "field 'prepaidHistoryButton'", ProgressButton.class);
    // Unlike the rest, the fail_ ids have no prepaid_services prefix. They are still looked up
    // under the same source view, so the failure views must be part of the same inflated
    // hierarchy.
    fragment.failHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.fail_headline_text_view, "field 'failHeadlineTextView'", TextView.class);
    fragment.failInfoTextView = Utils.findRequiredViewAsType(source, R.id.fail_info_text_view, "field 'failInfoTextView'", TextView.class);
    fragment.refreshButton = Utils.findRequiredViewAsType(source, R.id.fail_refresh_button, "field 'refreshButton'", Button.class);
    fragment.offlineButton = Utils.findRequiredViewAsType(source, R.id.fail_offline_button, "field 'offlineButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets it be cleared before the views are released.
    PrepaidServicesFragment fragment = this.fragment;
    // A second unbind() on the same binding throws IllegalStateException instead of repeating the
    // work.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Every field assigned in the constructor is reset here. A view added to the constructor needs
    // a matching null assignment, or the fragment keeps a reference to that view after unbind.
    fragment.viewAnimator = null;
    fragment.animatedLoadingView = null;
    fragment.headlineTextView = null;
    fragment.infoATextView = null;
    fragment.infoBTextView = null;
    fragment.balanceTextView = null;
    fragment.mainButton = null;
    fragment.mainButtonAlt = null;
    fragment.refreshBalanceButton = null;
    fragment.roamingPricingRow = null;
    fragment.settingsRow = null;
    fragment.bottomSectionContainer = null;
    fragment.captionTextView = null;
    fragment.firstActivityRow = null;
    fragment.secondActivityRow = null;
    fragment.thirdActivityRow = null;
    fragment.prepaidHistoryButton = null;
    fragment.failHeadlineTextView = null;
    fragment.failInfoTextView = null;
    fragment.refreshButton = null;
    fragment.offlineButton = null;

    // The base binding is released last, the reverse of the constructor, which bound the base
    // first.
    super.unbind();
  }
}
