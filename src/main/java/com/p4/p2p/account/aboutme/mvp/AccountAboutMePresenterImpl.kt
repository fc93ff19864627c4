/*
 * Drives the about-me screen. When the view is created, it reads the names and identity data back
 * out of the view and pushes them into the rows with localized titles, choosing the identity row's
 * title by document type. On resume it subscribes to the account load; deleting the account
 * subscribes to the archive call instead. Only one subscription is held at a time, and it is
 * cancelled on pause. The running call's completion or error triggers an account refresh, and
 * detaching without retaining the instance also refreshes.
 */
package com.p4.p2p.account.aboutme.mvp

import com.p4.p2p.account.data.AccountService
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import javax.inject.Inject
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1

class AccountAboutMePresenterImpl : BasePresenter<AccountAboutMeView>(), AccountAboutMePresenter {

    @Inject
    lateinit var accountRepository: AccountService

    /**
     * This holds the single active call; subscribe cancels the previous one, so a delete replaces
     * the load started in onResume.
     */
    private var subscription: Subscription? = null

    private fun reloadAccount() {
        accountRepository.refreshAccount()
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACCOUNT_ABOUT_ME

    override fun onResume() {
        accountRepository.getAccount().let(this::subscribe)
    }

    override fun onPause() {
        super.onPause()
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onViewCreated() {
        view?.run {
            setTitle2(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_TITLE))
            setFirstName(
                    getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_FIRST_NAME),
                    getFirstName()
            )
            setLastName(
                    getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_LAST_NAME),
                    getLastName()
            )
            setDeleteButtonText(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_BUTTON_TEXT_DELETE))
            // EMPTY shows placeholder text in place of the number; any type not listed leaves the
            // row untouched.
            when (DocumentType.fromValue(getIdentityType())) {
                DocumentType.PASSPORT -> {
                    setPesel(
                            getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PASSPORT_NO_PESEL),
                            getIdentityNumber()
                    )
                }
                DocumentType.RESIDENCE_CARD -> {
                    setPesel(
                            getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PERM_RESIDENCE_NO_PESEL),
                            getIdentityNumber()
                    )
                }
                DocumentType.ID_CARD -> {
                    setPesel(
                            getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_ID_CARD_NO_PESEL),
                            getIdentityNumber()
                    )
                }
                DocumentType.PESEL -> {
                    setPesel(
                            getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PESEL),
                            getIdentityNumber()
                    )
                }
                DocumentType.EMPTY -> {
                    setPesel(
                            getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PESEL),
                            getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PESEL_NO_PESEL)
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun deleteAccount() {
        // If archiveAccount returns null, nothing new is subscribed and the current subscription
        // keeps running.
        onRetry()
        accountRepository.archiveAccount()?.let(this::subscribe)
    }

    override fun detachView(retainInstance: Boolean, finishing: Boolean) {
        super.detachView(retainInstance, finishing)
        if (!retainInstance) {
            accountRepository.refreshAccount()
        }
    }

    private fun subscribe(completable: Completable) {
        // The account is reloaded whether the call completes or fails.
        subscription?.unsubscribe()
        // Results are observed on the main thread; an error is consumed after triggering the
        // reload, so it never reaches the view from here.
        subscription = completable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action0 { reloadAccount() },
                        Action1<Throwable> { reloadAccount() }
                )
    }
}
