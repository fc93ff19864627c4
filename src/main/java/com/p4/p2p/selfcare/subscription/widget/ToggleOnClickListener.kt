/*
 * Flips the row's switch on click, which fires the switch's change listener. It does nothing if
 * the switch is null.
 */
package com.p4.p2p.selfcare.subscription.widget

import android.view.View

internal class ToggleOnClickListener(private val row: SubscriptionClickableRow) : View.OnClickListener {
    override fun onClick(v: View?) {
        row.switch?.toggle()
    }
}
