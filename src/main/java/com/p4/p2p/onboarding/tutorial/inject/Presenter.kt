/*
 * Declares the actions the tutorial screen forwards to its presenter, on top of the shared
 * presenter contract.
 */
package com.p4.p2p.onboarding.tutorial.inject

import com.p4.p2p.presenter.PresenterContract

interface Presenter : PresenterContract<TutorialView> {
    fun onStartClicked()
    fun onPageSelected(position: Int)
    fun onAlreadyHaveAccountClicked()
    fun restart()
}
