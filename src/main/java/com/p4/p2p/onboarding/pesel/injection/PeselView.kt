/*
 * Actions the PESEL screen can trigger on its presenter, bound to PeselFormView.
 */
package com.p4.p2p.onboarding.pesel.injection

import com.p4.p2p.presenter.ChatTitleView

interface PeselView : ChatTitleView<PeselFormView> {
    fun openHelp()
    fun openNextStep()
    fun proceed()
    fun submitPesel(pesel: String)
}
