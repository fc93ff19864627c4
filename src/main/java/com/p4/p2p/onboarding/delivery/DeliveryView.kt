/*
 * View for delivery screens: it has a title, accepts messages, and shows a plain error text.
 */
package com.p4.p2p.onboarding.delivery

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface DeliveryView : TitledView, MessageSink {
    fun showErrorMessage(errorMessage: String)
}
