/*
 * Connects SelfCareActivity's view fields to views in an inflated layout and later disconnects
 * them. The constructor looks up each view by resource id inside source and assigns it to the
 * matching field on the activity. unbind() then sets every one of those fields back to null. The
 * instance keeps the activity in target between the two calls, so unbind() must come after
 * construction and may be called only once.
 */
package com.p4.p2p.selfcare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.p4.resources.R;
import com.p4.p2p.common.widget.chat.ChatMessagePopupView;

public final class SelfCareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). It is null afterwards, which is how a second unbind()
   * is detected.
   */
  private SelfCareActivity target;

  /**
   * Each lookup uses the ButterKnife required variants, which throw instead of leaving a field
   * null when the id is not found under source. The quoted field description is used in that error
   * message.
   */
  public SelfCareActivity_ViewBinding(SelfCareActivity target, View source) {
    this.target = target;

    // backgroundView is bound as a plain View, so no type check is made here. The lookups below
    // also check that the view is of the given class.
    target.backgroundView = Utils.findRequiredView(source, R.id.root_background, "field 'backgroundView'");
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", ViewGroup.class);
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", ViewGroup.class);
    target.messagePreviewBubble = Utils.findRequiredViewAsType(source, R.id.message_preview_text, "field 'messagePreviewBubble'", ChatMessagePopupView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.selfcare_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.main_navigation_view, "field 'navigationView'", NavigationView.class);
    target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.main_phone_number_text_view, "field 'phoneNumberTextView'", TextView.class);
    target.freeMonthsTextView = Utils.findRequiredViewAsType(source, R.id.main_free_months_text_view, "field 'freeMonthsTextView'", TextView.class);
    target.subscriptionTextView = Utils.findRequiredViewAsType(source, R.id.main_subscription_text_view, "field 'subscriptionTextView'", TextView.class);
    target.prepaidServicesTextView = Utils.findRequiredViewAsType(source, R.id.main_prepaid_services_text_view, "field 'prepaidServicesTextView'", TextView.class);
    target.subscriptionHistoryTextView = Utils.findRequiredViewAsType(source, R.id.main_subscription_history_text_view, "field 'subscriptionHistoryTextView'", TextView.class);
    target.myAccountTextView = Utils.findRequiredViewAsType(source, R.id.main_my_account_text_view, "field 'myAccountTextView'", TextView.class);
    target.helpTextView = Utils.findRequiredViewAsType(source, R.id.main_help_text_view, "field 'helpTextView'", TextView.class);
    target.legalInfoTextView = Utils.findRequiredViewAsType(source, R.id.main_legal_info_text_view, "field 'legalInfoTextView'", TextView.class);
    target.logoutTextView = Utils.findRequiredViewAsType(source, R.id.main_logout_text_view, "field 'logoutTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfCareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() fails at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the activity no longer
    // holds them after unbinding.
    target.backgroundView = null;
    target.fragmentContent = null;
    target.dialogContent = null;
    target.messagePreviewBubble = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.phoneNumberTextView = null;
    target.freeMonthsTextView = null;
    target.subscriptionTextView = null;
    target.prepaidServicesTextView = null;
    target.subscriptionHistoryTextView = null;
    target.myAccountTextView = null;
    target.helpTextView = null;
    target.legalInfoTextView = null;
    target.logoutTextView = null;
  }
}
