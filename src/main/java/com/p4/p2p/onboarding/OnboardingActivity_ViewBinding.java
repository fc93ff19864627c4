/*
 * Looks up thirteen views of OnboardingActivity's layout by resource ID and assigns them to the
 * activity's fields. They cover the map, the content and dialog containers, a chat message popup,
 * and a navigation drawer with its text entries. unbind sets all thirteen fields back to null and
 * detaches the binding, after which it cannot be used again.
 */
package com.p4.p2p.onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.p4.resources.R;
import com.p4.p2p.common.widget.chat.ChatMessagePopupView;
import com.p4.p2p.common.widget.map.LocationPickerView;

public final class OnboardingActivity_ViewBinding implements Unbinder {
    private OnboardingActivity target;

    /**
     * source must contain every ID listed below. The first missing or mistyped view throws
     * IllegalStateException, and fields assigned before it stay set.
     */
    public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
        this.target = target;

        // backgroundView and toolbarOverlay use the untyped lookup, so any View subclass is
        // accepted there; every other field is cast to the class passed in.
        target.backgroundView = Utils.findRequiredView(source, R.id.root_background, "field 'backgroundView'");
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", LocationPickerView.class);
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", ViewGroup.class);
        target.toolbarOverlay = Utils.findRequiredView(source, R.id.activity_toolbar_overlay, "field 'toolbarOverlay'");
        target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", ViewGroup.class);
        // The message_preview_text ID must resolve to a ChatMessagePopupView, so the layout has to
        // declare that widget under this ID.
        target.messagePreviewBubble = Utils.findRequiredViewAsType(source, R.id.message_preview_text, "field 'messagePreviewBubble'", ChatMessagePopupView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.onboarding_navigation_view, "field 'navigationView'", NavigationView.class);
        target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_phone_number_text_view, "field 'phoneNumberTextView'", TextView.class);
        target.myAccountTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_my_account_text_view, "field 'myAccountTextView'", TextView.class);
        target.helpTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_help_text_view, "field 'helpTextView'", TextView.class);
        target.legalInfoTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_legal_info_text_view, "field 'legalInfoTextView'", TextView.class);
        target.logoutTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_logout_text_view, "field 'logoutTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        OnboardingActivity target = this.target;
        // Throws on a second unbind, because the first one nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here. A field added there needs a matching
        // line here, or the activity keeps pointing at the old view.
        target.backgroundView = null;
        target.mapView = null;
        target.fragmentContent = null;
        target.toolbarOverlay = null;
        target.dialogContent = null;
        target.messagePreviewBubble = null;
        target.drawerLayout = null;
        target.navigationView = null;
        target.phoneNumberTextView = null;
        target.myAccountTextView = null;
        target.helpTextView = null;
        target.legalInfoTextView = null;
        target.logoutTextView = null;
    }
}
