/*
 * Drives the insert-SIM screen and turns the repository's Account result into navigation. When the
 * view is created it fills in the localized texts. When the user reports a SIM inserted, it shows
 * loading and subscribes to a fresh request from the repository. On resume it subscribes to the
 * repository's cached result, so a response that arrived while paused is still handled. Each
 * result stores onboarding data and navigates by the next checkpoint, and each error is handed to
 * the error handler.
 */
package com.p4.p2p.onboarding.insertsim.core

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.NavigationActions2
import com.p4.p2p.navigation2.SuccessInsertSimRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OnboardingResponseHandler
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.OnboardingPrefs
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class InsertSimPresenter : BasePresenter<InsertSimView>(), InsertSimContract {
    @Inject
    lateinit var insertSimRepository : InsertSimRepository
    @Inject
    lateinit var checkpointPersistence:OnboardingPrefs
    @Inject
    lateinit var checkpointMapper: CheckpointMapper
    @Inject
    lateinit var onboardingDataPersistor:OnboardingResponseHandler
    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    /**
     * Holds the subscriptions for the current resumed period; onPause2 clears them so no callback
     * reaches a paused view.
     */
    private var subscriptions = CompositeSubscription()
    private var subscription : Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.INSERT_SIM

    override fun onResume() {
        super.onResume()
        observeInsertSim()
    }

    override fun onPause2(){
        super.onPause2()
        // clear() unsubscribes everything but leaves the composite usable, so the next onResume
        // can add to it again.
        subscriptions.clear()
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onViewCreated() {
        view?.setHeadline(getLocalizedString(TextKey.INSERT_SIM_HEADLINE))
        view?.setInfo(getLocalizedString(TextKey.INSERT_SIM_INFO))
        view?.setButtonText(getLocalizedString(TextKey.INSERT_SIM_BUTTON_TEXT))
    }

    override fun onSimInserted() {
        view?.showLoading()
        // Each call starts a new request in the repository; a null observable means nothing is
        // subscribed.
        insertSimRepository.simInserted()
                ?.let { subscribeInsertSim(it) }
    }

    /**
     * insertSimResult is null until simInserted has run or after refresh; otherwise replay(1)
     * delivers the last Account, or an error, at once on resubscribe.
     */
    private fun observeInsertSim(){
        insertSimRepository.insertSimResult
                ?.let { subscribeInsertSim(it) }
    }

    /**
     * subscribeOn applies upstream wherever it is placed, so work runs on the IO scheduler while
     * results and errors arrive on the main thread.
     */
    private fun subscribeInsertSim(insertSimObservable:Observable<Account>){
        val sub = insertSimObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ handleInsertSim(it) }, { handleError(it) })

        subscriptions += sub
    }

    private fun handleInsertSim(account : Account) {
        view?.hideLoading()

        onboardingDataPersistor.applyOnboardingData(account)

        // A completed SIM insert clears the stored phone-restarted flag.
        checkpointPersistence.isPhoneRestarted = false

        // A missing checkpoint or next value falls back to an empty string before mapping.
        val currentCheckpoint = account.checkpoint?.next ?: ""

        // The main screen back action goes to the success screen first; any other action is navigated
        // directly, and a null action navigates nowhere.
        val navAction = checkpointMapper.getBackCheckpointAction(currentCheckpoint)
        if(navAction == NavigationActions2.providedAction){
            navigator.navigate(SuccessInsertSimRoutes.successInsertSimAction)
        }else {
            navAction?.let { navigator.navigate(it) }
        }
    }

    private fun handleError(e : Throwable) {
        view?.let { view ->
            view.hideLoading()
            responseErrorHandler.showError(view, e)
        }
    }


    /**
     * Only a non-retained detach drops the repository's cached request; a retained detach keeps it
     * so a recreated view can resubscribe in onResume.
     */
    override fun detachView(retained: Boolean, force: Boolean) {
        super.detachView(retained, force)
        if (!retained) insertSimRepository.refresh()
    }
}
