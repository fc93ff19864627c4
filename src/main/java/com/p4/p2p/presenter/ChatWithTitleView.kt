package com.p4.p2p.presenter

/**
 * Presenter contract of the screens that switch between loading, content and error states.
 */
interface ChatWithTitleView<V : TitledView> : ChatTitleView<V> {

    /**
     * Retry: loads the content again.
     */
    fun showLoading()

    /**
     * Offline: leaves the screen.
     */
    fun hideLoading()

    /**
     * Starts loading the content unless it is already loading.
     */
    fun clearMessages()

    /**
     * Shows a message from the backend as the error state.
     */
    fun setSubtitle(backendMessage: String)
}
