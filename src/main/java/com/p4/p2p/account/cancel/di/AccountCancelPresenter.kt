/*
 * User actions of the cancel screen, added to the title-view contract.
 */
package com.p4.p2p.account.cancel.di

import com.p4.p2p.presenter.ChatTitleView

interface AccountCancelPresenter : ChatTitleView<AccountCancelView> {

    fun openConfirmation()

    fun confirmCancel()

}
