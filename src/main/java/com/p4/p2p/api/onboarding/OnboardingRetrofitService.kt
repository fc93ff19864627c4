/*
 * Retrofit interface for the onboarding backend, covering configuration, session and login,
 * account registration and details, consents, number porting cases, phone number locking and
 * ordering, chat setup and delivery. Each call returns an RxJava 1 Observable that sends nothing
 * until it is subscribed. Many account-changing calls reply with an Account, so a caller can read
 * the new state from that reply without calling getOnboardingAccount again. Paths are resolved
 * against the base URL given when the Retrofit instance is built.
 */
package com.p4.p2p.api.onboarding

import com.p4.p2p.api.consents.ConsentsRequest
import com.p4.p2p.api.consents.ConsentsResponse
import com.p4.p2p.api.chatkeys.ChatEncryptionKeysResponse
import com.p4.p2p.api.login.LoginRequest
import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.customer.EditUserRequest
import com.p4.p2p.api.onboarding.identifier.IdentityNumberRequest
import com.p4.p2p.api.onboarding.identity.IdentityToken
import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.api.onboarding.msisdn.MsisdnRequest
import com.p4.p2p.api.onboarding.porting.consent.CaseConfirmRequest
import com.p4.p2p.api.onboarding.porting.portability.CaseUpdateRequest
import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import com.p4.p2p.api.onboarding.porting.verification.CaseCreateRequest
import com.p4.p2p.api.onboarding.porting.verification.OtpRequest
import com.p4.p2p.api.onboarding.referral.ReferralRequest
import com.p4.p2p.api.onboarding.ride.CourierDeliveryRequest
import com.p4.p2p.api.onboarding.token.TokenRequest
import com.p4.p2p.api.onboarding.uber.requests.Availability
import com.p4.p2p.api.onboarding.uber.requests.UberRequestBody
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.api.registration.RegistrationRequest
import com.p4.p2p.api.token.RefreshTokenRequest
import com.p4.p2p.api.token.TokenResponse
import com.p4.p2p.config.adapters.ClientConfig
import rx.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * REST API access points
 */
interface OnboardingRetrofitService {

    /**
     * Wrapped in Response so the caller can read the status code and headers; with the Retrofit
     * RxJava adapter, a non-2xx reply such as 304 after a matching If-None-Match tag is emitted as
     * a Response with a null body, not as an error. A null ifNoneMatch leaves that header out of
     * the request.
     */
    @GET("configuration")
    fun getConfiguration(
        @Header("If-None-Match") ifNoneMatch: String?,
        @Header("Locale") locale: String,
        @Header("app-version") version: String
    ): Observable<Response<ClientConfig>>

    /**
     * Sends no body, only the Locale header, and returns the token pair with its lifetime and
     * checkpoint.
     */
    @POST("session")
    fun createSession(@Header("Locale") locale: String): Observable<TokenResponse>

    @POST("account/sim")
    fun provisionSimCard(@Body request: TokenRequest): Observable<Account>

    @POST("account/sim/inserted")
    fun simInserted(): Observable<Account>

    /**
     * The response has no body (Void), so callers can't read one.
     */
    @POST("otp")
    fun postOtp(@Body request: OtpRequest): Observable<Void>

    @POST("login")
    fun login(@Header("Locale") locale: String, @Body request: LoginRequest): Observable<LoginResponse>

    @GET("account")
    fun getOnboardingAccount(@Header("Locale") locale: String): Observable<Account>

    /**
     * Sends the refresh token as refresh_token in the body and returns new session data.
     */
    @POST("refresh")
    fun refreshSession(@Body body: RefreshTokenRequest): Observable<SessionRefreshResponse>

    /**
     * Registration, identityNumber, referralCode and, further down, editUser each send one body
     * and reply with an Account.
     */
    @POST("account/register")
    fun user(@Body request: RegistrationRequest): Observable<Account>

    @POST("account/identityNumber")
    fun identityNumber(@Body request: IdentityNumberRequest): Observable<Account>

    @POST("account/referralCode")
    fun referralCode(@Body request: ReferralRequest): Observable<Account>

    @PUT("account/consents")
    fun updateConsents(@Body data: ConsentsRequest): Observable<ConsentsResponse>

    @POST("mnp/case/confirm")
    fun confirmCase(@Body request: CaseConfirmRequest): Observable<Account>

    /**
     * The mnp/case path takes four verbs: GET reads the case, POST creates it, PUT updates it and
     * DELETE cancels it, and all but GET reply with an Account.
     */
    @GET("mnp/case")
    fun getCase(): Observable<CaseResponse>

    @POST("mnp/case")
    fun postCase(@Body request: CaseCreateRequest): Observable<Account>

    @PUT("mnp/case")
    fun putCase(@Body request: CaseUpdateRequest): Observable<Account>

    @DELETE("mnp/case")
    fun cancelMnp(): Observable<Account>

    @POST("msisdn/random/lock")
    fun msisdnRandom(): Observable<MsisdnLockResult>

    /**
     * Retrofit fills the {msisdn} placeholder with the given number, URL-encoded, while
     * msisdnRandom asks for a lock without naming a number.
     */
    @POST("msisdn/{msisdn}/lock")
    fun msisdnLock(@Path("msisdn") msisdn: String): Observable<MsisdnLockResult>

    @POST("msisdn/order")
    fun msisdnOrder(@Body request: MsisdnRequest): Observable<Account>

    @PUT("account/user")
    fun editUser(@Body request: EditUserRequest): Observable<Account>

    @POST("chat")
    fun createNewChat(): Observable<IdentityToken>

    @GET("chat/encryption/keys")
    fun getChatEncryptionKeys(): Observable<ChatEncryptionKeysResponse>

    @POST("chat/refresh")
    fun refreshTwilioToken(): Observable<Any>

    /**
     * The four coordinates travel as query strings, so the caller chooses their text format, for
     * example a dot as decimal separator.
     */
    @GET("delivery/ecoxpress/availability")
    fun uberDeliveryPossibility(
        @Query("userLatitude") userLatitude: String,
        @Query("userLongitude") userLongitude: String,
        @Query("startLatitude") startLatitude: String,
        @Query("startLongitude") startLongitude: String
    ): Observable<Availability>

    @DELETE("delivery")
    fun cancelUber(): Observable<Account>

    @GET("delivery")
    fun uberLatest(): Observable<UberRideStatus>

    @POST("delivery/ecoxpress")
    fun requestUber(@Body request: UberRequestBody?): Observable<Account>

    @POST("delivery/courier")
    fun postCourierDelivery(@Body body: CourierDeliveryRequest): Observable<Account>

    @GET
    fun uberTwilioCallTokenRequest(@Url url: String): Observable<Any>

    @DELETE("maintenance/account")
    fun deleteOnboardingAccount(): Observable<Nothing>
}
