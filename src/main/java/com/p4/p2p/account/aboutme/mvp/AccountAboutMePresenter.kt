/*
 * Presenter contract for the about-me screen, adding a request to delete the account.
 */
package com.p4.p2p.account.aboutme.mvp

import com.p4.p2p.presenter.ChatTitleView

interface AccountAboutMePresenter : ChatTitleView<AccountAboutMeView> {
    fun deleteAccount()
}
