/*
 * Binds the top-up fragment's views from an inflated layout onto the fragment's fields, and clears
 * them again later. The constructor looks up fifteen views by resource id and stores each one on
 * the target fragment. unbind reverses this by nulling the same fields and dropping the binder's
 * own reference to the fragment. Construct the binder once and unbind it once; after unbind the
 * fragment's view fields are null.
 */
package com.p4.p2p.selfcare.prepaidservicestopup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.selfcare.prepaidservicestopup.widget.BalanceChooser;

public final class PrepaidServicesTopUpFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private PrepaidServicesTopUpFragment target;

  public PrepaidServicesTopUpFragment_ViewBinding(PrepaidServicesTopUpFragment target, View source) {
    this.target = target;

    // Every lookup here is required. If source lacks the id, or the view there has a different
    // class, Butterknife throws IllegalStateException and names the quoted field in the message.
    // So the layout passed as source must contain all fifteen ids: the entry, confirmation and
    // success views together.
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    target.topUpCloseButton = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_close, "field 'topUpCloseButton'", ImageView.class);
    target.topUpHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_headline_text_view, "field 'topUpHeadlineTextView'", TextView.class);
    target.topUpInfoATextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_info_a_text_view, "field 'topUpInfoATextView'", TextView.class);
    target.balanceChooser = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_balance_chooser, "field 'balanceChooser'", BalanceChooser.class);
    target.topUpInfoBTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_info_b_text_view, "field 'topUpInfoBTextView'", TextView.class);
    target.topUpInfoCTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_info_c_text_view, "field 'topUpInfoCTextView'", TextView.class);
    target.topUpMainButton = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_button_main, "field 'topUpMainButton'", Button.class);
    target.topUpConfirmationCloseButton = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_confirmation_close, "field 'topUpConfirmationCloseButton'", ImageView.class);
    target.topUpConfirmationHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_confirmation_headline_text_view, "field 'topUpConfirmationHeadlineTextView'", TextView.class);
    target.topUpConfirmationInfoTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_confirmation_info_text_view, "field 'topUpConfirmationInfoTextView'", TextView.class);
    // This button is bound as ProgressButton rather than Button, so the layout must declare that
    // widget class at this id or the cast fails.
    target.topUpConfirmationMainButton = Utils.findRequiredViewAsType(source, R.id.prepaid_services_top_up_confirmation_button_main, "field 'topUpConfirmationMainButton'", ProgressButton.class);
    target.successTopUpHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_success_top_up_headline_text_view, "field 'successTopUpHeadlineTextView'", TextView.class);
    target.successTopUpInfoTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_services_success_top_up_info_text_view, "field 'successTopUpInfoTextView'", TextView.class);
    target.successTopUpMainButton = Utils.findRequiredViewAsType(source, R.id.prepaid_services_success_top_up_button_main, "field 'successTopUpMainButton'", Button.class);
  }

  @Override
  public void unbind() {
    PrepaidServicesTopUpFragment target = this.target;
    // A repeated call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder stops holding the
    // fragment even if a later step fails.
    this.target = null;

    // Nulls each field the constructor set, releasing the fragment's references to the views. Code
    // that touches these fields after unbind gets a NullPointerException.
    target.viewAnimator = null;
    target.topUpCloseButton = null;
    target.topUpHeadlineTextView = null;
    target.topUpInfoATextView = null;
    target.balanceChooser = null;
    target.topUpInfoBTextView = null;
    target.topUpInfoCTextView = null;
    target.topUpMainButton = null;
    target.topUpConfirmationCloseButton = null;
    target.topUpConfirmationHeadlineTextView = null;
    target.topUpConfirmationInfoTextView = null;
    target.topUpConfirmationMainButton = null;
    target.successTopUpHeadlineTextView = null;
    target.successTopUpInfoTextView = null;
    target.successTopUpMainButton = null;
  }
}
