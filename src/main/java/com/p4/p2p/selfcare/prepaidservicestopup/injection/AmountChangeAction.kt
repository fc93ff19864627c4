/*
 * Forwards each amount the view emits to the presenter's showAmount, which updates the texts.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

internal class AmountChangeAction internal constructor(private val presenter: TopUpPresenterImpl) : rx.functions.Action1<Int> {

    override fun call(amount: Int) {
        presenter.showAmount(amount)
    }
}
