/*
 * Actions the about-me view triggers, plus Defaults helpers: attach navigates to the chat default,
 * and detach sets the chat title.
 */
package com.p4.p2p.onboarding.aboutme.factory

import com.p4.p2p.presenter.ChatTitleView

interface AboutMeRouter : ChatTitleView<AboutMeView> {
    fun openPaymentCard()
    fun archiveAccount()
    fun openAboutPage()

    object Defaults {
        fun attach(router: AboutMeRouter) {
            ChatTitleView.ChatViewHelper.navigateToDefault(router)
        }

        fun detach(router: AboutMeRouter) {
            ChatTitleView.ChatViewHelper.setChatTitle(router)
        }
    }
}
