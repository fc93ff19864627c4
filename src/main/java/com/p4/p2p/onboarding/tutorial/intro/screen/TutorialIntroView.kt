/*
 * Lists the setters a presenter calls to fill the tutorial intro screen, each taking one display
 * string; in TutorialIntroFragment the two button setters also attach the tap handlers.
 */
package com.p4.p2p.onboarding.tutorial.intro.screen

import com.p4.p2p.presenter.BaseView

interface TutorialIntroView : BaseView {
    fun setTitle(value : String)
    fun setOfferDetails(value : String)
    fun setPriceFraction(value : String)
    fun setPriceWholeNumber(value : String)
    fun setPriceCurrency(value : String)
    fun setDataUnit(value : String)
    fun setDataLimit(value : String)
    fun setPriceDetails(value : String)
    fun setShowTutorialButtonText(text : String)
    fun setAlreadyHaveAccountText(text : String)
    fun setDescription(text : String)

}
