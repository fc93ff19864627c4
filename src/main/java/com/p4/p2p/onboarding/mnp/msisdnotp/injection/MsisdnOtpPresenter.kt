/*
 * Declares what the OTP screen's view can ask its presenter to do: submit or resend the code,
 * delay actions and navigate onward.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection

import com.p4.p2p.presenter.PresenterContract

interface MsisdnOtpPresenter : PresenterContract<MsisdnOtpView> {

    fun navigateNext()

    fun dismiss()

    fun submitOtp()

    fun navigateCheckpoint()

    fun resendOtp()

    fun scheduleCheckpointNavigation()

    fun scheduleShowPrompt()
}
