/*
 * Calls the fragment's setupMenu again each time the host activity's back stack changes and ends
 * up empty.
 */
package com.p4.p2p.selfcare.main

import androidx.fragment.app.FragmentManager

internal class MainFragmentBackStackListener(
    private val fragment: MainFragment
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // The !! throws if the fragment is not attached to an activity when the callback fires.
        val activity = fragment.activity!!
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.backStackEntryCount == 0) {
            fragment.setupMenu()
        }
    }
}
