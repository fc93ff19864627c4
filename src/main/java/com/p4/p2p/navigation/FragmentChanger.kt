package com.p4.p2p.navigation

import android.animation.Animator
import androidx.fragment.app.Fragment
import com.p4.p2p.common.BaseFragment
import com.p4.p2p.common.ClickableFragment

interface FragmentChanger {

    fun showScreen(screen: String, payload: Any?)

    fun <T : BaseFragment> showFragment(fragment: T, payload: Any?)

    /**
     * This is the only call here that takes an explicit back-stack flag.
     */
    fun <T : ClickableFragment<*, *>> showClickableFragment(
        fragment: T,
        payload: Any?,
        shouldAddToBackStack: Boolean
    )

    fun <T : BaseFragment> showFragmentWithAnimators(fragment: T, exitAnimators: List<Animator>, payload: Any?)

    /**
     * requestCode is a ScreenResult here, not an Int.
     */
    fun <T : BaseFragment> showFragmentForResult(fragment: T, payload: Any?, requestCode: ScreenResult)
    /**
     * The return type is nullable, so it is null when no fragment has that tag.
     */
    fun findFragment(tag: String): Fragment?

    fun showContent(payload: Any?)

    fun replaceContent(payload: Any?)

    fun popBackStack()

    fun setBackStackEnabled(enabled: Boolean)

    fun clearBackStack()

    fun <T : BaseFragment> hideFragment(fragment: T, payload: Any?)

    fun <T : BaseFragment> replaceFragment(fragment: T, payload: Any?)

    fun <T : BaseFragment> addFragment(fragment: T, payload: Any?)
}
