/*
 * Presenter contract for the marketing-info consent screen, typed to MarketingInfoView.
 */
package com.p4.p2p.account.advancedsettings.consent.di.three

import com.p4.p2p.account.advancedsettings.common.di.ConsentPresenter

interface MarketingInfoPresenter : ConsentPresenter<MarketingInfoView>
