/*
 * Runs the reset-password email screen. When the view is created, it pushes the localized texts,
 * the email field setup and the validators to the view. onReady sends the entered email to the
 * repository, and each resume subscribes to any result the repository holds. Both streams are
 * observed on the main thread inside one CompositeSubscription that is cleared on pause. Success
 * calls onSubmitSucceeded on the view; an error hides loading and goes to the error handler.
 * Finishing the timer and dismissing both navigate to the same target.
 */
package com.p4.p2p.onboarding.resetpasswordprovideemail.inject

import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.ResetPasswordTargets
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.Observable

class ResetPasswordPresenter : BasePresenter<ResetPasswordView>(), PresenterContract {

    @Inject lateinit var repository: ResetPasswordRepository
    @Inject lateinit var responseErrorHandler: ErrorHandler
    private val disposables = CompositeSubscription()
    /**
     * Screen-tracking subscription; setSubscription stores it, trackScreenEvent returns it, and
     * onPause unsubscribes it and then clears it.
     */
    private var subscription: Subscription? = null

    override fun getScreenEvent(): Screen? = Screen.RESET_PASSWORD_PROVIDE_EMAIL

    override fun onResume() {
        super.onResume()
        // Subscribes again to a result the repository holds, so a request that finished while the
        // screen was paused still reaches the view.
        fetchSession()
    }

    override fun onPause() {
        super.onPause()
        // Drops both the request and held-result subscriptions so no callback reaches a paused
        // view; fetchSession attaches again on the next resume.
        disposables.clear()
        trackScreenEvent()?.unsubscribe()
        setSubscription(null)
    }

    override fun onViewCreated() {
        view?.let {
            it.showHeadline(getLocalizedString(TextKey.RESET_PASSWORD_PROVIDE_EMAIL_HEADLINE))
            it.showInfo(getLocalizedString(TextKey.RESET_PASSWORD_PROVIDE_EMAIL_INFO_TEXT))
            it.showEmailField(getLocalizedString(TextKey.RESET_PASSWORD_PROVIDE_EMAIL_TEXT_FIELD_TITLE),
                              getLocalizedString(TextKey.RESET_PASSWORD_PROVIDE_EMAIL_TEXT_FIELD_HINT),
                              it.initialEmail,
                              configuration.getValidators(FieldPath.EMAIL))
            it.showSubmitButton(getLocalizedString(TextKey.RESET_PASSWORD_PROVIDE_EMAIL_BUTTON_MAIN))
            it.showDismissButton(getLocalizedString(TextKey.RESET_PASSWORD_PROVIDE_EMAIL_BUTTON_TEXT))
            it.showSuccess(getLocalizedString(TextKey.SUCCESS_PASSWORD_LINK_SENT_HEADLINE))
        }
    }

    override fun onReady() {
        view?.let { view->
            view.showLoading()
            repository.resetPassword(view.email)?.let { subscribeTo(it) }
        }
    }

    override fun onTimerFinished() {
        navigator.navigate(ResetPasswordTargets.emailTarget)
    }

    override fun dismiss() {
        navigator.navigate(ResetPasswordTargets.emailTarget)
    }

    private fun fetchSession() {
        repository.getResult()?.let { subscribeTo(it) }
    }

    private fun handleSuccess() {
        view?.onSubmitSucceeded()
    }

    private fun handleError(t: Throwable) {
        view?.let {
            it.hideLoading()
            responseErrorHandler.showError(it, t)
        }
    }

    override fun trackScreenEvent(): Subscription? = subscription

    override fun setSubscription(subscription: Subscription?) {
        this.subscription = subscription
    }

    // Results are delivered on the main thread.
    private fun subscribeTo(single: Observable<Void>) {
        // handleSuccess runs for each emitted item, not on completion, so a stream that completes
        // without emitting calls neither handler.
        disposables += single
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleSuccess() }, { throwable -> handleError(throwable) })
    }

    override fun detachView(retainInstance: Boolean, changingConfigurations: Boolean) {
        super.detachView(retainInstance, changingConfigurations)
        // The repository is refreshed only when the presenter is not retained, so a retained
        // presenter keeps the held result for fetchSession.
        if (!retainInstance) {
            repository.refresh()
        }
    }
}
