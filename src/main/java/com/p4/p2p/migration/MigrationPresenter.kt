/*
 * The close and chat actions that the migration dialog's listeners call on its presenter.
 */
package com.p4.p2p.migration

import com.p4.p2p.presenter.PresenterContract

interface MigrationPresenter : PresenterContract<MigrationView> {
    fun onCloseClicked()

    fun onChatClicked()
}
