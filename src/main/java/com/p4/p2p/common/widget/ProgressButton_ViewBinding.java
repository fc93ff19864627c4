/*
 * Binds the progress bar and text view of a ProgressButton by resource id, and clears them again
 * in unbind(). The class is not final: TwoLineProgressButton_ViewBinding extends it and chains its
 * own unbind() into this one.
 */
package com.p4.p2p.common.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

/**
 * ViewBinding for {@link ProgressButton}.
 */
public class ProgressButton_ViewBinding implements Unbinder {
    /**
     * Private to this class, so a subclass keeps its own reference and its own cleared state.
     */
    private ProgressButton target;

    public ProgressButton_ViewBinding(ProgressButton target, View source) {
        this.target = target;

        // Throws at bind time if the id is missing or the view is not a ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_button_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.progress_button_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        ProgressButton target = this.target;
        // Reached on a repeated unbind(), including one that a subclass chains through
        // super.unbind().
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.progressBar = null;
        target.textView = null;
    }
}
