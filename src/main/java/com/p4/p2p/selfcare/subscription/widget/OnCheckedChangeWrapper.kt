/*
 * Adapts a Kotlin lambda to CompoundButton.OnCheckedChangeListener. If buttonView were ever null,
 * the non-null assertion would throw a NullPointerException.
 */
package com.p4.p2p.selfcare.subscription.widget

import android.widget.CompoundButton

internal class OnCheckedChangeWrapper(private val listener: (CompoundButton, Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener.invoke(buttonView!!, isChecked)
    }
}
