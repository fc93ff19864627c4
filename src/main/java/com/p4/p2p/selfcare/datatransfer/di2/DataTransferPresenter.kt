/*
 * Drives the data transfer screen. While resumed, it subscribes to the shared reserve state and
 * delivers distinct values on the Android main thread to SubscriptionDataSubscriber, which fills
 * the view rows; errors go to ThrowableLogger. The static localized texts are pushed once the view
 * is created, and the screen is tracked on first attach with the view's entry point. The
 * subscription is opened in onResume and released in onPause2, so row updates only reach the view
 * between those two calls.
 */
package com.p4.p2p.selfcare.datatransfer.di2

import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.AccountTargets
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.DateFormatter
import javax.inject.Inject
import rx.Subscription

class DataTransferPresenter : BasePresenter<DataTransferView>(), DataTransferContract {

    // Injected

    @Inject
    lateinit var subscriptionDataTransferState: DataTransferState

    @Inject
    lateinit var dateFormatter: DateFormatter

    // Internal

    private var subscription: Subscription? = null

    /**
     * No automatic screen event; tracking happens in attachView with the entry point.
     */
    override fun getScreenEvent(): Screen? = null

    override fun onResume() {
        super.onResume()

        // distinctUntilChanged sits after observeOn, so a reserve equal to the previous one (by
        // equals) is dropped and the rows are not set again.
        subscription = subscriptionDataTransferState.getPrimaryObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(SubscriptionDataSubscriber(this), ThrowableLogger)
    }

    override fun onPause2() {
        // Unsubscribing stops row updates while paused, and clearing the field lets the next
        // onResume open a fresh subscription.
        subscription?.apply {
            unsubscribe()
            subscription = null
        }

        super.onPause2()
    }

    override fun reloadData() {
        // Reloading does not refetch anything here; it only navigates to the account target.
        navigator.navigateTo(AccountTargets.target)
    }

    override fun attachView(view: DataTransferView, isStateRestored: Boolean) {
        super.attachView(view, isStateRestored)

        // Skipped when the state is restored, so a restored view does not record the screen a
        // second time.
        if (!isStateRestored) {
            analytics.trackScreenWithParameter(Screen.SUBSCRIPTION_DATA_TRANSFER, view.getEnteredFrom())
        }
    }

    override fun onViewCreated() {
        // If no view is attached, none of the static texts are set.
        view?.apply {
            setTitle(getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_TITLE))
            setHeadline(getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_HEADLINE))
            setInfo(getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_INFO))
            setMainText(getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_MAIN))
            setCaptionA(getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_CAPTION_A))
            setCaptionB(getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_CAPTION_B))
            setCaptionC(getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_CAPTION_C))
        }
    }
}
