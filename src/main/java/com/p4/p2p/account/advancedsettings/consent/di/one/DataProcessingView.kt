package com.p4.p2p.account.advancedsettings.consent.di.one

import com.p4.p2p.account.advancedsettings.common.di.ConsentView

/**
 * Narrows ConsentView to a distinct type that DataProcessingPresenter is parameterized with.
 */
interface DataProcessingView : ConsentView
