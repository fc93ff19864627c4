package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.common.widget.numberchooser.NumberChooserScrollListener
import rx.functions.Action1

internal class NumberChooserStateHandler(private val presenter: MsisdnNewPresenter) : Action1<NumberChooserScrollListener.ScrollEvent> {

	override fun call(state: NumberChooserScrollListener.ScrollEvent) {
			// Mixed states, such as settling after a user scroll, leave the prompt as it is; with
			// no view every event is ignored.
			when {
				state.hasUserInitiatedScroll && state.isScrolling -> presenter.view?.disableButtons() // hide prompt on manual scrolling
				!state.hasUserInitiatedScroll && !state.isScrolling -> presenter.view?.enableButtons() // show prompt on settle
				else -> {
					// nothing to do
				}
			}
	}
}
