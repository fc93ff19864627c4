/*
 * Lists the screen actions a presenter handles: save, identity type change and skip.
 */
package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter

import com.p4.p2p.presenter.ChatTitleView

interface AboutEditionPresenter : ChatTitleView<AboutEditionView> {

    fun onSaveClicked()

    fun onIdentityTypeSelected(type: String)

    fun onSkipClicked()
}
