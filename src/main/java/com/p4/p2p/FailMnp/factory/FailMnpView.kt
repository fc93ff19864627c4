/*
 * Screen contract: set the four texts, switch the progress state, and show messages through
 * MessageSink.
 */
package com.p4.p2p.FailMnp.factory

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface FailMnpView : BaseView, MessageSink {

	fun setHeadlineText(text: String)

	fun setInfoText(text: String)

	fun setMainButtonText(text: String)

	fun setContactUsText(text: String)

	fun showProgress()

	fun hideProgress()

}
