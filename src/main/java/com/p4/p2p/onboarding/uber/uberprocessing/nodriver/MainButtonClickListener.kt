/*
 * Forwards clicks on the no-driver screen's main button to the presenter's onMainClick.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.nodriver

import android.view.View

internal class MainButtonClickListener(val fragment: UberNoDriverFragment) : android.view.View.OnClickListener {
	override fun onClick(view: View): Unit = fragment.presenter.onMainClick()
}
