/*
 * Looks up the headline text, info text and close image of a CvcInfoFragment in a source view and
 * assigns them to the fragment's fields. Each lookup throws if its id is absent or the view has
 * the wrong type. unbind() nulls the three fields and may run only once per instance.
 */
package com.p4.p2p.cvcinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

/**
 * ViewBinding for {@link CvcInfoFragment}.
 */
public final class CvcInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null afterwards means the bindings are cleared.
     */
    private CvcInfoFragment target;

    public CvcInfoFragment_ViewBinding(CvcInfoFragment target, View source) {
        this.target = target;

        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.cvc_info_headline_text, "field 'headlineTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.cvc_info_text, "field 'infoTextView'", TextView.class);
        // Expects an ImageView; any other view type under this id makes the constructor throw.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.cvc_info_close, "field 'closeButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        CvcInfoFragment target = this.target;
        if (target == null) {
            // Thrown on any unbind() after the first.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a second call fails fast instead of nulling the fields again.
        this.target = null;

        target.headlineTextView = null;
        target.infoTextView = null;
        target.closeButton = null;
    }
}
