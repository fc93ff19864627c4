/*
 * View contract for the CVC info screen, taking headline and info strings.
 */
package com.p4.p2p.cvcinfo.factory

import com.p4.p2p.presenter.BaseView

interface CvcInfoView : BaseView {
    fun setHeadlineText(headline: String)
    fun setInfoText(info: String)
}
