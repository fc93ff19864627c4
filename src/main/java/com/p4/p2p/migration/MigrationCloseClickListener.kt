/*
 * Click handler for the migration dialog's close button, forwarding to the presenter's
 * onCloseClicked.
 */
package com.p4.p2p.migration

import android.view.View

internal class MigrationCloseClickListener(private val fragment: MigrationDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.onCloseClicked()
    }
}
