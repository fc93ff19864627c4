/*
 * Watches the fragment back stack: when its entry count drops below the count the activity last
 * recorded, the drawer is locked for the content fragment now shown, and the new count is stored
 * after every change.
 */
package com.p4.p2p.common

import androidx.fragment.app.FragmentManager
import com.p4.resources.R

/**
 * Locks the drawer for the current content fragment when the back stack shrinks.
 */
internal class BackStackChangeListener(private val activity: DrawerPresenterActivity<*, *>) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val frgNoPsr = activity.supportFragmentManager.backStackEntryCount
        if (frgNoPsr < activity.backStackCount) {
            val contentFragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_content) as? BaseFragment
            if (contentFragment != null) {
                activity.lockDrawerFor(contentFragment)
            }
        }

        activity.backStackCount = frgNoPsr
    }

}
