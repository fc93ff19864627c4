/*
 * Presenter contract for the invite screen's close, share and intro-tracking actions.
 */
package com.p4.p2p.selfcare.invite.contract

import com.p4.p2p.presenter.ChatWithTitleView

interface InvitePresenter : ChatWithTitleView<InviteView> {

    fun onCloseClicked()
    fun onShareRequested()
    fun trackInviteView()
}
