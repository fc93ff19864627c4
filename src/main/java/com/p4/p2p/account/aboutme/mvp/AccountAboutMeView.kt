/*
 * Screen contract the presenter drives: each setter takes a row title and a value, and the getters
 * return the names and identity data the screen was opened with.
 */
package com.p4.p2p.account.aboutme.mvp

import com.p4.p2p.presenter.TitledView

interface AccountAboutMeView : TitledView {

    fun setTitle2(title: String)

    fun setFirstName(title: String, subtitle: String)
    fun setLastName(title: String, subtitle: String)
    fun setPesel(title: String, subtitle: String)

    fun setDeleteButtonText(title: String)

    fun getFirstName(): String
    fun getLastName(): String
    fun getIdentityType(): String
    fun getIdentityNumber(): String
}
