package com.p4.p2p.selfcare.prepaidservicestopup.injection

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.prepaid.Money2
import com.p4.p2p.utils.HttpErrorMapper
import l.G
import l.d.d_2
import l.z

class TopUpRepositoryImpl : TopUpRepository {

    /**
     * Null before any top-up and after refresh. getPendingResult returns it as is.
     */
    private var topUpResult: d_2<Void>? = null
    lateinit var selfCareRetrofitService: SelfCareRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    private var subscription: G? = null

    /**
     * Ends the connection made in topUp and forgets the result, so getPendingResult returns null
     * afterwards.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        topUpResult = null
    }

    /**
     * Each call replaces the stored result, so only the latest top-up can be resumed.
     */
    override fun topUp(body: Money2): z<Void>? {
        val retrofitResult = selfCareRetrofitService.topUp(body)
        // Keeps the last result for later subscribers; connected right away so the request runs without a view
        topUpResult = retrofitResult
                .b(l.g.a_2.b())
                .h(HttpErrorFallback(this))
                .a(1)

        subscription = topUpResult?.let { result ->
            result.o()
        }

        return topUpResult
    }

    override fun getPendingResult(): z<Void>? {
        return topUpResult
    }
}
