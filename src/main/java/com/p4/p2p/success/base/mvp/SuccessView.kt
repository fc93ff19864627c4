/*
 * View contract the success presenter drives: it reads the messages, sets the static and animated
 * views, then flips to the second.
 */
package com.p4.p2p.success.base.mvp

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.success.base.BaseSuccessFragment

interface SuccessView : BaseView {

    fun getContentItems(): ArrayList<BaseSuccessFragment.SuccessMessage>
    fun setIcon(iconRes: Int)
    fun setAnimatedIcon(iconRes: Int)
    fun setAnimatedText(message: String)
    fun setTitleText(message: String)
    fun showSuccessView()

}
