/*
 * View contract that supplies startTimeMillis and shows the title and info texts.
 */
package com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory

import com.p4.p2p.presenter.TitledView

interface IntroScreen : TitledView {
    val startTimeMillis: Long

    fun setInfo(message: String)

    fun setTitleText(message: String)
}
