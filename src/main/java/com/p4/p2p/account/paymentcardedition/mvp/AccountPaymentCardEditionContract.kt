/*
 * Presenter-side operations for the card-edit screen: save, undo, progress and error display.
 */
package com.p4.p2p.account.paymentcardedition.mvp

import com.p4.p2p.presenter.ChatTitleView

interface AccountPaymentCardEditionContract : ChatTitleView<AccountPaymentCardEditionView> {

    fun showProgress()

    fun onSaveClick()

    fun onUndoClick()

    fun showError(encodedCardData: String)
}
