/*
 * Maps implementation classes to the interfaces that the login, onboarding and Uber screens ask
 * for. Each binding is its own function: it takes the concrete instance and returns it unchanged,
 * typed as the interface. The functions share no state and can be called in any order. Each result
 * is the argument that was passed in, so the caller decides whether that instance is new or
 * shared. Two implementation classes are each exposed under two interfaces, so each of those
 * classes must keep meeting both contracts.
 */
package com.p4.p2p.di.component2

import com.p4.p2p.login.auth.LoginRepository
import com.p4.p2p.login.auth.LoginRepositoryImpl
import com.p4.p2p.onboarding.delivery.DeliveryRepository
import com.p4.p2p.onboarding.delivery.DeliveryRepositoryImpl
import com.p4.p2p.onboarding.aboutedition.aboutedition.presenter.AboutEditionRepository
import com.p4.p2p.onboarding.aboutedition.aboutedition.presenter.AboutEditionRepositoryImpl
import com.p4.p2p.onboarding.aboutme.factory.AboutMeRepository
import com.p4.p2p.onboarding.aboutme.factory.AboutMeRepositoryImpl
import com.p4.p2p.onboarding.deliveryform.delivery.DeliveryFormRepository
import com.p4.p2p.onboarding.deliveryform.delivery.DeliveryFormRepositoryImpl
import com.p4.p2p.onboarding.faillostmsisdn.injection.FailLostMsisdnRepository
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodRepository
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodRepositoryImpl
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data.ConfirmationRepository
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data.ApplicationConfirmationRepository
import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningRepository
import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningRepositoryImpl
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroRepository
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroRepositoryImpl
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpRepository
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.OtpRepositoryImpl
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnNewRepository
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnRepositoryImpl
import com.p4.p2p.onboarding.nopesel.di.NoPeselRepository
import com.p4.p2p.onboarding.nopesel.di.NoPeselRepositoryImpl
import com.p4.p2p.onboarding.permissionmarketingoffer.presenter.PermissionMarketingOfferRepository
import com.p4.p2p.onboarding.permissionmarketingoffer.presenter.PermissionMarketingOfferRepositoryImpl
import com.p4.p2p.onboarding.pesel.injection.PeselRepository
import com.p4.p2p.onboarding.pesel.injection.PeselRepositoryImpl
import com.p4.p2p.onboarding.provisioningscan.injection.ProvisioningScanCoordinator
import com.p4.p2p.onboarding.provisioningscan.injection.ProvisioningScanService
import com.p4.p2p.onboarding.provisioningtyping.provisioning.ProvisioningTypingRepository
import com.p4.p2p.onboarding.provisioningtyping.provisioning.ProvisioningTypingRepositoryImpl
import com.p4.p2p.onboarding.referralcode.presenter.ReferralCodeRepository
import com.p4.p2p.onboarding.referralcode.presenter.ReferralCodeRepositoryImpl
import com.p4.p2p.onboarding.registrationmanually.di.RegistrationRepository
import com.p4.p2p.onboarding.registrationmanually.di.RegistrationRepositoryImpl
import com.p4.p2p.onboarding.uber.contactphone.screen.ContactPhoneRepository
import com.p4.p2p.onboarding.uber.contactphone.screen.OnboardingAccountRepository
import com.p4.p2p.onboarding.uber.ubercoming.injection.UberComingRepository
import com.p4.p2p.onboarding.uber.ubercoming.injection.UberComingRepositoryImpl
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp.UberCancellingInformationScreen
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp.ConfirmationInteractor
import com.p4.p2p.onboarding.uber.uberorder.factory.UberOrderRepository
import com.p4.p2p.onboarding.uber.uberorder.factory.UberOrderRepositoryImpl
import com.p4.p2p.onboarding.uber.uberprocessing.presenter.UberProcessingRepository
import com.p4.p2p.onboarding.uber.uberprocessing.presenter.UberLocationPresenter

/**
 * Holds binder functions only. Because it is an object, there is a single instance and nothing has
 * to be constructed before the functions are called.
 */
object RepositoryModule {

    /**
     * Returns its argument widened to LoginRepository. The parameter type must stay a subtype of
     * the return type or this body stops compiling, and the same holds for every function below.
     */
    fun provideLoginRepository(loginRepository: LoginRepositoryImpl): LoginRepository = loginRepository

    fun providePartnerDeliveryRepository(partnerDeliveryRepository: DeliveryRepositoryImpl): DeliveryRepository = partnerDeliveryRepository

    fun provideAccountAboutEditionRepository(accountAboutEditionRepository: AboutEditionRepositoryImpl): AboutEditionRepository = accountAboutEditionRepository

    fun provideAccountAboutMeOnboardingRepository(accountAboutMeOnboardingRepository: AboutMeRepositoryImpl): AboutMeRepository = accountAboutMeOnboardingRepository

    fun provideDeliveryFormRepository(deliveryFormRepository: DeliveryFormRepositoryImpl): DeliveryFormRepository = deliveryFormRepository

    /**
     * MsisdnMethodRepositoryImpl is handed out here as FailLostMsisdnRepository and in
     * provideMsisdnMethodRepository as MsisdnMethodRepository, so a change to that class must keep
     * both interfaces implemented.
     */
    fun provideFailLostMsisdnRepository(msisdnMethodRepository: MsisdnMethodRepositoryImpl): FailLostMsisdnRepository = msisdnMethodRepository

    /**
     * Marked internal, so only code in the same Kotlin module can call it. The
     * ConfirmationRepository returned here is the one from the mnp application confirmation
     * package, not the resubscribe ConfirmationRepository bound in SelfCareRepositoryModule.
     */
    internal fun provideMnpApplicationConfirmationRepository(mnpApplicationConfirmationRepository: ApplicationConfirmationRepository): ConfirmationRepository = mnpApplicationConfirmationRepository

    internal fun provideMnpBackWarningRepository(mnpBackWarningRepository: MnpBackWarningRepositoryImpl): MnpBackWarningRepository = mnpBackWarningRepository

    fun provideModeIntroRepository(modeIntroRepository: ModeIntroRepositoryImpl): ModeIntroRepository = modeIntroRepository

    fun provideMsisdnOtpRepository(msisdnOtpRepository: OtpRepositoryImpl): MsisdnOtpRepository = msisdnOtpRepository

    /**
     * Internal like provideMnpApplicationConfirmationRepository. MsisdnRepositoryImpl is exposed
     * as MsisdnNewRepository, whose name does not match the implementation's name.
     */
    internal fun provideMsisdnNewRepository(msisdnNewRepository: MsisdnRepositoryImpl): MsisdnNewRepository = msisdnNewRepository

    fun provideNoPeselRepository(noPeselRepository: NoPeselRepositoryImpl): NoPeselRepository = noPeselRepository

    fun providePermissionMarketingOfferRepository(permissionMarketingOfferRepository: PermissionMarketingOfferRepositoryImpl): PermissionMarketingOfferRepository = permissionMarketingOfferRepository

    fun providePeselRepository(peselRepository: PeselRepositoryImpl): PeselRepository = peselRepository

    /**
     * ProvisioningScanService is returned as ProvisioningScanCoordinator. The names do not follow
     * the Impl pattern, but the function still only widens its argument.
     */
    fun provideProvisioningScanRepository(provisioningScanRepository: ProvisioningScanService): ProvisioningScanCoordinator = provisioningScanRepository

    fun provideProvisioningTypingRepository(provisioningTypingRepository: ProvisioningTypingRepositoryImpl): ProvisioningTypingRepository = provisioningTypingRepository

    fun provideReferralCodeRepository(referralCodeRepository: ReferralCodeRepositoryImpl): ReferralCodeRepository = referralCodeRepository

    fun provideRegistrationRepository(registrationRepository: RegistrationRepositoryImpl): RegistrationRepository = registrationRepository

    /**
     * The parameter is OnboardingAccountRepository rather than an Impl class, and callers asking
     * for ContactPhoneRepository receive that object.
     */
    fun provideContactPhoneRepository(contactPhoneRepository: OnboardingAccountRepository): ContactPhoneRepository = contactPhoneRepository

    fun provideUberComingRepository(uberComingRepository: UberComingRepositoryImpl): UberComingRepository = uberComingRepository

    /**
     * Callers of UberCancellingInformationScreen receive the ConfirmationInteractor argument,
     * returned unchanged under that type.
     */
    fun provideUberComingCancellingConfirmationRepository(uberComingCancellingConfirmationRepository: ConfirmationInteractor): UberCancellingInformationScreen = uberComingCancellingConfirmationRepository

    fun provideUberOrderRepository(uberOrderRepository: UberOrderRepositoryImpl): UberOrderRepository = uberOrderRepository

    /**
     * UberLocationPresenter is returned as UberProcessingRepository, so it must implement that
     * interface.
     */
    fun provideUberProcessingRepository(uberProcessingRepository: UberLocationPresenter): UberProcessingRepository = uberProcessingRepository

    fun provideMsisdnMethodRepository(msisdnMethodRepository: MsisdnMethodRepositoryImpl): MsisdnMethodRepository = msisdnMethodRepository

    /**
     * Both the parameter type and the return type are written fully qualified because two
     * different RegistrationRepository interfaces exist, and the imported name means the manual
     * registration one. This function hands out the same RegistrationRepositoryImpl class under
     * the socially package's interface too.
     */
    fun provideRegistrationSociallyRepository(
        registrationRepository: com.p4.p2p.onboarding.registrationmanually.di.RegistrationRepositoryImpl
    ): com.p4.p2p.onboarding.registrationsocially.inject.RegistrationRepository = registrationRepository
}
