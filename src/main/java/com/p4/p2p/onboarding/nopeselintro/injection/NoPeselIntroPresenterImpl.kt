/*
 * Fills the intro screen's texts by onboarding track and turns its three actions into navigation
 * calls. attachView loads the current checkpoint into flowState. onViewCreated derives the order
 * type from it to choose the headline and info texts. dismiss, goNext and goBack each pass a route
 * to the navigator, and goNext and goBack also pass an extra.
 */
package com.p4.p2p.onboarding.nopeselintro.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NoPeselIntroRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.OnboardingStateHandler
import javax.inject.Inject

class NoPeselIntroPresenterImpl : BasePresenter<NoPeselIntroView>(), NoPeselIntroPresenter {

    @Inject
    lateinit var checkpointState: OnboardingStateHandler

    private var flowState: Checkpoint? = null

    private val onboardingType: OrderType
        get() = OrderType.fromValue(flowState?.track ?: "")

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.NO_PESEL_INTRO

    override fun isTimeTrackingEnabled(): Boolean = true

    override fun onViewCreated() {
        view?.let {
            when(onboardingType){
                OrderType.NEW -> {
                    it.setHeadlineText(getLocalizedString(TextKey.NO_PESEL_INTRO_HEADLINE_NEW))
                    it.setInfoText(getLocalizedString(TextKey.NO_PESEL_INTRO_INFO_NEW))
                }
                // MNP and MIGRATION share the same headline and info texts.
                OrderType.MNP, OrderType.MIGRATION -> {
                    it.setHeadlineText(getLocalizedString(TextKey.NO_PESEL_INTRO_HEADLINE_MNP))
                    it.setInfoText(getLocalizedString(TextKey.NO_PESEL_INTRO_INFO_MNP))
                }
            }
            it.setMainButtonText(getLocalizedString(TextKey.NO_PESEL_INTRO_BUTTON_MAIN))
            it.setTextButtonText(getLocalizedString(TextKey.NO_PESEL_INTRO_BUTTON_TEXT))
        }
    }

    override fun dismiss() {
        navigator.navigate(NoPeselIntroRoutes.noPeselProceedAction)
    }

    override fun goNext() {
        navigator.navigate(NoPeselIntroRoutes.noPeselChatAction, NoPeselIntroRoutes.noPeselProceedExtra)
    }

    override fun goBack() = navigator.navigate(NoPeselIntroRoutes.noPeselChatAction, NoPeselIntroRoutes.noPeselChatExtra)

    override fun attachView(view: NoPeselIntroView, freshAttach: Boolean) {
        super.attachView(view, freshAttach)
        // Blocks the calling thread until primaryObservable emits its first item. The cast fails
        // if that item is neither null nor a Checkpoint.
        flowState = checkpointState.primaryObservable.toBlocking().first() as Checkpoint?
    }
}
