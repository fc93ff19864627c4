package com.p4.p2p.di.component2

import com.p4.p2p.FailMnp.FailMnpFragment
import com.p4.p2p.i.content.ContentSuccessFragment
import com.p4.p2p.login.LoginManuallyFragment
import com.p4.p2p.login.method.LoginMethodFragment
import com.p4.p2p.onboarding.OnboardingActivity
import com.p4.p2p.onboarding.aboutedition.AccountAboutEditionFragment
import com.p4.p2p.onboarding.aboutme.AccountAboutMeOnboardingFragment
import com.p4.p2p.onboarding.delivery.deliveryselect.DeliverySelectFragment
import com.p4.p2p.onboarding.delivery.pickupwaiting.PickupWaitingFragment
import com.p4.p2p.onboarding.deliveryform.DeliveryFormFragment
import com.p4.p2p.onboarding.faillostmsisdn.FailLostMsisdnFragment
import com.p4.p2p.onboarding.microphonerequest.MicrophoneRequestFragment
import com.p4.p2p.onboarding.mnp.currentoffer.CurrentOfferFragment
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.CurrentPostpaidModeFragment
import com.p4.p2p.onboarding.mnp.currentprepaidintro.CurrentPrepaidIntroFragment
import com.p4.p2p.onboarding.mnp.failmnpprocessing.FailMnpProcessingFragment
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.MnpApplicationConfirmationFragment
import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningFragment
import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.MnpNotificationSelectionPickerFragment
import com.p4.p2p.onboarding.mnp.modeintro.ModeIntroFragment
import com.p4.p2p.onboarding.mnp.msisdnmnp.MsisdnMnpFragment
import com.p4.p2p.onboarding.mnp.msisdnotp.MsisdnOtpFragment
import com.p4.p2p.onboarding.mnp.ubermnpintro.UberMnpIntroFragment
import com.p4.p2p.onboarding.mnp.uberwhereintro.mvp.UberWhereIntroFragment
import com.p4.p2p.onboarding.mnp.warrant.WarrantFragment
import com.p4.p2p.onboarding.mnptechnicalbreakpopup.MnpTechnicalBreakPopupFragment
import com.p4.p2p.onboarding.msisdnmethod.MsisdnMethodFragment
import com.p4.p2p.onboarding.msisdnmethodintro.MsisdnMethodIntroFragment
import com.p4.p2p.onboarding.msisdnnew.MsisdnNewFragment
import com.p4.p2p.onboarding.nocamerapermission.NoCameraPermissionFragment
import com.p4.p2p.onboarding.nolocationpermission.NoLocationPermissionFragment
import com.p4.p2p.onboarding.nopesel.NoPeselFragment
import com.p4.p2p.onboarding.nopeselintro.NoPeselIntroFragment
import com.p4.p2p.onboarding.permissionmarketingoffer.PermissionMarketingOfferFragment
import com.p4.p2p.onboarding.pesel.PeselFragment
import com.p4.p2p.onboarding.provisioningintro.ProvisioningIntroFragment
import com.p4.p2p.onboarding.provisioningscan.ProvisioningScanFragment
import com.p4.p2p.onboarding.provisioningtyping.ProvisioningTypingFragment
import com.p4.p2p.onboarding.referralcode.ReferralCodeFragment
import com.p4.p2p.onboarding.registrationconsents.RegistrationConsentsFragment
import com.p4.p2p.onboarding.registrationmanually.RegistrationManuallyFragment
import com.p4.p2p.onboarding.registrationmethod.RegistrationMethodFragment
import com.p4.p2p.onboarding.registrationsocially.RegistrationSociallyFragment
import com.p4.p2p.onboarding.resetpasswordprovideemail.ResetPasswordProvideEmailFragment
import com.p4.p2p.onboarding.tutorial.TutorialFragment
import com.p4.p2p.onboarding.tutorial.intro.TutorialIntroFragment
import com.p4.p2p.onboarding.uber.contactphone.ContactPhoneFragment
import com.p4.p2p.onboarding.uber.ubercalling.UberCallingActivity
import com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.NoMicPermissionFragment
import com.p4.p2p.onboarding.uber.ubercoming.UberComingFragment
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.UberComingCancellingConfirmationFragment
import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment
import com.p4.p2p.onboarding.uber.uberorder.UberOrderFragment
import com.p4.p2p.onboarding.uber.uberorder.wronglocation.UberOrderWrongLocationFragment
import com.p4.p2p.onboarding.uber.uberprocessing.UberProcessingFragment
import com.p4.p2p.onboarding.uber.uberprocessing.nodriver.UberNoDriverFragment

/**
 * Has one inject overload per screen class. Kotlin picks the overload from the argument's
 * compile-time type, so a screen must pass its own concrete type, as inject(this) does inside that
 * class. A subclass of a listed screen with no overload of its own resolves to its parent's
 * overload. A class that is neither listed nor a subtype of a listed class fails to compile.
 * Adding a screen takes both an import and a line here. ScreenComponent extends this interface, so
 * every implementation must then provide the new method.
 */
interface ScreenInjector {
    /**
     * FailMnpFragment comes from the resources package, not from onboarding. It is separate from
     * the FailMnpProcessingFragment overload below.
     */
    fun inject(injection: FailMnpFragment)
    fun inject(injection: ContentSuccessFragment)
    fun inject(injection: LoginManuallyFragment)
    fun inject(injection: LoginMethodFragment)
    /**
     * Activities and fragments share this list. OnboardingActivity and UberCallingActivity are the
     * only activities in it.
     */
    fun inject(injection: OnboardingActivity)
    fun inject(injection: AccountAboutEditionFragment)
    fun inject(injection: AccountAboutMeOnboardingFragment)
    fun inject(injection: DeliverySelectFragment)
    fun inject(injection: PickupWaitingFragment)
    fun inject(injection: DeliveryFormFragment)
    fun inject(injection: FailLostMsisdnFragment)
    fun inject(injection: MicrophoneRequestFragment)
    fun inject(injection: CurrentOfferFragment)
    fun inject(injection: CurrentPostpaidModeFragment)
    fun inject(injection: CurrentPrepaidIntroFragment)
    fun inject(injection: FailMnpProcessingFragment)
    fun inject(injection: MnpApplicationConfirmationFragment)
    fun inject(injection: MnpBackWarningFragment)
    fun inject(injection: MnpNotificationSelectionPickerFragment)
    fun inject(injection: ModeIntroFragment)
    fun inject(injection: MsisdnMnpFragment)
    fun inject(injection: MsisdnOtpFragment)
    fun inject(injection: UberMnpIntroFragment)
    /**
     * UberWhereIntroFragment sits in an mvp subpackage, and its import must match that path.
     */
    fun inject(injection: UberWhereIntroFragment)
    fun inject(injection: WarrantFragment)
    fun inject(injection: MnpTechnicalBreakPopupFragment)
    fun inject(injection: MsisdnMethodFragment)
    fun inject(injection: MsisdnMethodIntroFragment)
    fun inject(injection: MsisdnNewFragment)
    fun inject(injection: NoCameraPermissionFragment)
    fun inject(injection: NoLocationPermissionFragment)
    fun inject(injection: NoPeselFragment)
    fun inject(injection: NoPeselIntroFragment)
    fun inject(injection: PermissionMarketingOfferFragment)
    fun inject(injection: PeselFragment)
    fun inject(injection: ProvisioningIntroFragment)
    fun inject(injection: ProvisioningScanFragment)
    fun inject(injection: ProvisioningTypingFragment)
    fun inject(injection: ReferralCodeFragment)
    fun inject(injection: RegistrationConsentsFragment)
    fun inject(injection: RegistrationManuallyFragment)
    fun inject(injection: RegistrationMethodFragment)
    fun inject(injection: RegistrationSociallyFragment)
    fun inject(injection: ResetPasswordProvideEmailFragment)
    fun inject(injection: TutorialFragment)
    fun inject(injection: TutorialIntroFragment)
    fun inject(injection: ContactPhoneFragment)
    fun inject(injection: UberCallingActivity)
    /**
     * NoMicPermissionFragment is separate from the camera and location permission overloads above,
     * and each needs its own entry.
     */
    fun inject(injection: NoMicPermissionFragment)
    fun inject(injection: UberComingFragment)
    fun inject(injection: UberComingCancellingConfirmationFragment)
    fun inject(injection: UberIntroFragment)
    fun inject(injection: UberOrderFragment)
    fun inject(injection: UberOrderWrongLocationFragment)
    fun inject(injection: UberProcessingFragment)
    fun inject(injection: UberNoDriverFragment)
}
