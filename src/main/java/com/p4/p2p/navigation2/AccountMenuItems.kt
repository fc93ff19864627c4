/*
 * Pairs account menu titles with navigation actions in an enum, and lets callers find an entry by
 * its title. A separate action passes the request to ActionNavigator.replaceFragment with a new
 * AccountAboutEditionFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.aboutedition.AccountAboutEditionFragment

object AccountMenuItems {

    enum class AccountMenuItem(val title: String, val action: (NavigationRequest) -> Unit) {

        ACCOUNT_ABOUT("AccountAbout", { request: NavigationRequest ->
            ActionNavigator.clearBackStack(request)
        }),
        MNP("Mnp", { request: NavigationRequest ->
            ActionNavigator.popBackWithAnimation(request)
        });

        companion object {

            fun fromTitle(title: String?): AccountMenuItem? {
                // Because forEach is inline, this return exits fromTitle directly. Matching
                // ignores case, so "mnp" yields MNP, and a null title matches nothing.
                AccountMenuItem.values().forEach { if (it.title.equals(title, ignoreCase = true)) return it }

                return null
            }

        }

    }

    val accountMenuAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.replaceFragment(request, AccountAboutEditionFragment())
        }
}
