package com.p4.p2p.presenter

import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.ScreenNavigator

/**
 * The presenter of a screen, as its fragment holds it. The fragment attaches its view in
 * onViewCreated and detaches it in onDestroyView.
 */
interface PresenterContract<V : BaseView> {

    /**
     * Null while no view is attached.
     */
    val view: V?

    val navigator: ScreenNavigator

    fun getLocalizedString(key: TextKey): String

    fun attachView(view: V, isRestored: Boolean)

    /**
     * Called right after attachView, once the view is created; screens fill their texts here.
     */
    fun onViewCreated()

    fun detachView(keepView: Boolean, keepState: Boolean)

    fun onResume()

    fun onPause2()
}
