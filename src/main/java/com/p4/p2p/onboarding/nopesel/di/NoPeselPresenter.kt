/*
 * Drives the screen where a user enters a passport number in place of the national identifier. The
 * form is built from localized texts and configured validators, and its layout depends on the
 * order type taken from the current checkpoint, which attachView reads. A submission goes through
 * the repository, which keeps the last result. The presenter subscribes to that result on submit
 * and again on every resume, so a response that arrives while the screen is paused is still
 * delivered. Subscriptions are cleared on pause, and the repository is reset only when the view
 * detaches without being retained.
 */
package com.p4.p2p.onboarding.nopesel.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.FormField
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.PeselActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.plusAssign
import com.rengwuxian.materialedittext.validation.METValidator
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class NoPeselPresenter : BasePresenter<NoPeselView>(), NoPeselScreen {
    /**
     * Holds the result subscriptions. It is emptied in onPause and filled again in onResume, so no
     * callback reaches the view while it is paused.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Set in attachView. While it is null, orderType passes an empty track to OrderType.fromValue.
     */
    private var checkpoint: Checkpoint? = null

    @Inject
    lateinit var checkpointState: OnboardingStateHandler

    @Inject
    lateinit var noPeselRepository: NoPeselRepository

    @Inject
    lateinit var checkpointMapper: CheckpointMapper

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    override fun isTimeTrackingEnabled(): Boolean = true

    override fun getScreenEvent() = AnalyticsTracker.Screen.PESEL

    /**
     * A missing checkpoint or a missing track both become an empty string before the mapping.
     */
    private fun orderType(): OrderType {
        val trackStr = checkpoint?.track ?: ""
        return OrderType.fromValue(trackStr)
    }

    override fun onResume() {
        super.onResume()
        // Picks up any result the repository still holds from an earlier submit, for example one
        // that finished while the screen was in the background.
        observeNoPeselResult()
    }

    override fun onRetryClick() {
        navigator.navigate(PeselActions.peselRetryAction)
    }

    override fun onPause() {
        super.onPause()
        subscriptions.clear()
    }

    override fun onViewCreated() {
        // NEW gets its own info text, and MNP and MIGRATION share one text. Any other value leaves
        // the info text as it was.
        when (orderType()) {
            OrderType.NEW -> {
                view?.setInfoText(getLocalizedString(TextKey.NO_PESEL_INFO_NEW))
            }
            OrderType.MNP,
            OrderType.MIGRATION -> {
                view?.setInfoText(getLocalizedString(TextKey.NO_PESEL_INFO_MNP))
            }
            else -> {
                // No specific info text for these order types
            }
        }
        view?.setScreenTitle(getLocalizedString(TextKey.NO_PESEL_TITLE))
        // The picker offers a single row, the passport, with DocumentType.PASSPORT.id as its
        // value, and it uses the configuration's default validator.
        view?.setDocumentTypeField(
            getLocalizedString(TextKey.NO_PESEL_TEXT_FIELD_TITLE_DOCUMENT_TYPE),
            getLocalizedString(TextKey.NO_PESEL_TEXT_FIELD_HINT_DOCUMENT_TYPE),
            listOf(
                getLocalizedString(TextKey.NO_PESEL_PICKER_ROW_TITLE_PASSPORT) to DocumentType.PASSPORT.id
            ),
            listOf(configuration.defaultValidator())
        )

        // Hint comes before title here, matching the parameter order of setIdentityNumberField.
        view?.setIdentityNumberField(
            getLocalizedString(TextKey.NO_PESEL_TEXT_FIELD_HINT_DOCUMENT_NUMBER),
            getLocalizedString(TextKey.NO_PESEL_TEXT_FIELD_TITLE_DOCUMENT_NUMBER),
            validatorsFor(FieldPath.IDENTITY_NUMBER_VALUE)
        )

        view?.setMainButtonText(getLocalizedString(TextKey.NO_PESEL_BUTTON_MAIN))
        view?.setSecondaryButtonText(getLocalizedString(TextKey.NO_PESEL_BUTTON_TEXT))
    }

    override fun onNoPeselClick() {
        navigator.navigate(PeselActions.peselAction)
    }

    override fun onBackClick() {
        navigator.navigate(PeselActions.peselAction)
    }

    override fun submitIdentityNumber(value: String, identityNumberType: String) {
        // A missing view counts as an invalid form, so nothing is sent. The loading state is shown
        // before the request starts.
        if (view?.isFormValid() == true) {
            view?.showLoading()
            val repositoryObservable = noPeselRepository.submit(value, identityNumberType)
            if (repositoryObservable != null) {
                subscribeToResult(repositoryObservable)
            }
        }
    }

    override fun attachView(view: NoPeselView, isFirstAttach: Boolean) {
        super.attachView(view, isFirstAttach)
        // Blocks the calling thread until primaryObservable emits its first item. The nullable
        // cast lets that item be null.
        checkpoint = checkpointState.primaryObservable.toBlocking().first() as Checkpoint?
        when (orderType()) {
            OrderType.NEW -> view.showNewInfo()
            OrderType.MNP,
            OrderType.MIGRATION -> {
                view.hidePassportField()
                view.showMnpInfo()
            }
            else -> {}
        }
    }

    private fun observeNoPeselResult() {
        noPeselRepository.observeResult()?.let(this::subscribeToResult)
    }

    private fun subscribeToResult(noPeselResultObservable: Observable<Account>) {
        // The repository runs the request on the io scheduler, so results are moved to the main
        // thread before they touch the view. A success leads to navigation, and an error goes to
        // the field error mapping.
        val subscription = noPeselResultObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response: Account -> handleResponse(response) },
            { throwable: Throwable -> handleIdentityNumberResponseError(throwable) }
        )
        subscriptions.plusAssign(subscription)
    }

    private fun handleResponse(account: Account) {
        val checkpoint = account.checkpoint
        // A missing checkpoint, next or track becomes an empty string. If the mapper returns no
        // action, the presenter stays on this screen.
        val next = checkpoint?.next.orEmpty()
        val track = checkpoint?.track.orEmpty()

        val action = checkpointMapper.getCheckpointAction(next, track)
        if (action != null) {
            navigator.navigate(action)
        }
    }

    private fun handleIdentityNumberResponseError(throwable: Throwable) {
        // An error that arrives with no view attached is dropped. The mapper reports each error
        // with a field name. Errors for the identity number field are shown on that field, and
        // every other error is shown as a general message.
        view?.let { targetView ->
            responseErrorHandler.showErrorWithMapper(targetView, throwable) { field, message ->
                when (FormField.fromValue(field)) {
                    FormField.IDENTITY_NUMBER_VALUE -> targetView.showIdentityNumberError(message)
                    else -> targetView.showMessage(message)
                }
            }
        }
    }

    private fun validatorsFor(fieldPath: FieldPath): List<METValidator> {
        return configuration.getValidators(fieldPath)
    }

    override fun detachView(shouldRetain: Boolean, viewBeingDestroyed: Boolean) {
        super.detachView(shouldRetain, viewBeingDestroyed)
        // A retained presenter keeps the repository's pending or cached result for the next
        // onResume. Any other detach discards that result.
        if (!shouldRetain) {
            noPeselRepository.refresh()
        }
    }
}
