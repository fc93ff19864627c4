/*
 * Abstracts fragment transactions for the screen host. It covers showing fragments with or without
 * a back stack, as dialogs, chat, alerts or with exit animators, plus looking up, dismissing and
 * popping them. Nearly every call carries an untyped payload alongside the fragment.
 * ScreenNavigator passes its implementation to actions inside each NavigationRequest.
 */
package com.p4.p2p.navigation

import android.animation.Animator
import androidx.fragment.app.Fragment
import com.p4.p2p.common.BaseFragment
import com.p4.p2p.common.ClickableFragment

interface FragmentChanger {

    fun sendToContentFragment(payload: Any?)

    fun <T : BaseFragment> showFragment(fragment: T, payload: Any?)

    fun <T : BaseFragment> showFragmentWithoutBackStack(fragment: T, payload: Any?)

    fun <T : ClickableFragment<*, *>> showDialogFragment(
        fragment: T,
        payload: Any?,
        nestedOnBackPress: Boolean
    )

    fun <T : BaseFragment> showChatFragment(fragment: T, payload: Any?)

    fun <T : BaseFragment> showFragmentWithScreenAnimation(fragment: T, exitAnimators: List<Animator>, payload: Any?)

    /**
     * options is a ScreenResult here (the enter and exit animations), not an Int.
     */
    fun <T : BaseFragment> showAlertFragment(fragment: T, payload: Any?, options: ScreenResult?)
    /**
     * The result is nullable, so callers must handle a tag with no matching fragment.
     */
    fun findFragment(tag: String): Fragment?

    fun dismissDialogWithCurrentFragment(payload: Any?)

    fun dismissDialog()

    fun onChatShown(withScroll: Boolean)

    fun popBackStack()

    fun popBackStackTo(tag: String, payload: Any?)

    fun clearBackStack()

    fun <T : BaseFragment> replaceFragment(fragment: T, payload: Any?)

    fun <T : BaseFragment> addFragment(fragment: T, payload: Any?)
}
