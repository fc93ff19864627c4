/*
 * Connects a ReferralCodeFragment's view fields to the views in its layout and clears them again.
 * The constructor looks up each required view under source by resource id and assigns it, already
 * cast, to the matching fragment field. unbind nulls those same fields and drops the target, so it
 * can run only once per binding.
 */
package com.p4.p2p.onboarding.referralcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ReferralCodeFragment_ViewBinding implements Unbinder {
    private ReferralCodeFragment target;

    public ReferralCodeFragment_ViewBinding(ReferralCodeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is absent under
        // source or its view is not of the given class. A layout mismatch therefore fails here,
        // not later as a null field.
        target.animationContainer = Utils.findRequiredViewAsType(source, R.id.referral_code_view_animator, "field 'animationContainer'", MorphingViewAnimator.class);
        target.referralCodeSkipButton = Utils.findRequiredViewAsType(source, R.id.referral_code_skip, "field 'referralCodeSkipButton'", ProgressButton.class);
        target.referralCodeJoinButton = Utils.findRequiredViewAsType(source, R.id.referral_code_join_button, "field 'referralCodeJoinButton'", ProgressButton.class);
        target.referralCodeTextBigTextView = Utils.findRequiredViewAsType(source, R.id.referral_code_text_big, "field 'referralCodeTextBigTextView'", TextView.class);
        target.referralCodeTextSmallTextView = Utils.findRequiredViewAsType(source, R.id.referral_code_text_small, "field 'referralCodeTextSmallTextView'", TextView.class);
        target.referralCodeEditText = Utils.findRequiredViewAsType(source, R.id.referral_code_text_input, "field 'referralCodeEditText'", MaterialEditText.class);
        target.successTextView = Utils.findRequiredViewAsType(source, R.id.referral_code_success_text, "field 'successTextView'", TextView.class);
        target.referralCodeCloseButton = Utils.findRequiredViewAsType(source, R.id.referral_code_close, "field 'referralCodeCloseButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reading target and clearing it before the fields makes a second call hit the null check
        // and throw, instead of clearing the fields a second time.
        ReferralCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animationContainer = null;
        target.referralCodeSkipButton = null;
        target.referralCodeJoinButton = null;
        target.referralCodeTextBigTextView = null;
        target.referralCodeTextSmallTextView = null;
        target.referralCodeEditText = null;
        target.successTextView = null;
        target.referralCodeCloseButton = null;
    }
}
