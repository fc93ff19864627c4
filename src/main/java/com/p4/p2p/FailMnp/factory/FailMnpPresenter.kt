/*
 * Presenter contract holding the screen's two user actions: retry the account check or open
 * contact.
 */
package com.p4.p2p.FailMnp.factory

import com.p4.p2p.presenter.PresenterContract

interface FailMnpPresenter : PresenterContract<FailMnpView> {

	fun retryAccountCheck()

	fun openContactUs()

}
