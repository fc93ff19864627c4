package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.subscription.Reserve
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.prefs.UserDataPrefs
import l.G
import l.u
import l.z
import l.d.d_2
import l.g.a_2

/**
 * Holds at most one subscription, payments and expenditure request each. Dependencies are assigned
 * after construction and must be set before any call.
 */
class SubscriptionPresenter2 : SubscriptionRepository {
    lateinit var selfcareRetrofitService: SelfCareRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var subscriptionState: SubscriptionState
    lateinit var paymentHistoryState: PaymentHistoryState
    lateinit var subscriptionDataTransferState: DataTransferState
    lateinit var onboardingPersistence: UserDataPrefs

    private var subscriptionSubscription: G? = null
    private var paymentsCompletable: u? = null
    private var paymentsSubscription: G? = null
    /**
     * Starts at 0 and grows by one for each payments page received.
     */
    internal var page = 0
    private var expenditureObservable: d_2<Reserve>? = null
    private var expenditureSubscription: G? = null

    private fun cancelSubscription() {
        subscriptionSubscription?.unsubscribe()
        subscriptionSubscription = null
    }

    /**
     * Cancels all three requests and clears their state. Later calls then start from page 0 with
     * no kept stream.
     */
    override fun refresh() {
        resetPayments()
        clearExpenditure()
        cancelSubscription()
        subscriptionState.resetPrimary()
    }

    override fun getSubscription(): u {
        val getSubscriptionObservable = selfcareRetrofitService.getSubscription()
                .b(a_2.b())
                .a(SubscriptionSuccessAction2(this))
                .h(SubscriptionErrorAction2(this))
                .a(1)
        subscriptionSubscription = getSubscriptionObservable.o()

        return getSubscriptionObservable.l()
    }

    override fun getPayments() : u {
        val observable = selfcareRetrofitService.getPayments(page)
                .b(a_2.b())
                .h(ErrorToEmptyFallback(this))
                .a(PaymentHistoryCallback(this))
                .h()
        paymentsSubscription = observable.o()

        paymentsCompletable = observable.l()

        // Not null here, because it was assigned just above.
        return paymentsCompletable!!
    }

    override fun getExpenditure() : z<Reserve> {
        val observable = selfcareRetrofitService.getExpenditure()
                .b(a_2.b())
                .h(ExpenditureErrorAction(this))
                .a(ExpenditureSuccessAction(this))
                .a(1)
        // Kept so getExpenditureObservable returns this same stream until clearExpenditure drops
        // it.
        expenditureObservable = observable
        expenditureSubscription = observable.o()

        return expenditureObservable!!
    }

    override fun getExpenditureObservable() : z<Reserve>? {
        return expenditureObservable
    }

    override fun getPaymentsCompletable() : u? {
        return paymentsCompletable
    }

    /**
     * The page must return to 0 together with the history clear, or the next getPayments would
     * skip earlier pages.
     */
    override fun resetPayments() {
        paymentsSubscription?.unsubscribe()
        paymentsSubscription = null
        paymentsCompletable = null
        page = 0
        paymentHistoryState.replayAndClear()
    }

    override fun clearExpenditure() {
        expenditureSubscription?.unsubscribe()
        expenditureSubscription = null
        expenditureObservable = null
    }
}
