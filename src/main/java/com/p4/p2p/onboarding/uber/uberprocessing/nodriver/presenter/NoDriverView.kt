/*
 * Setters the presenter uses to fill the no-driver screen's four texts.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.nodriver.presenter

import com.p4.p2p.presenter.BaseView

interface NoDriverView : BaseView {
	fun setMainButtonText(text: String)

	fun setInfoText(text: String)

	fun setHeadlineText(text: String)

	fun setTextButtonText(text: String)
}
