/*
 * Declares what the presenter drives on screen: progress states, errors, prefixes, button texts
 * and the selected number. It also exposes two Rx streams, scroll events from the number chooser
 * and typed phone numbers, which the presenter subscribes to while the view is attached.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.common.widget.numberchooser.NumberChooserScrollListener.ScrollEvent
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import rx.Observable

interface MsisdnNewView : TitledView, MessageSink {

    fun showOrderProgress()

    fun showSelectedNumber(number: String, isAlternative: Boolean)

    /**
     * Returns null when no number is selected. The presenter then neither relocks nor reschedules.
     */
    fun getSelectedNumber(): String?

    fun showLockProgress()

    fun setPrefixes(prefixes: List<String>)

    fun showNumberChooser()

    fun resetForm()

    fun observeNumberInput(): Observable<String>

    fun showNumberInput()

    fun clearNumberChooser()

    fun setButtonTexts(
        main: String,
        mainLoadingB: String,
        mainLoadingA: String,
        mainProblem: String
    )

    fun setAltButtonText(altButton: String)

    fun getOrderLabel(): String

    fun observeNumberChooser(): Observable<ScrollEvent>

    fun showRetryableError()

    fun setScreenTitle(text: String)

    fun disableButtons()

    fun enableButtons()

    fun dismissSnackbar()
}
