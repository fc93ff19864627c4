/*
 * Click handler for the migration dialog's main button, forwarding to the presenter's
 * onChatClicked.
 */
package com.p4.p2p.migration

import android.view.View

internal class MigrationMainClickListener(private val fragment: MigrationDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.onChatClicked()
    }
}
