/*
 * Contract for the contact phone screen presenter: close the screen, or submit it.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen

import com.p4.p2p.presenter.PresenterContract

interface ContactPhonePresenter : PresenterContract<ContactPhoneView> {

    fun dismiss()

    fun onNext()
}
