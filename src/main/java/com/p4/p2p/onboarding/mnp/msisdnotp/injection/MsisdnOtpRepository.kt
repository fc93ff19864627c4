/*
 * Starts OTP send and verification requests, and exposes the latest of each as a nullable result
 * so a presenter can re-subscribe after resuming.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface MsisdnOtpRepository : Refreshable {

    val otpSendResult: Observable<Void>?

    val verificationResult: Observable<Account>?

    fun sendOtp(msisdn: String): Observable<Void>

    fun verifyOtp(msisdn: String, otp: String, type: String): Observable<Account>
}
