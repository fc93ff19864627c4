/*
 * Drives the PESEL entry screen. On attach it reads the current onboarding checkpoint once, and
 * that checkpoint's track decides the layout, the texts and where proceed leads. Validated input
 * is sent to the repository and observed on the main thread. A returned Account is mapped by its
 * next checkpoint and track to a navigation action, while failures become field errors or general
 * messages. Subscriptions live from resume to pause, and onResume re-subscribes to any request the
 * repository still holds, so a result that arrives while paused is still delivered.
 */
package com.p4.p2p.onboarding.pesel.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.FormField
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation.navigate
import com.p4.p2p.navigation2.MnpBackWarningRoutes
import com.p4.p2p.navigation2.NoPeselIntroRoutes
import com.p4.p2p.navigation2.PeselActions
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.plusAssign
import com.rengwuxian.materialedittext.validation.METValidator
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.Observable

class PeselPresenter : BasePresenter<PeselFormView>(), PeselView {
    @Inject
    lateinit var peselRepository: PeselRepository

    @Inject
    lateinit var checkpointMapper: CheckpointMapper

    @Inject
    lateinit var checkpointState: OnboardingStateHandler

    @Inject
    lateinit var responseErrorHandler: ErrorHandler
    /**
     * Set in attachView. Before that it is null, which getCheckpointType treats as an empty track.
     */
    private var checkpoint: Checkpoint? = null
    /**
     * Holds the request subscriptions. clear() in onPause unsubscribes them but leaves the
     * composite usable for the next onResume.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Read from configuration on every access, keyed by the PESEL field path.
     */
    private val inputFieldOptions: List<METValidator>
        get() = this.configuration.getValidators(FieldPath.PESEL)

    /**
     * A null checkpoint or a null track is passed to OrderType.fromValue as an empty string.
     */
    private fun getCheckpointType(): OrderType {
        val type = checkpoint?.track ?: ""
        return OrderType.fromValue(type)
    }

    /**
     * Picks up a request the repository still holds, such as one started before a pause. With
     * nothing pending, no subscription is made.
     */
    private fun resumePendingRegistration() {
        val registration = peselRepository.getPendingRegistration()

        if (registration != null) {
            subscribe(registration)
        }
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.PESEL
    }

    override fun isTimeTrackingEnabled(): Boolean {
        return true
    }

    override fun openHelp() {
        navigator.navigate(PeselActions.noPeselAction)
    }

    override fun openNextStep() {
        navigator.navigate(NoPeselIntroRoutes.noPeselIntroAction)
    }

    override fun onResume() {
        super.onResume()

        // Because the repository's request is replayed, a result that finished while paused
        // arrives here.
        resumePendingRegistration()
    }

    override fun onPause() {
        super.onPause()

        // This removes only the presenter's listeners. The repository's own connection keeps the
        // request running.
        subscriptions.clear()
    }

    override fun onViewCreated() {
        // NEW gets the new-user texts, while MNP and MIGRATION share the porting texts. Any other
        // type leaves the title and info unset. This relies on the checkpoint already read in
        // attachView.
        when (this.getCheckpointType()) {
            OrderType.NEW -> {
                this.view?.setScreenTitle(this.getLocalizedString(TextKey.PESEL_TITLE_NEW))
                this.view?.setInfo(this.getLocalizedString(TextKey.PESEL_INFO_NEW))
            }

            OrderType.MNP,
            OrderType.MIGRATION,
            -> {
                this.view?.setScreenTitle(this.getLocalizedString(TextKey.PESEL_TITLE_MNP))
                this.view?.setInfo(this.getLocalizedString(TextKey.PESEL_INFO_MNP))
            }

            else -> { }
        }

        // The input field and both buttons are set up for every type.
        this.view?.setInputField(
            this.getLocalizedString(TextKey.PESEL_TEXT_FIELD_HINT),
            this.getLocalizedString(TextKey.PESEL_TEXT_FIELD_TITLE),
            this.inputFieldOptions,
        )
        this.view?.setSecondaryButtonText(this.getLocalizedString(TextKey.PESEL_BUTTON_TEXT))
        this.view?.setMainButtonText(this.getLocalizedString(TextKey.PESEL_BUTTON_MAIN))
    }

    override fun proceed() {
        // NEW shows the new-user notice, MNP and MIGRATION go to the porting back-warning route,
        // and any other type does nothing.
        when (this.getCheckpointType()) {
            OrderType.NEW,
            -> {
                this.view?.showNewUserNotice()
            }

            OrderType.MNP,
            OrderType.MIGRATION,
            -> {
                this.navigator.navigate(MnpBackWarningRoutes.mnpBackWarningAction)
            }

            else -> { }
        }
    }

    override fun attachView(view: PeselFormView, firstAttach: Boolean) {
        super.attachView(view, firstAttach)

        // Blocks the calling thread until the checkpoint observable emits, and first() throws if
        // it completes without a value. Every type check in this class depends on this value.
        this.checkpoint = this.checkpointState.getPrimaryObservable().toBlocking().first()

        // NEW shows the input form, MNP and MIGRATION show the porting info and notice, and any
        // other type changes nothing.
        when (this.getCheckpointType()) {
            OrderType.NEW -> {
                view.showInputLayout()
            }

            OrderType.MNP,
            OrderType.MIGRATION,
            -> {
                view.showMnpInfo()
                view.showMnpNotice()
            }

            else -> { }
        }
    }

    /**
     * Observing on the main thread lets both callbacks touch the view. The subscription is added
     * to the composite so that onPause can drop it.
     */
    private fun subscribe(registerResult: Observable<Account>) {
        this.subscriptions += registerResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.handleResponse(it) },
                { this.handleError(it) },
            )
    }

    /**
     * Returns without action when the view is missing or rejects the input. Loading is shown
     * before the repository call, and if that call returns null, nothing is subscribed.
     */
    override fun submitPesel(pesel: String) {
        if (view?.isInputValid() != true) {
            return
        }

        view?.showLoading()

        val validation = this.peselRepository.registerPesel(pesel) ?: return

        this.subscribe(validation)
    }

    /**
     * A missing checkpoint passes empty strings to the mapper. When it finds no action, the screen
     * stays where it is.
     */
    private fun handleResponse(account: Account) {
        val type = account.checkpoint?.next ?: ""
        val typeModifier = account.checkpoint?.track ?: ""

        val action = this.checkpointMapper.getCheckpointAction(type, typeModifier)

        if (action != null) {
            this.navigator.navigate(action)
        }
    }

    /**
     * Errors on the PESEL or identity-number field go to the input's error, and any other field
     * goes to a general message. With no view attached, the error is not shown.
     */
    private fun handleError(e: Throwable) {
        view?.apply {
            responseErrorHandler.showErrorWithMapper(this, e) { field, message ->
                when (FormField.fromValue(field)) {
                    FormField.PESEL -> this.showFieldError(message)
                    FormField.IDENTITY_NUMBER_VALUE -> this.showFieldError(message)
                    else -> this.showMessage(message)
                }
            }
        }
    }

    override fun detachView(retainInstance: Boolean, finish: Boolean) {
        super.detachView(retainInstance, finish)

        // A retained instance keeps the pending request for a later resume. Otherwise the
        // repository forgets it.
        if (!retainInstance) {
            this.peselRepository.refresh()
        }
    }
}
