/*
 * Binds MigrationDialogFragment's headline, info text, main button and close image to views under
 * the given root, and nulls them in unbind so the fragment stops referencing those views.
 */
package com.p4.p2p.migration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class MigrationDialogFragment_ViewBinding implements Unbinder {
    private MigrationDialogFragment target;

    /**
     * A missing ID or wrong view type makes a lookup throw IllegalStateException, and any fields
     * bound earlier in this constructor stay set.
     */
    public MigrationDialogFragment_ViewBinding(MigrationDialogFragment target, View source) {
        this.target = target;

        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.migration_headline_text_view, "field 'headlineTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.migration_info_text_view, "field 'infoTextView'", TextView.class);
        target.mainButton = Utils.findRequiredViewAsType(source, R.id.migration_button_main, "field 'mainButton'", Button.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.migration_close, "field 'closeButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        MigrationDialogFragment target = this.target;
        // A second unbind throws here, because the first one already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headlineTextView = null;
        target.infoTextView = null;
        target.mainButton = null;
        target.closeButton = null;
    }
}
