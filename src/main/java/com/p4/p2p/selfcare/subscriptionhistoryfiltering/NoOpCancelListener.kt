/*
 * Cancel listener that ignores the event, so cancelling a date picker changes nothing.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering

import android.content.DialogInterface

internal object NoOpCancelListener : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        // noOp
    }
}
