/*
 * Binds the invite screen's views onto fields of InviteFragment and clears them in unbind. The
 * views are a ViewAnimator, an animated loading background, invite text views and button, and fail
 * text views with refresh and offline buttons. Binding happens after the base toolbar binding, and
 * target holds the fragment until the first unbind.
 */
package com.p4.p2p.selfcare.invite;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView;

public final class InviteFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {

    private InviteFragment target;

    /**
     * Each lookup throws if source lacks the id or its view has another class, and the error names
     * the field from the quoted text. The fail_ views are looked up in the same source as the
     * invite_ ones.
     */
    public InviteFragment_ViewBinding(final InviteFragment target, final View source) {
        super(target, source);
        this.target = target;

        target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.invite_view_animator, "field 'viewAnimator'",
                ViewAnimator.class);
        target.animatedLoadingView = Utils.findRequiredViewAsType(source, R.id.invite_animated_loading,
                "field 'animatedLoadingView'", AnimatedLoadingBackgroundView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.invite_headline_text_view,
                "field 'headlineTextView'", TextView.class);
        target.infoATextView = Utils.findRequiredViewAsType(source, R.id.invite_info_a_text_view,
                "field 'infoATextView'", TextView.class);
        target.infoBTextView = Utils.findRequiredViewAsType(source, R.id.invite_info_b_text_view,
                "field 'infoBTextView'", TextView.class);
        target.codeTextView = Utils.findRequiredViewAsType(source, R.id.invite_code_text_view, "field 'codeTextView'",
                TextView.class);
        target.inviteButton = Utils.findRequiredViewAsType(source, R.id.invite_invite_button, "field 'inviteButton'",
                Button.class);
        target.failHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.fail_headline_text_view,
                "field 'failHeadlineTextView'", TextView.class);
        target.failInfoTextView = Utils.findRequiredViewAsType(source, R.id.fail_info_text_view,
                "field 'failInfoTextView'", TextView.class);
        target.refreshButton = Utils.findRequiredViewAsType(source, R.id.fail_refresh_button, "field 'refreshButton'",
                Button.class);
        target.offlineButton = Utils.findRequiredViewAsType(source, R.id.fail_offline_button, "field 'offlineButton'",
                Button.class);
    }

    @Override
    public void unbind() {
        final InviteFragment target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that even the next call detects the cleared state.
        this.target = null;

        // All eleven fields bound in the constructor are nulled, in the same order, before the
        // base class unbinds.
        target.viewAnimator = null;
        target.animatedLoadingView = null;
        target.headlineTextView = null;
        target.infoATextView = null;
        target.infoBTextView = null;
        target.codeTextView = null;
        target.inviteButton = null;
        target.failHeadlineTextView = null;
        target.failInfoTextView = null;
        target.refreshButton = null;
        target.offlineButton = null;

        super.unbind();
    }
}
