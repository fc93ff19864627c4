/*
 * Adds the subtitle text view of a TwoLineProgressButton on top of the progress bar and text bound
 * by ProgressButton_ViewBinding. The superclass binds first and the subtitle second. unbind()
 * clears in the reverse order: the subtitle, then super.unbind() for the rest.
 */
package com.p4.p2p.common.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;

/**
 * ViewBinding for {@link TwoLineProgressButton}.
 */
public final class TwoLineProgressButton_ViewBinding extends ProgressButton_ViewBinding {
    /**
     * Holds the same object as the superclass's target but tracks this class's cleared state
     * separately.
     */
    private TwoLineProgressButton target2;

    public TwoLineProgressButton_ViewBinding(TwoLineProgressButton target2, View source) {
        // Binds progressBar and textView on the same object before the subtitle lookup runs.
        super(target2, source);
        this.target2 = target2;

        target2.subtitleTextView
                = Utils.findRequiredViewAsType(source, R.id.progress_button_subtitle_text, "field 'subtitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TwoLineProgressButton target2 = this.target2;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target2 = null;

        target2.subtitleTextView = null;

        // Runs after this class's own null check, so a repeated unbind() throws above and never
        // reaches the superclass.
        super.unbind();
    }
}
