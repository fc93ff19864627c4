/*
 * Binds the permission marketing offer fragment's views with Butter Knife. Unlike the toolbar
 * fragments, it implements Unbinder directly, so there is no base binding to run first or to call
 * from unbind(). The constructor stores seven required views on the fragment, among them a
 * MorphingViewAnimator and a separate success headline; unbind() nulls the same seven.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;

public final class PermissionMarketingOfferFragment_ViewBinding implements Unbinder {
  private PermissionMarketingOfferFragment target;

  public PermissionMarketingOfferFragment_ViewBinding(PermissionMarketingOfferFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing or the view's type
    // differs. textButton is bound as a plain Button, while mainButton must be a ProgressButton.
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.permission_marketing_offer_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.permission_marketing_offer_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.permission_marketing_offer_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.permission_marketing_offer_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.permission_marketing_offer_button_main, "field 'mainButton'", ProgressButton.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.permission_marketing_offer_button_text, "field 'textButton'", Button.class);
    target.successHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.permission_marketing_offer_success_headline_text_view, "field 'successHeadlineTextView'", TextView.class);
  }

  @Override public void unbind() {
    PermissionMarketingOfferFragment target = this.target;
    // Guards against a second unbind(): target is nulled below, so the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAnimator = null;
    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.textButton = null;
    target.successHeadlineTextView = null;
  }
}
