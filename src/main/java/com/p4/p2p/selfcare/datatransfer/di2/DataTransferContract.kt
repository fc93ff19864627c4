/*
 * Presenter contract for the data transfer screen: it extends the titled view contract with a
 * single reload action.
 */
package com.p4.p2p.selfcare.datatransfer.di2

import com.p4.p2p.presenter.ChatTitleView

interface DataTransferContract : ChatTitleView<DataTransferView> {

    fun reloadData()
}
