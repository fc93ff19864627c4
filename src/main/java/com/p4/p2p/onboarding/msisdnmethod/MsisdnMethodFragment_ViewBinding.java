/*
 * Binds eleven views from an inflated layout into fields of a MsisdnMethodFragment, and later
 * clears them. The constructor lets BaseToolbarFragment_ViewBinding bind its own views first. It
 * then keeps the fragment and looks up each view by resource id, checking it against the declared
 * class. unbind() may run only once after construction. It nulls this class's fields before
 * calling the superclass, which reverses the constructor's order.
 */
package com.p4.p2p.onboarding.msisdnmethod;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

/**
 * The view binder for the msisdn method fragment.
 *
 *
 */

public final class MsisdnMethodFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
    /**
     * Reference to the bound fragment, kept for unbind(); it is null once unbind() has run, and
     * that null is what marks the bindings as cleared.
     */
    private MsisdnMethodFragment fragment;

    public MsisdnMethodFragment_ViewBinding(MsisdnMethodFragment target, View source) {
        // The superclass binds its views from the same source view before this class binds its
        // own.
        super(target, source);
        this.fragment = target;

        // findRequiredViewAsType fails with an exception rather than returning null when the id is
        // absent or the view is not of the given class; the quoted text names the field in that
        // error message.
        target.textBigTextView = Utils.findRequiredViewAsType(source, R.id.msisdn_method_text_big, "field 'textBigTextView'", TextView.class);
        target.textSmallTextView = Utils.findRequiredViewAsType(source, R.id.msisdn_method_text_small, "field 'textSmallTextView'", TextView.class);
        target.defaultButtonContent = Utils.findRequiredViewAsType(source, R.id.msisdn_method_default_button_content, "field 'defaultButtonContent'",
                ViewGroup.class);
        target.defaultActionButton = Utils.findRequiredViewAsType(source, R.id.msisdn_method_default_action_button, "field 'defaultActionButton'",
                Button.class);
        // Each action button has its own progress bar, bound separately, so the layout must define
        // both ids for the default, alternative and migration buttons.
        target.defaultActionButtonProgressBar = Utils.findRequiredViewAsType(source, R.id.msisdn_method_default_action_button_progress_bar,
                "field 'defaultActionButtonProgressBar'", ProgressBar.class);
        target.alternativeButtonContent = Utils.findRequiredViewAsType(source, R.id.msisdn_method_alternative_button_content,
                "field 'alternativeButtonContent'", ViewGroup.class);
        target.alternativeActionButton = Utils.findRequiredViewAsType(source, R.id.msisdn_method_alternative_action_button, "field 'alternativeActionButton'",
                Button.class);
        target.alternativeActionButtonProgressBar = Utils.findRequiredViewAsType(source, R.id.msisdn_method_alternative_action_button_progress_bar,
                "field 'alternativeActionButtonProgressBar'", ProgressBar.class);
        target.migrationButton = Utils.findRequiredViewAsType(source, R.id.msisdn_method_migration_action_button, "field 'migrationButton'",
                Button.class);
        target.migrationButtonProgressBar = Utils.findRequiredViewAsType(source, R.id.msisdn_method_migration_action_button_progress_bar, "field 'migrationButtonProgressBar'", ProgressBar.class);
        target.buttonInfo = Utils.findRequiredViewAsType(source, R.id.msisdn_method_button_info, "field 'buttonInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        MsisdnMethodFragment target = this.fragment;
        // A second unbind() reaches this check with a null fragment and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call fails at the
        // check above.
        this.fragment = null;

        // Nulling every view field lets the fragment outlive its view hierarchy without holding on
        // to the old views.
        target.textBigTextView = null;
        target.textSmallTextView = null;
        target.defaultButtonContent = null;
        target.defaultActionButton = null;
        target.defaultActionButtonProgressBar = null;
        target.alternativeButtonContent = null;
        target.alternativeActionButton = null;
        target.alternativeActionButtonProgressBar = null;
        target.migrationButton = null;
        target.migrationButtonProgressBar = null;
        target.buttonInfo = null;

        // The superclass is unbound last, the reverse of the constructor, where it was bound
        // first.
        super.unbind();
    }
}
