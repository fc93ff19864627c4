/*
 * Binds the subscription fragment's views onto its fields, after the superclass binds the toolbar
 * views, and clears them in unbind. The views cover the loading animation, content area, header,
 * detail rows and failure panel. Some ids are required and others optional, so the same binder
 * accepts layouts that leave out the header extras and the rows. Fields for absent views stay
 * null, and the fragment must check them before use.
 */
package com.p4.p2p.selfcare.subscription;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.FolxButton;
import com.p4.p2p.common.widget.FolxTextView;
import com.p4.p2p.common.widget.ProgressButton;
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow;
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow;

public final class SubscriptionFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private SubscriptionFragment target;

  public SubscriptionFragment_ViewBinding(SubscriptionFragment target, View source) {
    super(target, source);
    this.target = target;

    // Required lookups throw IllegalStateException when the id is missing or the view has another
    // class. The quoted field name appears in that message.
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.subscription_view_animator, "field 'viewAnimator'", ViewAnimator.class);
    target.animatedLoadingView = Utils.findRequiredViewAsType(source, R.id.subscription_animated_loading, "field 'animatedLoadingView'", AnimatedLoadingBackgroundView.class);
    target.subscriptionContent = Utils.findRequiredViewAsType(source, R.id.subscription_content, "field 'subscriptionContent'", ViewGroup.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.subscription_content_container, "field 'contentContainer'", FrameLayout.class);
    // The header headline is required even though the other header views below are optional.
    target.headerHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.subscription_header_headline, "field 'headerHeadlineTextView'", FolxTextView.class);
    // From here through cancelSubscriptionButton the lookups are optional. A missing id yields
    // null instead of an exception, but a view of the wrong class still fails the cast.
    target.headerInfoTextView = Utils.findOptionalViewAsType(source, R.id.subscription_header_info, "field 'headerInfoTextView'", FolxTextView.class);
    target.headerButton = Utils.findOptionalViewAsType(source, R.id.subscription_header_button, "field 'headerButton'", ProgressButton.class);
    target.offerDetailsButton = Utils.findOptionalViewAsType(source, R.id.subscription_header_offer_details_button, "field 'offerDetailsButton'", Button.class);
    target.subscriptionRenewalRow = Utils.findOptionalViewAsType(source, R.id.subscription_renewal, "field 'subscriptionRenewalRow'", SubscriptionRow.class);
    target.nextPaymentRow = Utils.findOptionalViewAsType(source, R.id.subscription_next_payment, "field 'nextPaymentRow'", SubscriptionRow.class);
    target.paymentHistoryRow = Utils.findOptionalViewAsType(source, R.id.subscription_payment_history, "field 'paymentHistoryRow'", SubscriptionClickableRow.class);
    target.transferStatisticsRow = Utils.findOptionalViewAsType(source, R.id.subscription_transfer_statistics, "field 'transferStatisticsRow'", SubscriptionClickableRow.class);
    target.cancelSubscriptionButton = Utils.findOptionalViewAsType(source, R.id.subscription_cancel_subscription_button, "field 'cancelSubscriptionButton'", FolxButton.class);
    // The failure panel's four views are required again. Every layout given here must include the
    // fail headline, info, refresh and offline views.
    target.failHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.fail_headline_text_view, "field 'failHeadlineTextView'", TextView.class);
    target.failInfoTextView = Utils.findRequiredViewAsType(source, R.id.fail_info_text_view, "field 'failInfoTextView'", TextView.class);
    target.refreshButton = Utils.findRequiredViewAsType(source, R.id.fail_refresh_button, "field 'refreshButton'", Button.class);
    target.offlineButton = Utils.findRequiredViewAsType(source, R.id.fail_offline_button, "field 'offlineButton'", Button.class);
  }

  @Override
  public void unbind() {
    SubscriptionFragment target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAnimator = null;
    target.animatedLoadingView = null;
    target.subscriptionContent = null;
    target.contentContainer = null;
    target.headerHeadlineTextView = null;
    // Optional fields are nulled the same way, whether or not the constructor found a view for
    // them.
    target.headerInfoTextView = null;
    target.headerButton = null;
    target.offerDetailsButton = null;
    target.subscriptionRenewalRow = null;
    target.nextPaymentRow = null;
    target.paymentHistoryRow = null;
    target.transferStatisticsRow = null;
    target.cancelSubscriptionButton = null;
    target.failHeadlineTextView = null;
    target.failInfoTextView = null;
    target.refreshButton = null;
    target.offlineButton = null;

    // The superclass is unbound last, after this class's fields, the reverse of construction
    // order.
    super.unbind();
  }
}
