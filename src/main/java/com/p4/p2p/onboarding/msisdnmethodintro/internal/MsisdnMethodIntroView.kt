/*
 * View contract through which the intro presenter sets its title and info text.
 */
package com.p4.p2p.onboarding.msisdnmethodintro.internal

import com.p4.p2p.presenter.TitledView

interface MsisdnMethodIntroView : TitledView {
    fun setTitle(text: String)
    fun setInfo(text: String)
}
