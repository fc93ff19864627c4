/*
 * Runs an action once on the next drawer close and then unregisters itself. If the user starts
 * dragging first, it unregisters without running the action.
 */
package com.p4.p2p.utils

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerCloseListener(private val drawerLayout: DrawerLayout, private val action: () -> Unit) : DrawerListenerAdapter() {

    override fun onDrawerStateChanged(newState: Int) {
        if (newState == DrawerLayout.STATE_DRAGGING) {
            drawerLayout.removeDrawerListener(this@DrawerCloseListener)
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        drawerLayout.removeDrawerListener(this@DrawerCloseListener)
        action()
    }
}
