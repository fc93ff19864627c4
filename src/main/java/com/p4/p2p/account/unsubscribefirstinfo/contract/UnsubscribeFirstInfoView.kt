/*
 * Lets a presenter fill the unsubscribe info screen with a headline, info text and button label,
 * and have it open a URL.
 */
package com.p4.p2p.account.unsubscribefirstinfo.contract

import com.p4.p2p.presenter.BaseView

interface UnsubscribeFirstInfoView : BaseView {
  fun showHeadline(headline: String)
  fun showInfo(info: String)
  fun openUrl(url: String)
  fun showButtonLabel(label: String)
}
