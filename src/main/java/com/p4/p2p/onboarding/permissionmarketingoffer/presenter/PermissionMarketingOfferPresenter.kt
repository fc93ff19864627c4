/*
 * Declares the actions the marketing-consent screen calls: showing content, submitting consents,
 * handling dismissal and opening the closing acquisition.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer.presenter

import com.p4.p2p.presenter.PresenterContract

interface PermissionMarketingOfferPresenter : PresenterContract<PermissionMarketingOfferView> {
    fun showContent()
    fun submitConsents()
    fun onDismissed()
    fun openClosingAcquisition()
    fun scheduleClosingAcquisition()
}
