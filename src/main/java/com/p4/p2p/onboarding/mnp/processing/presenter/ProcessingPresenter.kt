package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.presenter.ChatTitleView

/**
 * Actions the processing screen forwards to the presenter through small adapter classes.
 */
interface ProcessingPresenter : ChatTitleView<ProcessingView> {

    fun onRefresh()

    fun onCheckpoint()

    fun openUberIntro()
}
