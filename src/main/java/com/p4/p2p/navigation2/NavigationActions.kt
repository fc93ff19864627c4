/*
 * Holds onboarding navigation actions, each a (NavigationRequest) -> Unit lambda that passes the
 * request to exactly one handler. The handlers take four forms: ActionNavigator fragment calls
 * (showFragment, addFragment, addDefaultFragment), an activity launch for a result, open methods
 * on per-screen Nav objects, and route or action types that are either constructed or invoked.
 * Callers pick a property and invoke it with the request. The object keeps no state of its own.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.ubercalling.UberCallingActivity
import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment
import com.p4.p2p.onboarding.mnp.processing.ProcessingFragment
import com.p4.p2p.onboarding.uber.uberorder.wronglocation.UberOrderWrongLocationFragment

object NavigationActions {
    /**
     * The action object is called through an explicit invoke with the same request.
     */
    val uberIntroSecondAction: (NavigationRequest) -> Unit = {
        ShowUberIntroAction.invoke(it)
    }

    /**
     * The constructed object is thrown away, so this action has an effect only through what the
     * UberOrderDestination constructor itself does; the route and destination calls below work the
     * same way.
     */
    val uberOrderDestinationAction: (NavigationRequest) -> Unit = {
        UberOrderDestination(it)
    }

    private val uberWhereIntroAction: (NavigationRequest) -> Unit = {
        UberWhereIntroNav.openUberWhereIntro(it)
    }

    val contactPhoneAction: (NavigationRequest) -> Unit = {
        ContactPhoneRoute(it)
    }

    val popBackAction: (NavigationRequest) -> Unit = {
        PopBackRoute(it)
    }

    val uberProcessingAction: (NavigationRequest) -> Unit = {
        UberProcessingNav.openUberProcessing(it)
    }

    val uberIntroAddAction: (NavigationRequest) -> Unit = {
        UberIntroAddNav.openUberIntroAdd(it)
    }

    /**
     * showFragment receives a new ProcessingFragment on every call, so state from an earlier
     * instance is not reused.
     */
    val mnpProcessingAction: (NavigationRequest) -> Unit = {
        ActionNavigator.showFragment(it, ProcessingFragment())
    }

    val uberOrderWrongLocationAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, UberOrderWrongLocationFragment())
    }

    val uberNoDriverAction: (NavigationRequest) -> Unit = {
        UberNoDriverNav.openUberNoDriver(it)
    }

    val uberOrderRouteAction: (NavigationRequest) -> Unit = {
        UberOrderRoute(it)
    }

    /**
     * Despite the name, the only step is addDefaultFragment on the request.
     */
    val exitAppAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addDefaultFragment(it)
    }

    val noLocationPermissionAction: (NavigationRequest) -> Unit = {
        NoLocationPermissionDestination(it)
    }

    val uberOrderAction: (NavigationRequest) -> Unit = {
        UberOrderNav.openUberOrder(it)
    }

    val openUberIntroAction: (NavigationRequest) -> Unit = {
        UberIntroNav.openUberIntro(it)
    }

    val processingAction: (NavigationRequest) -> Unit = {
        ProcessingNav.openProcessing(it)
    }

    val noMicPermissionAction: (NavigationRequest) -> Unit = {
        NoMicPermissionDestination(it)
    }

    val uberIntroAction: (NavigationRequest) -> Unit = {
        ActionNavigator.showFragment(it, UberIntroFragment())
    }

    /**
     * This is the only action here that starts an activity instead of changing fragments, and
     * ActionNavigator receives the class rather than an instance.
     */
    private val uberCallingAction: (NavigationRequest) -> Unit = {
        ActionNavigator.startActivityForResult(it, UberCallingActivity::class.java)
    }

    val uberComingAction: (NavigationRequest) -> Unit = {
        UberComingAction.invoke(it)
    }
}
