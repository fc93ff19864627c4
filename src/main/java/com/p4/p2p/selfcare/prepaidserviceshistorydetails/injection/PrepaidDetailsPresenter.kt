/*
 * Presenter contract for the prepaid activity detail screen, bound to PrepaidDetailsView.
 */
package com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection

import com.p4.p2p.presenter.ChatTitleView

interface PrepaidDetailsPresenter : ChatTitleView<PrepaidDetailsView>
