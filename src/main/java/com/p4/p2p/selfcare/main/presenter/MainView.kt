/*
 * Contract the main presenter drives: mapped page data, button texts with an enabled flag,
 * loading, and the error dialog.
 */
package com.p4.p2p.selfcare.main.presenter

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.UrlView
import com.p4.p2p.selfcare.main.HeadlineText
import com.p4.p2p.selfcare.main.MainAdapterData
import com.p4.p2p.selfcare.main.SecondPageData
import com.p4.p2p.selfcare.main.ThirdPageData

interface MainView : UrlView, MessageSink {

    fun setDashboard(mainAdapterData: MainAdapterData)

    fun setSecondHeadline(headlineText: HeadlineText, enabled: Boolean)

    fun setSecondInfo(secondPageData: SecondPageData, enabled: Boolean)

    fun setThirdInfo(thirdPageData: ThirdPageData, enabled: Boolean)

    /**
     * The presenter queries this before hiding the error dialog and before showing errors, so it
     * must reflect the current dialog state.
     */
    fun isErrorVisible(): Boolean

    fun clearContent()

    fun setSecondButtonText(text: String)

    fun setSecondButton(text: String, enabled: Boolean)

    fun setSubscribeButton(text: String, enabled: Boolean)

    fun setThirdButtonText(text: String)

    fun setFeedbackButtonText(text: String)

    /** Receives "true" when the user has a subscription, "false" otherwise. */
    fun setSubscribedFlag(visibility: String)

    fun setSubscribeButtonText(text: String)

    fun setLoading(show: Boolean)

    fun hideErrorDialog()

}
