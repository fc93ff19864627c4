package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import l.G
import l.d.d_2
import l.z

/**
 * Keeps one delete request alive across presenter re-attachment until refresh() clears it.
 */
class DeleteCardRepositoryImpl : DeleteCardRepository {
    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    lateinit var httpExceptionHandler: HttpErrorMapper

    private var deleteSubscription: G? = null

    private var deleteSubject: d_2<Void>? = null

    lateinit var accountState: EmailPresenter

    override fun deleteCard(): z<Void>? {
        // kept so that getDeleteResult() hands the running request to a re-attached presenter
        deleteSubject = selfcareRetrofitService.deletePaymentCard()
            .b(l.g.a_2.b())
            .h(ErrorMapper(this))
            .a(1)

        // Stored so that refresh() can cancel the request.
        deleteSubscription = deleteSubject?.o()
        return deleteSubject
    }

    /**
     * Cancels and forgets the request, so a later visit starts fresh. It also resets the primary
     * account state.
     */
    override fun refresh() {
        deleteSubscription?.unsubscribe()
        deleteSubscription = null
        deleteSubject = null
        accountState.resetPrimary()
    }

    override fun getDeleteResult(): z<Void>? {
        return deleteSubject
    }

    fun getExceptionHandler(): HttpErrorMapper {
        return httpExceptionHandler
    }
}
