/*
 * Hands each concrete screen presenter to the rest of the program under a wider contract type by
 * returning the argument unchanged. Every function is a plain upcast: the same object reference
 * comes back, with no copy, wrapper or new instance. Nothing is stored, so the singleton holds no
 * state, and its functions may be called in any order and any number of times. Because the
 * compiler checks each widening, every function also enforces that its implementation still
 * satisfies its contract.
 */
package com.p4.p2p.di.component2

import com.p4.p2p.FailMnp.factory.FailMnpPresenter
import com.p4.p2p.FailMnp.factory.FailMnpPresenterImpl
import com.p4.p2p.checkpoint.CheckpointPresenter
import com.p4.p2p.checkpoint.SimCheckpointPresenter
import com.p4.p2p.login.auth.LoginPresenter
import com.p4.p2p.login.auth.LoginPresenterImpl
import com.p4.p2p.login.method.injection.LoginMethodPresenter
import com.p4.p2p.login.method.injection.LoginMethodPresenterImpl
import com.p4.p2p.onboarding.OnboardingPresenter
import com.p4.p2p.onboarding.OnboardingView
import com.p4.p2p.onboarding.aboutedition.aboutedition.presenter.AboutEditionPresenter
import com.p4.p2p.onboarding.aboutedition.aboutedition.presenter.AboutEditionPresenterImpl
import com.p4.p2p.onboarding.aboutme.factory.AboutMePresenter
import com.p4.p2p.onboarding.aboutme.factory.AboutMeRouter
import com.p4.p2p.onboarding.delivery.deliveryselect.mvp.DeliverySelectPresenter
import com.p4.p2p.onboarding.delivery.deliveryselect.mvp.DeliverySelectPresenterImpl
import com.p4.p2p.onboarding.delivery.pickupwaiting.presenter.PickupWaitingPresenter
import com.p4.p2p.onboarding.delivery.pickupwaiting.presenter.PickupWaitingPresenterImpl
import com.p4.p2p.onboarding.deliveryform.delivery.DeliveryFormPresenter
import com.p4.p2p.onboarding.deliveryform.delivery.DeliveryFormPresenterImpl
import com.p4.p2p.onboarding.faillostmsisdn.injection.FailLostMsisdnPresenter
import com.p4.p2p.onboarding.faillostmsisdn.injection.FailLostMsisdnPresenterImpl
import com.p4.p2p.onboarding.microphonerequest.MicrophoneRequestPresenter
import com.p4.p2p.onboarding.microphonerequest.MicrophoneRequestPresenterImpl
import com.p4.p2p.onboarding.mnp.currentoffer.injection.CurrentOfferPresenter
import com.p4.p2p.onboarding.mnp.currentoffer.injection.CurrentOfferPresenterImpl
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract.PostpaidModePresenter
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract.PostpaidModePresenterImpl
import com.p4.p2p.onboarding.mnp.currentprepaidintro.contract.PrepaidIntroPresenter
import com.p4.p2p.onboarding.mnp.currentprepaidintro.contract.PrepaidIntroPresenterImpl
import com.p4.p2p.onboarding.mnp.failmnpprocessing.contract.FailMnpProcessingPresenter
import com.p4.p2p.onboarding.mnp.failmnpprocessing.contract.FailMnpProcessingPresenterImpl
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data.ConfirmationPresenter
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data.MnpApplicationConfirmationPresenter
import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningPresenter
import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningPresenterImpl
import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract.PickerPresenter
import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract.PickerPresenterImpl
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroPresenter
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroPresenterImpl
import com.p4.p2p.onboarding.mnp.msisdnmnp.injection.MsisdnMnpActions
import com.p4.p2p.onboarding.mnp.msisdnmnp.injection.MsisdnMnpPresenter
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpPresenter
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpPresenterImpl
import com.p4.p2p.onboarding.mnp.ubermnpintro.injection.UberMnpIntroPresenter
import com.p4.p2p.onboarding.mnp.ubermnpintro.injection.UberMnpIntroPresenterImpl
import com.p4.p2p.onboarding.mnp.uberwhereintro.mvp.UberWhereIntroPresenter
import com.p4.p2p.onboarding.mnp.uberwhereintro.mvp.UberWhereIntroPresenterImpl
import com.p4.p2p.onboarding.mnp.warrant.contract.WarrantPresenter
import com.p4.p2p.onboarding.mnp.warrant.contract.WarrantPresenterImpl
import com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract.MnpTechnicalBreakPopupActions
import com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract.MnpTechnicalBreakPopupPresenter
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodPresenter
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodPresenterImpl
import com.p4.p2p.onboarding.msisdnmethodintro.internal.MsisdnMethodIntroPresenter
import com.p4.p2p.onboarding.msisdnmethodintro.internal.MsisdnMethodIntroPresenterImpl
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnNewAltScreen
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnNewPresenter
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnNewScreen
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnOnboardingView
import com.p4.p2p.onboarding.nocamerapermission.contract.NoCameraPermissionPresenter
import com.p4.p2p.onboarding.nocamerapermission.contract.NoCameraPermissionPresenterImpl
import com.p4.p2p.onboarding.nolocationpermission.contract.NoLocationPermissionPresenter
import com.p4.p2p.onboarding.nolocationpermission.contract.NoLocationPermissionPresenterImpl
import com.p4.p2p.onboarding.nopesel.di.NoPeselPresenter
import com.p4.p2p.onboarding.nopesel.di.NoPeselScreen
import com.p4.p2p.onboarding.nopeselintro.injection.NoPeselIntroPresenter
import com.p4.p2p.onboarding.nopeselintro.injection.NoPeselIntroPresenterImpl
import com.p4.p2p.onboarding.permissionmarketingoffer.presenter.PermissionMarketingOfferPresenter
import com.p4.p2p.onboarding.permissionmarketingoffer.presenter.PermissionMarketingOfferPresenterImpl
import com.p4.p2p.onboarding.pesel.injection.PeselPresenter
import com.p4.p2p.onboarding.pesel.injection.PeselView
import com.p4.p2p.onboarding.provisioningintro.injection.IntroPresenter
import com.p4.p2p.onboarding.provisioningintro.injection.IntroPresenterImpl
import com.p4.p2p.onboarding.provisioningscan.injection.ProvisioningScanPresenter
import com.p4.p2p.onboarding.provisioningscan.injection.ProvisioningScanView
import com.p4.p2p.onboarding.provisioningtyping.provisioning.ProvisioningTypingPresenter
import com.p4.p2p.onboarding.provisioningtyping.provisioning.ProvisioningTypingPresenterImpl
import com.p4.p2p.onboarding.referralcode.presenter.ReferralCodePresenter
import com.p4.p2p.onboarding.referralcode.presenter.ReferralCodePresenterImpl
import com.p4.p2p.onboarding.registrationconsents.contract.RegistrationConsentsPresenter
import com.p4.p2p.onboarding.registrationconsents.contract.RegistrationConsentsPresenterImpl
import com.p4.p2p.onboarding.registrationmanually.di.RegistrationManuallyPresenter
import com.p4.p2p.onboarding.registrationmanually.di.RegistrationManuallyPresenterImpl
import com.p4.p2p.onboarding.registrationmethod.di.RegistrationMethodPresenter
import com.p4.p2p.onboarding.registrationmethod.di.RegistrationMethodPresenterImpl
import com.p4.p2p.onboarding.registrationsocially.inject.RegistrationSociallyPresenter
import com.p4.p2p.onboarding.registrationsocially.inject.RegistrationSociallyPresenterImpl
import com.p4.p2p.onboarding.resetpasswordprovideemail.inject.PresenterContract
import com.p4.p2p.onboarding.resetpasswordprovideemail.inject.ResetPasswordPresenter
import com.p4.p2p.onboarding.tutorial.inject.Presenter
import com.p4.p2p.onboarding.tutorial.inject.TutorialPresenter
import com.p4.p2p.onboarding.tutorial.intro.screen.TutorialIntroPresenter
import com.p4.p2p.onboarding.tutorial.intro.screen.TutorialIntroPresenterImpl
import com.p4.p2p.onboarding.uber.contactphone.screen.ContactPhonePresenter
import com.p4.p2p.onboarding.uber.contactphone.screen.ContactPhonePresenterImpl
import com.p4.p2p.onboarding.uber.ubercalling.injection.UberCallingPresenter
import com.p4.p2p.onboarding.uber.ubercalling.injection.UberCallingPresenterImpl
import com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection.NoMicPermissionPresenter
import com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection.NoMicPermissionPresenterImpl
import com.p4.p2p.onboarding.uber.ubercoming.injection.UberComingPresenter
import com.p4.p2p.onboarding.uber.ubercoming.injection.UberComingPresenterImpl
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp.ConfirmationPresenter as UberComingCancellingConfirmationPresenter
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp.UberComingCancellingConfirmationView
import com.p4.p2p.onboarding.uber.uberintro.contract.UberIntroPresenter
import com.p4.p2p.onboarding.uber.uberintro.contract.UberIntroPresenterImpl
import com.p4.p2p.onboarding.uber.uberorder.factory.UberOrderPresenter
import com.p4.p2p.onboarding.uber.uberorder.factory.UberOrderPresenterContract
import com.p4.p2p.onboarding.uber.uberorder.wronglocation.factory.WrongLocationPresenter
import com.p4.p2p.onboarding.uber.uberorder.wronglocation.factory.WrongLocationView
import com.p4.p2p.onboarding.uber.uberprocessing.presenter.UberProcessingPresenter
import com.p4.p2p.onboarding.uber.uberprocessing.presenter.UberProcessingPresenterImpl
import com.p4.p2p.onboarding.uber.uberprocessing.nodriver.presenter.NoDriverPresenter
import com.p4.p2p.onboarding.uber.uberprocessing.nodriver.presenter.NoDriverPresenterImpl

/**
 * Exposes each presenter implementation under its contract type.
 */
object ScreenPresenterModule {

    /**
     * Returns the same FailMnpPresenterImpl instance typed as FailMnpPresenter. If the
     * implementation ever stops implementing that interface, this function fails to compile
     * instead of failing at run time.
     */
    fun asFailMnpView(failMnpPresenter: FailMnpPresenterImpl): FailMnpPresenter {
        return failMnpPresenter
    }

    /**
     * The parameter type SimCheckpointPresenter has no Impl suffix and the parameter name matches
     * neither type. Trace this binding by its types, SimCheckpointPresenter widened to
     * CheckpointPresenter, not by the parameter name.
     */
    fun asCheckpointView(onboardingSuccessPresenter: SimCheckpointPresenter): CheckpointPresenter {
        return onboardingSuccessPresenter
    }

    /**
     * The parameter is non-null, so a Kotlin caller cannot pass null. A Java caller passing null
     * is stopped by Kotlin's generated parameter check on this public function, before the return
     * is reached.
     */
    fun asLoginManuallyView(loginManuallyPresenter: LoginPresenterImpl): LoginPresenter {
        return loginManuallyPresenter
    }

    /**
     * The result exposes only LoginMethodPresenter's members, although the runtime object is still
     * the full LoginMethodPresenterImpl.
     */
    fun asLoginMethodView(loginMethodPresenter: LoginMethodPresenterImpl): LoginMethodPresenter {
        return loginMethodPresenter
    }

    /**
     * The parameter name carries an account prefix, but the types come from the onboarding
     * aboutedition package. The binding is AboutEditionPresenterImpl to AboutEditionPresenter.
     */
    fun asAccountAboutEditionView(accountAboutEditionPresenter: AboutEditionPresenterImpl): AboutEditionPresenter {
        return accountAboutEditionPresenter
    }

    /**
     * The return type here is AboutMeRouter rather than a presenter interface, so AboutMePresenter
     * must be a subtype of AboutMeRouter. Holders of the result see only the router's members.
     */
    fun asAccountAboutMeOnboardingView(accountAboutMeOnboardingPresenter: AboutMePresenter): AboutMeRouter {
        return accountAboutMeOnboardingPresenter
    }

    /**
     * Changing the return type to a type DeliverySelectPresenterImpl does not implement breaks
     * compilation here. That makes this function the place to check after editing either type.
     */
    fun asDeliverySelectView(deliverySelectPresenter: DeliverySelectPresenterImpl): DeliverySelectPresenter {
        return deliverySelectPresenter
    }

    fun asPickupWaitingView(pickupWaitingPresenter: PickupWaitingPresenterImpl): PickupWaitingPresenter {
        return pickupWaitingPresenter
    }

    /**
     * Same widening pattern for the delivery form screen: DeliveryFormPresenterImpl is returned as
     * DeliveryFormPresenter.
     */
    fun asDeliveryFormView(deliveryFormPresenter: DeliveryFormPresenterImpl): DeliveryFormPresenter {
        return deliveryFormPresenter
    }

    fun asFailLostMsisdnView(failLostMsisdnPresenter: FailLostMsisdnPresenterImpl): FailLostMsisdnPresenter {
        return failLostMsisdnPresenter
    }

    /**
     * The widening runs from OnboardingPresenter to OnboardingView. The presenter object itself is
     * therefore what code receives wherever this function supplies an OnboardingView, and any view
     * call made on the result lands on the presenter.
     */
    fun asOnboardingView(onboardingActivityPresenter: OnboardingPresenter): OnboardingView {
        return onboardingActivityPresenter
    }

    fun asMicrophoneRequestView(microphoneRequestPresenter: MicrophoneRequestPresenterImpl): MicrophoneRequestPresenter {
        return microphoneRequestPresenter
    }

    /**
     * Holders of the result can reach only CurrentOfferPresenter's members; a cast back to the
     * implementation would be needed to reach anything else.
     */
    fun asCurrentOfferView(currentOfferPresenter: CurrentOfferPresenterImpl): CurrentOfferPresenter {
        return currentOfferPresenter
    }

    fun asCurrentPostpaidModeView(currentPostpaidModePresenter: PostpaidModePresenterImpl): PostpaidModePresenter {
        return currentPostpaidModePresenter
    }

    fun asCurrentPrepaidIntroView(currentPrepaidIntroPresenter: PrepaidIntroPresenterImpl): PrepaidIntroPresenter {
        return currentPrepaidIntroPresenter
    }

    /**
     * Returns the processing-failure presenter as FailMnpProcessingPresenter. Its interface is a
     * different type from the FailMnpPresenter returned by the first function, although both names
     * concern a failure.
     */
    fun asFailMnpProcessingView(failMnpProcessingPresenter: FailMnpProcessingPresenterImpl): FailMnpProcessingPresenter {
        return failMnpProcessingPresenter
    }

    /**
     * The unqualified ConfirmationPresenter here is the one from the mnpapplicationconfirmation
     * package. The other type with that simple name, from the ubercoming cancelling-information
     * package, is imported under an alias, so the two never collide in this file.
     */
    fun asMnpApplicationConfirmationView(mnpApplicationConfirmationPresenter: MnpApplicationConfirmationPresenter): ConfirmationPresenter {
        return mnpApplicationConfirmationPresenter
    }

    /**
     * MnpBackWarningPresenterImpl is returned as MnpBackWarningPresenter with no change to the
     * object.
     */
    fun asMnpBackWarningView(mnpBackWarningPresenter: MnpBackWarningPresenterImpl): MnpBackWarningPresenter {
        return mnpBackWarningPresenter
    }

    /**
     * The contract PickerPresenter comes from the mnpnotificationselectionpicker package, even
     * though its simple name is generic.
     */
    fun asMnpNotificationSelectionPickerView(mnpNotificationSelectionPickerPresenter: PickerPresenterImpl): PickerPresenter {
        return mnpNotificationSelectionPickerPresenter
    }

    fun asModeIntroView(modeIntroPresenter: ModeIntroPresenterImpl): ModeIntroPresenter {
        return modeIntroPresenter
    }

    /**
     * The contract type here is MsisdnMnpActions, not a presenter interface. Whatever receives the
     * result can invoke only the actions that interface declares on the MsisdnMnpPresenter object.
     */
    fun asMsisdnMnpView(msisdnMnpPresenter: MsisdnMnpPresenter): MsisdnMnpActions {
        return msisdnMnpPresenter
    }

    /**
     * The OTP screen's implementation is narrowed to MsisdnOtpPresenter.
     */
    fun asMsisdnOtpView(msisdnOtpPresenter: MsisdnOtpPresenterImpl): MsisdnOtpPresenter {
        return msisdnOtpPresenter
    }

    fun asUberMnpIntroView(uberMnpIntroPresenter: UberMnpIntroPresenterImpl): UberMnpIntroPresenter {
        return uberMnpIntroPresenter
    }

    fun asUberWhereIntroView(uberWhereIntroPresenter: UberWhereIntroPresenterImpl): UberWhereIntroPresenter {
        return uberWhereIntroPresenter
    }

    /**
     * Plain Impl-to-interface widening: WarrantPresenterImpl becomes WarrantPresenter.
     */
    fun asWarrantView(warrantPresenter: WarrantPresenterImpl): WarrantPresenter {
        return warrantPresenter
    }

    /**
     * As with the MSISDN MNP binding, the returned type is an Actions interface.
     * MnpTechnicalBreakPopupPresenter must implement MnpTechnicalBreakPopupActions for this to
     * compile.
     */
    fun asMnpTechnicalBreakPopupView(mnpTechnicalBreakPopupFragmentPresenter: MnpTechnicalBreakPopupPresenter): MnpTechnicalBreakPopupActions {
        return mnpTechnicalBreakPopupFragmentPresenter
    }

    fun asMsisdnMethodView(msisdnMethodPresenter: MsisdnMethodPresenterImpl): MsisdnMethodPresenter {
        return msisdnMethodPresenter
    }

    /**
     * The intro variant is a separate pair of types from the method screen above; the two
     * functions do not share an instance unless callers pass the same one.
     */
    fun asMsisdnMethodIntroView(msisdnMethodIntroPresenter: MsisdnMethodIntroPresenterImpl): MsisdnMethodIntroPresenter {
        return msisdnMethodIntroPresenter
    }

    /**
     * Marked internal, so this function and the next are visible only inside the same Kotlin
     * module. Code in other modules cannot obtain a MsisdnNewScreen through this object.
     */
    internal fun asMsisdnNewView(msisdnNewPresenter: MsisdnNewPresenter): MsisdnNewScreen {
        return msisdnNewPresenter
    }

    /**
     * Widens MsisdnOnboardingView to MsisdnNewAltScreen. Each msisdnnew function returns only its
     * own argument, so whether both contracts are backed by one object depends entirely on what
     * callers pass in.
     */
    internal fun asMsisdnNewProxyView(msisdnNewPresenterProxy: MsisdnOnboardingView): MsisdnNewAltScreen {
        return msisdnNewPresenterProxy
    }

    /**
     * NoCameraPermissionPresenterImpl is returned as NoCameraPermissionPresenter; the location and
     * microphone permission screens below follow the same shape.
     */
    fun asNoCameraPermissionView(noCameraPermissionPresenter: NoCameraPermissionPresenterImpl): NoCameraPermissionPresenter {
        return noCameraPermissionPresenter
    }

    fun asNoLocationPermissionView(noLocationPermissionPresenter: NoLocationPermissionPresenterImpl): NoLocationPermissionPresenter {
        return noLocationPermissionPresenter
    }

    /**
     * Returns the presenter as NoPeselScreen. Consumers therefore see a screen-typed contract
     * while the object remains the NoPeselPresenter.
     */
    fun asNoPeselView(noPeselPresenter: NoPeselPresenter): NoPeselScreen {
        return noPeselPresenter
    }

    fun asNoPeselIntroView(noPeselIntroPresenter: NoPeselIntroPresenterImpl): NoPeselIntroPresenter {
        return noPeselIntroPresenter
    }

    /**
     * Returns the marketing-offer implementation under its interface with no other effect.
     */
    fun asPermissionMarketingOfferView(permissionMarketingOfferPresenter: PermissionMarketingOfferPresenterImpl): PermissionMarketingOfferPresenter {
        return permissionMarketingOfferPresenter
    }

    /**
     * The presenter is handed out as PeselView, so PeselPresenter must implement that view
     * interface.
     */
    fun asPeselView(peselPresenter: PeselPresenter): PeselView {
        return peselPresenter
    }

    fun asProvisioningIntroView(provisioningIntroPresenter: IntroPresenterImpl): IntroPresenter {
        return provisioningIntroPresenter
    }

    /**
     * Another presenter-to-view widening: ProvisioningScanPresenter is returned as
     * ProvisioningScanView.
     */
    fun asProvisioningScanView(provisioningScanPresenter: ProvisioningScanPresenter): ProvisioningScanView {
        return provisioningScanPresenter
    }

    /**
     * Of the three provisioning bindings, intro and typing return presenter interfaces, while scan
     * returns a view interface.
     */
    fun asProvisioningTypingView(provisioningTypingPresenter: ProvisioningTypingPresenterImpl): ProvisioningTypingPresenter {
        return provisioningTypingPresenter
    }

    fun asReferralCodeView(referralCodePresenter: ReferralCodePresenterImpl): ReferralCodePresenter {
        return referralCodePresenter
    }

    fun asRegistrationConsentsView(registrationConsentsPresenter: RegistrationConsentsPresenterImpl): RegistrationConsentsPresenter {
        return registrationConsentsPresenter
    }

    /**
     * The manual registration implementation is returned as RegistrationManuallyPresenter.
     */
    fun asRegistrationManuallyView(registrationManuallyPresenter: RegistrationManuallyPresenterImpl): RegistrationManuallyPresenter {
        return registrationManuallyPresenter
    }

    fun asRegistrationMethodView(registrationMethodPresenter: RegistrationMethodPresenterImpl): RegistrationMethodPresenter {
        return registrationMethodPresenter
    }

    /**
     * The socially-named implementation is narrowed to RegistrationSociallyPresenter; the method
     * and manual variants above are separate types with separate bindings.
     */
    fun asRegistrationSociallyView(registrationSociallyPresenter: RegistrationSociallyPresenterImpl): RegistrationSociallyPresenter {
        return registrationSociallyPresenter
    }

    /**
     * ResetPasswordPresenter and PresenterContract both come from the resetpasswordprovideemail
     * package. The distinct contract name keeps it apart from the tutorial package's Presenter
     * used just below.
     */
    fun asResetPasswordView(resetPasswordProvideEmailPresenter: ResetPasswordPresenter): PresenterContract {
        return resetPasswordProvideEmailPresenter
    }

    /**
     * Presenter here is the tutorial package's interface. No other import shares that simple name,
     * so no alias is needed.
     */
    fun asTutorialView(tutorialPresenter: TutorialPresenter): Presenter {
        return tutorialPresenter
    }

    fun asTutorialIntroView(tutorialIntroPresenter: TutorialIntroPresenterImpl): TutorialIntroPresenter {
        return tutorialIntroPresenter
    }

    /**
     * ContactPhonePresenterImpl is returned as ContactPhonePresenter.
     */
    fun asContactPhoneView(contactPhonePresenter: ContactPhonePresenterImpl): ContactPhonePresenter {
        return contactPhonePresenter
    }

    fun asUberCallingView(uberCallingPresenter: UberCallingPresenterImpl): UberCallingPresenter {
        return uberCallingPresenter
    }

    /**
     * The microphone-permission screen nested under Uber calling gets its own contract,
     * NoMicPermissionPresenter. It is separate from the onboarding MicrophoneRequestPresenter
     * bound earlier.
     */
    fun asNoMicPermissionView(noMicPermissionPresenter: NoMicPermissionPresenterImpl): NoMicPermissionPresenter {
        return noMicPermissionPresenter
    }

    fun asUberComingView(uberComingPresenter: UberComingPresenterImpl): UberComingPresenter {
        return uberComingPresenter
    }

    /**
     * The parameter type is the aliased ConfirmationPresenter from the ubercoming
     * cancelling-information package, widened to UberComingCancellingConfirmationView. Without the
     * alias in the imports, the two ConfirmationPresenter imports would clash and the file would
     * not compile.
     */
    fun asUberComingCancellingConfirmationView(uberComingCancellingConfirmationPresenter: UberComingCancellingConfirmationPresenter): UberComingCancellingConfirmationView {
        return uberComingCancellingConfirmationPresenter
    }

    fun asUberIntroView(uberIntroPresenter: UberIntroPresenterImpl): UberIntroPresenter {
        return uberIntroPresenter
    }

    /**
     * Returns UberOrderPresenter under UberOrderPresenterContract, the contract used for the order
     * screen.
     */
    fun asUberOrderView(uberOrderPresenter: UberOrderPresenter): UberOrderPresenterContract {
        return uberOrderPresenter
    }

    /**
     * The wrong-location screen's presenter is exposed as WrongLocationView, so callers see a
     * view-typed contract.
     */
    fun asUberOrderWrongLocationView(uberOrderWrongLocationPresenter: WrongLocationPresenter): WrongLocationView {
        return uberOrderWrongLocationPresenter
    }

    /**
     * UberProcessingPresenterImpl is returned as UberProcessingPresenter, unchanged.
     */
    fun asUberProcessingView(uberProcessingPresenter: UberProcessingPresenterImpl): UberProcessingPresenter {
        return uberProcessingPresenter
    }

    /**
     * To add a screen, add its imports and one more function of this shape, with the
     * implementation as the parameter type and the contract as the return type.
     */
    fun asUberNoDriverView(uberNoDriverPresenter: NoDriverPresenterImpl): NoDriverPresenter {
        return uberNoDriverPresenter
    }

}
