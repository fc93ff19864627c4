/*
 * Contract for the invite intro presenter's two button actions, dismiss and close.
 */
package com.p4.p2p.selfcare.inviteintro.presenter

import com.p4.p2p.presenter.PresenterContract

interface InviteIntroPresenter : PresenterContract<InviteIntroView> {
    fun dismiss()
    fun close()
}
