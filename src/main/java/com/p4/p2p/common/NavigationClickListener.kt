/*
 * Drawer navigation click: clears focus and hides the keyboard in the fragment's view, then
 * toggles the host activity's drawer.
 */
package com.p4.p2p.common

import android.view.View
import com.p4.p2p.utils.hideKeyboard

internal class NavigationClickListener(
        private val activity: DrawerPresenterActivity<*, *>,
        private val fragment: BaseToolbarFragment<*,*>
) : View.OnClickListener {
    override
    fun onClick(view: View) {
        fragment.view?.clearFocus()
        fragment.view?.hideKeyboard()

        activity.toggleDrawer()
    }
}
