/*
 * Fills the activation fee screen with localized headline, body and button texts once the view is
 * created, and navigates on user actions. Dismiss goes to the onboarding back target. Proceed goes
 * to the offer details handler, carrying the view's payment extras.
 */
package com.p4.p2p.onboarding.activationfee.factory

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.Destinations
import com.p4.p2p.navigation2.OnboardingTargets
import com.p4.p2p.presenter.BasePresenter

class ActivationFeePresenterImpl : BasePresenter<ActivationFeeView>(), ActivationFeePresenter {

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACTIVATION_FEE

    override fun onViewCreated() {
        // view is null while detached, in which case no text is set.
        view?.apply {
            setHeadlineText(getLocalizedString(TextKey.ACTIVATION_FEE_HEADLINE))
            setInfoText(getLocalizedString(TextKey.ACTIVATION_FEE_BODY))
            setButtonText(getLocalizedString(TextKey.ACTIVATION_FEE_BUTTON))
        }
    }

    override fun dismiss() {
        navigator.navigate(OnboardingTargets.backTarget)
    }

    override fun proceed() {
        // The extras are passed as they are, which is null when the view is detached or no
        // PaymentArgs arrived.
        navigator.navigate(Destinations.offerDetailsHandler, view?.getExtras())
    }
}
