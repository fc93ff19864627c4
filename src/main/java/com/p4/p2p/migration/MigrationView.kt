/*
 * Setters the migration presenter calls to fill the dialog's title, text and chat button label.
 */
package com.p4.p2p.migration

import com.p4.p2p.presenter.BaseView

interface MigrationView : BaseView {
    fun setChatButtonText(text: String)
    fun setInfoText(text: String)
    fun setHeadlineText(text: String)
}
