/*
 * Presents the tutorial intro screen. When the view is created it fills every label of
 * TutorialIntroView with a localized string looked up by TextKey, and it turns the two button taps
 * into navigation actions. It reports the TUTORIAL screen for analytics through getScreenEvent.
 */
package com.p4.p2p.onboarding.tutorial.intro.screen

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.OnboardingActions3
import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.presenter.BasePresenter

class TutorialIntroPresenterImpl : BasePresenter<TutorialIntroView>(), TutorialIntroPresenter {
    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.TUTORIAL

    override fun onViewCreated() {
        // With no view attached nothing is set; the two button setters run first, and they are
        // also what wires the click listeners that call back into this presenter.
        view?.let {
            it.setShowTutorialButtonText(getLocalizedString(TextKey.TUTORIAL_INTRO_BUTTON_MAIN))
            it.setAlreadyHaveAccountText(getLocalizedString(TextKey.TUTORIAL_INTRO_BUTTON_TEXT))
            it.setTitle(getLocalizedString(TextKey.TUTORIAL_INTRO_TITLE))
            it.setDescription(getLocalizedString(TextKey.TUTORIAL_INTRO_DESCRIPTION))
            it.setDataLimit(getLocalizedString(TextKey.TUTORIAL_INTRO_OFFER_DATA_LIMIT))
            it.setDataUnit(getLocalizedString(TextKey.TUTORIAL_INTRO_OFFER_DATA_UNIT))
            it.setOfferDetails(getLocalizedString(TextKey.TUTORIAL_INTRO_OFFER_DETAILS))
            it.setPriceWholeNumber(getLocalizedString(TextKey.TUTORIAL_INTRO_PRICE_WHOLE_NUMBER))
            it.setPriceFraction(getLocalizedString(TextKey.TUTORIAL_INTRO_PRICE_FRACTION))
            it.setPriceDetails(getLocalizedString(TextKey.TUTORIAL_INTRO_PRICE_DETAILS))
            it.setPriceCurrency(getLocalizedString(TextKey.TUTORIAL_INTRO_PRICE_CURRENCY))

        }
    }

    override fun onShowTutorialClicked() {
        navigator.navigate(OnboardingActions3.tutorialAction)
    }

    override fun onAlreadyHaveAccountClicked() {
        // Unlike the tutorial action, the login-method action is navigated with the TUTORIAL_INTRO
        // route as a second argument.
        navigator.navigate(OnboardingActions3.loginMethodAction, RouteActions.Route.TUTORIAL_INTRO)
    }
}
