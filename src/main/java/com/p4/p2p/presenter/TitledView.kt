package com.p4.p2p.presenter

/**
 * View contract of the screens with a toolbar and its chat menu item.
 */
interface TitledView : BaseView {

    fun setToolbarTitle(text: String)

    /**
     * Sets the title of the chat menu item.
     */
    fun setTitle30(text: String)

    /**
     * Hides the chat badge.
     */
    fun onPause2()
}
