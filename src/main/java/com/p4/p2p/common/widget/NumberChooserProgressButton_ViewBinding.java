/*
 * Binds the progress bar and text view of a NumberChooserProgressButton from a source view, and
 * later clears them. The constructor looks up each view by resource id and assigns it to the
 * target's fields. unbind() nulls those fields and works once per instance.
 */
package com.p4.p2p.common.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

/**
 * ViewBinding for {@link NumberChooserProgressButton}.
 */
public final class NumberChooserProgressButton_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can reach the target; it becomes null after unbind, which marks the
     * bindings as cleared.
     */
    private NumberChooserProgressButton target;

    public NumberChooserProgressButton_ViewBinding(NumberChooserProgressButton target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a ProgressBar; the
        // quoted field name goes into that error message.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_button_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.progress_button_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        NumberChooserProgressButton target = this.target;
        // A second unbind() call reaches this branch and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so any later unbind() fails the null check above.
        this.target = null;

        target.progressBar = null;
        target.textView = null;
    }
}
