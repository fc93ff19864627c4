package com.p4.p2p.utils.view

import android.view.View
import butterknife.Action

/**
 * ButterKnife actions for ViewCollections.run that enable or disable each view of a bound list.
 */
object ViewActions {

    fun enableViews(): Action<View> = Action { view, _ -> view.isEnabled = true }

    fun disableViews(): Action<View> = Action { view, _ -> view.isEnabled = false }
}
