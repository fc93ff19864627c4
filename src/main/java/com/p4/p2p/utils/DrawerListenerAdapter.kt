/*
 * Open base that stubs the opened and slide callbacks, so subclasses override only the events they
 * use.
 */
package com.p4.p2p.utils

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

open class DrawerListenerAdapter : DrawerLayout.SimpleDrawerListener() {

    override fun onDrawerOpened(drawerView: View) = Unit

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

}
