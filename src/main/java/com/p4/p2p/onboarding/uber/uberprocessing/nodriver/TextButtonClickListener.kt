/*
 * Forwards clicks on the no-driver screen's text button to the presenter's onTextClick.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.nodriver

import android.view.View

internal class TextButtonClickListener(val fragment: UberNoDriverFragment) : android.view.View.OnClickListener {
	override fun onClick(view: View): Unit = fragment.presenter.onTextClick()
}
