package com.p4.p2p.account.advancedsettings.consent.di.one

import com.p4.p2p.account.advancedsettings.common.di.ConsentPresenter

/**
 * Ties the generic ConsentPresenter contract to DataProcessingView, so implementations drive only
 * views of that type.
 */
interface DataProcessingPresenter : ConsentPresenter<DataProcessingView>
