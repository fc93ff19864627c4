/*
 * Holds the shared steps that the navigation actions call. Each method reads one NavigationRequest
 * and passes its payload, addToBackStack flag or viewUtils on to the request's fragmentChanger or
 * activityChanger. The object keeps no state of its own, so any stack behaviour comes from the
 * changer it calls. When an action chains calls, such as popToTag followed by popBack, the changer
 * receives them in that order.
 */
package com.p4.p2p.navigation2

import android.app.Activity
import com.p4.p2p.common.BaseFragment
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.content.ContentFragment
import com.p4.p2p.i.content.ContentSuccessFragment
import com.p4.p2p.navigation.ScreenResult

object ActionNavigator {

    /**
     * Reads no payload or flag and only calls the changer's dismissDialog, whatever the request
     * carries.
     */
    fun popBack(actionParams: NavigationRequest) {
        actionParams.fragmentChanger.dismissDialog()
    }

    /**
     * Unlike popBack, this passes the request payload on to dismissDialogWithCurrentFragment.
     */
    fun popBackTo(actionParams: NavigationRequest) {
        actionParams.fragmentChanger.dismissDialogWithCurrentFragment(actionParams.payload)
    }

    /**
     * Passes the addToBackStack flag to onChatShown instead of the payload, and ignores the
     * payload.
     */
    fun popBackWithAnimation(actionParams: NavigationRequest) {
        actionParams.fragmentChanger.onChatShown(actionParams.addToBackStack)
    }

    /**
     * Adds a new ContentSuccessFragment with addToBackStack left at its default of true, so the
     * request's own flag is not read.
     */
    fun addDefaultFragment(actionParams: NavigationRequest) {
        addFragment(actionParams, ContentSuccessFragment())
    }

    /**
     * Passes the request's addToBackStack flag on, so the request decides the flag that
     * showDialogFragment gets for a new ContentFragment.
     */
    fun addWithMode(actionParams: NavigationRequest) {
        addFragment(actionParams, ContentFragment(), actionParams.addToBackStack)
    }

    /**
     * Requires a ClickableFragment, while the other show methods accept any BaseFragment;
     * addToBackStack defaults to true when a caller leaves it out.
     */
    fun <T : ClickableFragment<*, *>> addFragment(
        actionParams: NavigationRequest,
        fragment: T,
        addToBackStack: Boolean = true,
    ) {
        actionParams.fragmentChanger.showDialogFragment(fragment, actionParams.payload, addToBackStack)
    }

    fun <T : BaseFragment> replaceFragment(actionParams: NavigationRequest, fragment: T) {
        actionParams.fragmentChanger.replaceFragment(fragment, actionParams.payload)
    }

    fun <T : BaseFragment> attachFragment(actionParams: NavigationRequest, fragment: T) {
        actionParams.fragmentChanger.showChatFragment(fragment, actionParams.payload)
    }

    /**
     * Chooses one of three changer calls. If addToBackStack is false, it calls
     * showFragmentWithoutBackStack. If it is true and viewUtils is set, it calls
     * showFragmentWithScreenAnimation with viewUtils' exitAnimators. If it is true and viewUtils
     * is null, it calls showFragment.
     */
    fun <T : BaseFragment> showFragment(actionParams: NavigationRequest, fragment: T) {
        if (actionParams.addToBackStack) {
            // Reads viewUtils once into a local so that the null check below can smart-cast it for
            // the animated call.
            val viewUtils = actionParams.viewUtils
            if (viewUtils != null) {
                actionParams.fragmentChanger.showFragmentWithScreenAnimation(fragment, viewUtils.exitAnimators, actionParams.payload)
            } else {
                actionParams.fragmentChanger.showFragment(fragment, actionParams.payload)
            }
        } else {
            actionParams.fragmentChanger.showFragmentWithoutBackStack(fragment, actionParams.payload)
        }
    }

    /**
     * Passes the tag through unchanged; the callers in this package build it from a fragment's
     * simple name plus "&TAG".
     */
    fun popToTag(actionParams: NavigationRequest, tag: String) {
        actionParams.fragmentChanger.popBackStackTo(tag, actionParams.payload)
    }

    // The payload carries the request code; nothing is started without one.
    fun <T : Activity> startActivityForResult(actionParams: NavigationRequest, targetClass: Class<T>){
        (actionParams.payload as? Int)?.let {action->
            actionParams.activityChanger.changeActivity(targetClass, action)
        }
    }

    /**
     * screenResult defaults to null. ChatDialogWithTagAction passes ScreenResult(0) and
     * ChatDialogAction passes null.
     */
    fun <T : BaseFragment> showFragmentWithOptions(
        actionParams: NavigationRequest,
        fragment: T,
        screenResult: ScreenResult? = null,
    ) {
        actionParams.fragmentChanger.showAlertFragment(fragment, actionParams.payload, screenResult)
    }

    /**
     * Reads no payload or flag and only calls clearBackStack on the changer.
     */
    fun clearBackStack(actionParams: NavigationRequest) {
        actionParams.fragmentChanger.clearBackStack()
    }
}
