/*
 * Presenter contract for the first unsubscribe info screen, bound to UnsubscribeFirstInfoView.
 */
package com.p4.p2p.account.unsubscribefirstinfo.contract

import com.p4.p2p.presenter.TimedView

interface UnsubscribeFirstInfoPresenter : TimedView<UnsubscribeFirstInfoView>
