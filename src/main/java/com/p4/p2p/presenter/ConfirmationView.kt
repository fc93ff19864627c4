package com.p4.p2p.presenter

/**
 * View contract of content screens with a loading, a content and an error state.
 */
interface ConfirmationView : TitledView, MessageSink {
    fun showOfflineButton()
    fun hideOfflineButton()
    fun enableViewAnimations()
    fun disableViewAnimations()
    fun showLoadingState()
    fun showErrorState(headline: String, info: String, refreshButtonText: String, offlineButtonText: String)
    fun showContentState()
}
