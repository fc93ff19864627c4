/*
 * Methods the invite screen provides to the presenter: texts, the referral code, share, close, and
 * an optional analytics source tag.
 */
package com.p4.p2p.selfcare.invite.contract

import com.p4.p2p.presenter.ConfirmationView

interface InviteView : ConfirmationView {

    fun setHeadline(headline: String)

    fun setTitle(title: String)

    fun setReferralCode(referralCode: String)

    fun showShareMessage(messageBody: String, headline: String)

    fun setInfoAText(headline: String)

    fun setInfoBText(headline: String)

    fun setMainButtonText(headline: String)

    fun close()

    fun getSourceTag(): String?
}
