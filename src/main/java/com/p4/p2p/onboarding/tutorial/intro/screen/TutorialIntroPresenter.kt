/*
 * Declares the two tap callbacks that the tutorial intro view reports to its presenter.
 */
package com.p4.p2p.onboarding.tutorial.intro.screen

import com.p4.p2p.presenter.PresenterContract

interface TutorialIntroPresenter : PresenterContract<TutorialIntroView> {
    fun onShowTutorialClicked()
    fun onAlreadyHaveAccountClicked()
}
