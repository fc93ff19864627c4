/*
 * Drives the SIM-number entry screen. On creation it fills the view with localized texts. It
 * starts provisioning through the repository and reacts to the single replayed result on the main
 * thread: success opens a success content screen, and errors go either to the SIM field or to a
 * general message. Subscriptions live only between resume and pause, while the repository keeps
 * the request alive, so a result that lands while paused is picked up in onResume. Detaching
 * without retaining the instance drops the repository's cached request.
 */
package com.p4.p2p.onboarding.provisioningtyping.provisioning

import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.FormField
import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.ProvisioningRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.i.content.ContentSuccessFragment
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign
import rx.Observable

class ProvisioningTypingPresenterImpl : BasePresenter<ProvisioningTypingView>(), ProvisioningTypingPresenter {

    /**
     * Holds the in-flight request across pauses and must be assigned before onResume or
     * provisionSim runs.
     */
    lateinit var provisioningTypingRepository: ProvisioningTypingRepository

    lateinit var responseErrorHandler: ErrorHandler
    /**
     * Holds view-side subscriptions only; clear() in onPause2 unsubscribes them but leaves the
     * composite usable for the next resume.
     */
    private val subscriptions = rx.subscriptions.CompositeSubscription()
    override fun onResume() {
        super.onResume()
        // Re-attaches to any pending or finished request; for example, a success emitted while
        // paused is replayed here and navigates at once.
        loadCurrentSim()
    }

    override fun onPause2() {
        super.onPause2()
        subscriptions.clear()
    }

    override fun onViewCreated() {
        view?.apply {
            setTitle24(getLocalizedString(TextKey.PROVISIONING_TYPING_TITLE))
            setInfo(getLocalizedString(TextKey.PROVISIONING_TYPING_INFO))
            setCaption(getLocalizedString(TextKey.PROVISIONING_TYPING_CAPTION))
            // The SIM_ID validators from configuration check the typed number on the client side.
            setTextField(
                    getLocalizedString(TextKey.PROVISIONING_TYPING_TEXT_FIELD_TITLE),
                    getLocalizedString(TextKey.PROVISIONING_TYPING_TEXT_FIELD_HINT),
                    configuration.getValidators(FieldPath.SIM_ID)
            )
            setMainButtonText(getLocalizedString(TextKey.PROVISIONING_TYPING_BUTTON_MAIN))
            setSecondaryButtonText(getLocalizedString(TextKey.PROVISIONING_TYPING_BUTTON_TEXT))
        }
    }

    override fun onChatReady() {
        // Qualified super picks the ProvisioningTypingPresenter version of onChatReady.
        super<ProvisioningTypingPresenter>.onChatReady()
    }

    override fun onRetry() {
        super<ProvisioningTypingPresenter>.onRetry()
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen? {
        return AnalyticsTracker.Screen.PROVISIONING_TYPING
    }

    override fun showDialog() {
        view?.apply {
            // Navigates only when the view is attached and exposes a callback that has a route;
            // otherwise nothing happens.
            dialogCallback?.route?.let { navigator.navigate(it) }
        }
    }

    override fun navigateToNextScreen() {
        navigator.navigate(ChatActions.chatDialogAction)
    }

    override fun provisionSim(number: String) {
        view?.showProgress()
        // Progress is hidden again only by showSuccess or showError.
        provisioningTypingRepository.provisionSim(number)?.let { subscribeToSim(it) }
    }

    override fun detachView(retainInstance: Boolean, changingConfigurations: Boolean) {
        super.detachView(retainInstance, changingConfigurations)
        // When the instance is not retained the cached request is discarded, so a later onResume
        // has nothing to replay.
        if (!retainInstance) {
            provisioningTypingRepository.refresh()
        }
    }

    private fun loadCurrentSim() {
        provisioningTypingRepository.provisionedSim?.let { subscribeToSim(it) }
    }

    private fun subscribeToSim(provisionSimObservable: Observable<CheckpointResponse>) {
        // The request runs on the io scheduler; observing on the main thread keeps every view call
        // on the UI thread.
        subscriptions += provisionSimObservable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                { showSuccess(it) },
                { showError(it) }
                )
    }

    private fun showSuccess(checkpointResponse: CheckpointResponse) {
        view?.hideProgress()
        val checkpoint = checkpointResponse.checkpoint
        val args = ContentSuccessFragment.ContentArgs(
                getLocalizedString(TextKey.SUCCESS_PROVISIONING_HEADLINE),
                R.drawable.v_ok,
                checkpoint.next,
                checkpoint.track.orEmpty()
        )
        navigator.navigate(ProvisioningRoutes.fallbackRoute, args)
    }

    private fun showError(e: Throwable) {
        view?.apply {
            hideProgress()
            // The mapper receives field-level errors: SIM_ID marks the text field, and any other
            // field falls back to a general message.
            responseErrorHandler.showErrorWithMapper(this, e) { field: String, message: String ->
                when (FormField.fromValue(field)) {
                    FormField.SIM_ID -> showFieldError(message)
                    else -> showMessage(message)
                }
            }
        }
    }

}
