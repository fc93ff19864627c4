/*
 * Actions the no-driver screen can request: dismiss, plus one per button.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.nodriver.presenter

import com.p4.p2p.presenter.PresenterContract

interface NoDriverPresenter : PresenterContract<NoDriverView> {
	fun dismiss()
	fun onMainClick()
	fun onTextClick()
}
