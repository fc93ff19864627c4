/*
 * Declares the account, subscription and prepaid HTTP endpoints as Retrofit calls that return
 * RxJava 1 Observables. Retrofit builds the implementation, and each returned Observable is cold,
 * so the request runs only when something subscribes. Paths are relative to the base URL of the
 * Retrofit instance. Calls typed Observable<Void> return no useful body, so callers look only at
 * completion or error. SelfCarePresenter caches the results of getAccount and
 * paymentPrerequisites.
 */
package com.p4.p2p.api.selfcare

import com.p4.p2p.api.account.Account
import com.p4.p2p.api.consents.AccountUpdate
import com.p4.p2p.api.consents.ConsentsRequest
import com.p4.p2p.api.email.EmailRequest
import com.p4.p2p.api.email.EmailResponse
import com.p4.p2p.api.emailcheck.EmailCheckRequest
import com.p4.p2p.api.onboarding.checkpoints.CardPaymentResponse
import com.p4.p2p.api.onboarding.payment.CardPayload
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.api.selfcare.dashboard.Dashboard
import com.p4.p2p.api.selfcare.payments.PaymentsResponse
import com.p4.p2p.api.selfcare.prepaid.PrepaidBalance
import com.p4.p2p.api.selfcare.prepaid.TopUpRequest
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse
import com.p4.p2p.api.selfcare.restrictions.Restrictions
import com.p4.p2p.api.selfcare.restrictions.RestrictionsRequest
import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.api.selfcare.subscription.Possibility
import com.p4.p2p.api.selfcare.subscription.Reserve
import com.p4.p2p.api.selfcare.subscription.Subscription
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import rx.Observable

interface SelfCareRetrofitService {

    /**
     * SelfCarePresenter.getAccountStates calls this, updates the account state from the result,
     * then reduces it to the payment card.
     */
    @GET("selfcare/account")
    fun getAccount(): Observable<Account>

    /**
     * Uses account/paymentCard without the selfcare/ prefix, as paymentPrerequisites does, while
     * deletePaymentCard uses the selfcare/ path.
     */
    @POST("account/paymentCard")
    fun payment(@Body card: CardPayload): Observable<CardPaymentResponse>

    @PUT("selfcare/account/email")
    fun editEmail(@Body emailRequest: EmailRequest): Observable<EmailResponse>

    @PUT("selfcare/account/consents")
    fun updateSelfcareConsents(@Body consentsInput: ConsentsRequest): Observable<AccountUpdate>

    @GET("selfcare/account/consents")
    fun getConsents(): Observable<AccountUpdate>

    /**
     * Sends a DELETE with no body; success is shown only by completion.
     */
    @DELETE("selfcare/account/paymentCard")
    fun deletePaymentCard(): Observable<Void>

    @POST("selfcare/account/delete")
    fun deleteAccount(): Observable<Void>

    @POST("selfcare/account/email/confirm/trigger")
    fun confirmEmail(): Observable<Void>

    /**
     * SelfCarePresenter.fetchPrerequisites wraps this call with error recovery and replay(1), so
     * one response serves every later subscriber.
     */
    @GET("account/paymentCard/prerequisites")
    fun paymentPrerequisites(): Observable<PaymentSetup>

    /**
     * The body reuses EmailCheckRequest, so it carries the same fields as the email check request.
     */
    @POST("selfcare/account/password/reset/trigger")
    fun resetPassword(@Body passwordResetRequest: EmailCheckRequest): Observable<Void>

    @GET("selfcare/account/referral")
    fun getReferral(): Observable<ReferralCode>

    @GET("selfcare/subscription")
    fun getSubscription(): Observable<Subscription>

    @POST("selfcare/subscription/deactivate")
    fun deactivateSubscription(): Observable<Void>

    /**
     * Unlike deactivateSubscription, this returns a CheckpointResponse body for callers to read.
     */
    @POST("selfcare/subscription/activate")
    fun activateSubscription(): Observable<CheckpointResponse>

    @POST("selfcare/subscription/extraData")
    fun additionalDataTransferTopUp(): Observable<Void>

    @GET("selfcare/subscription/extraData/prerequisites")
    fun additionalDataTransferTopUpPrerequisites(): Observable<Possibility>

    @POST("selfcare/account/archive")
    fun archiveAccount(): Observable<Void>

    /**
     * pageNumber goes into the query string, for example ?pageNumber=2.
     */
    @GET("selfcare/subscription/payments")
    fun getPayments(@Query("pageNumber") pageNumber: Int): Observable<PaymentsResponse>

    @GET("selfcare/account/prepaid")
    fun getPrepaid(): Observable<PrepaidBalance>

    /**
     * The amount travels in the JSON body as a TopUpRequest, not as a query parameter.
     */
    @POST("selfcare/account/prepaid/balance/topUp")
    fun topUp(@Body amount: TopUpRequest): Observable<Void>

    @GET("selfcare/account/dashboard")
    fun getDashboard(): Observable<Dashboard>

    @GET("selfcare/subscription/expenditure")
    fun getExpenditure(): Observable<Reserve>

    /**
     * Writes the settings that getPrepaidServicesSettings reads back as Restrictions.
     */
    @PUT("selfcare/account/prepaid/settings")
    fun updatePrepaidServicesSettings(@Body restrictionsRequest: RestrictionsRequest): Observable<Void>

    @GET("selfcare/account/prepaid/settings")
    fun getPrepaidServicesSettings(): Observable<Restrictions>

    /**
     * Retrofit repeats a list query key once per element, so settlement ["a","b"] becomes
     * settlement=a&settlement=b, and an empty list adds nothing for that key.
     */
    @GET("selfcare/account/prepaid/activities")
    fun getPrepaidServicesActivityHistory(@Query("pageNumber") pageNumber: Int,
                                          @Query("settlement") settlement: List<String>,
                                          @Query("type") type: List<String>,
                                          @Query("interval") interval: String, @Query("pageSize") pageSize: Int): Observable<PrepaidServicesActivityResponse>

    /**
     * Same path as the overload above, but it sends only pageNumber; settlement, type, interval
     * and pageSize are left out of the query string.
     */
    @GET("selfcare/account/prepaid/activities")
    fun getPrepaidServicesActivityHistory(@Query("pageNumber") pageNumber: Int): Observable<PrepaidServicesActivityResponse>

}
