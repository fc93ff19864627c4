/*
 * Screen wrapper that forwards nearly every call to the injected MsisdnNewScreen presenter and
 * exposes the presenter's view, its localized strings and the injected navigator. Lifecycle hooks
 * map onto presenter work: onStart resumes a pending request, while onStop, onDestroyView and
 * onLeave each cancel pending actions. Two flags steer onResume: viewAttached holds the last
 * attachIsFinished value given to attachView, and detached is set by markDetached and cleared by
 * onPause2. The two enable helpers act on the presenter's view and do nothing while it is null.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.ScreenNavigator
import javax.inject.Inject

class MsisdnOnboardingView : MsisdnNewAltScreen {

    @Inject
    internal lateinit var presenter: MsisdnNewScreen

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var configurationManager: ConfigurationManager

    /**
     * Last attachIsFinished passed to attachView; onResume reads it only when detached is set.
     */
    private var viewAttached = false
    /**
     * Set to true only by markDetached and reset by onPause2, so markDetached must come after
     * onPause2 to affect the next onResume.
     */
    private var detached = false

    override val view: MsisdnNewView?
        get() = presenter.view

    override fun getLocalizedString(localizedStringKey: TextKey): String = presenter.getLocalizedString(localizedStringKey)

    override val navigator: ScreenNavigator
        get() = screenNavigator

    /**
     * Back leads to the offer actions; the press is always consumed.
     */
    fun onBackPressed(): Boolean {
        presenter.openOfferActions()
        return true
    }

    override fun attachView(view: MsisdnNewView, attachIsFinished: Boolean) {
        this.viewAttached = attachIsFinished
        presenter.attachView(view, attachIsFinished)
    }

    fun onPhoneNumberEntered(phoneNumber: String) = presenter.orderNumber(phoneNumber)

    override fun detachView(retainInstance: Boolean, finishing: Boolean) = presenter.detachView(retainInstance, finishing)

    /**
     * Passing false here and to setSubmitEnabled has the same effect: both call disableButtons.
     */
    fun setInputEnabled(enabled: Boolean) = if (enabled) view?.showNumberInput() else view?.disableButtons()

    fun setSubmitEnabled(enabled: Boolean) = if (enabled) view?.enableButtons() else view?.disableButtons()

    fun onStart() {
        presenter.resumePendingRequest()
    }

    fun onStop() {
        presenter.cancelPendingActions()
    }

    override fun onViewCreated() {
        presenter.onViewCreated()
    }

    fun onViewReady() {
        presenter.subscribeNumberChooser()
        presenter.subscribeNumberInput()
    }

    fun onDestroyView() {
        presenter.cancelPendingActions()
    }

    fun markDetached() {
        detached = true
    }

    fun onLeave() {
        presenter.cancelPendingActions()
    }

    override fun showAlternativeLayout() = presenter.onContinue(true)

    override fun subscribeNumberChooser() = presenter.subscribeNumberChooser()

    override fun hasPendingRequest(): Boolean = presenter.hasPendingRequest()

    override fun resumePendingRequest() = presenter.resumePendingRequest()

    override fun cancelPendingActions() = presenter.cancelPendingActions()

    override fun requestRandomNumber(isFirstAttempt: Boolean) = presenter.requestRandomNumber(isFirstAttempt)

    override fun orderNumber(number: String) = presenter.orderNumber(number)

    override fun openOfferActions() = presenter.openOfferActions()

    override fun subscribeNumberInput() = presenter.subscribeNumberInput()

    override fun onContinue(alternative: Boolean) = presenter.onContinue(alternative)

    override fun onPause2() {
        detached = false
        onLeave()
        presenter.onPause2()
    }

    override fun onResume() {
        // a detached screen is not restarted; input is only disabled if the view was not attached as finished
        if (!detached) {
            onStart()
        } else if (!viewAttached) {
            setInputEnabled(false)
        }
        // Runs in every branch, so the presenter resumes even when the pending request is not
        // restarted.
        presenter.onResume()
    }
}
