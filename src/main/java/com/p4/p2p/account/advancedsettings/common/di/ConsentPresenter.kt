/*
 * Contract for consent presenters; updateConsent receives the new checked consent value.
 */
package com.p4.p2p.account.advancedsettings.common.di

import com.p4.p2p.presenter.ChatTitleView

interface ConsentPresenter<V : ConsentView> : ChatTitleView<V> {

    fun updateConsent(isChecked: Boolean)
}
