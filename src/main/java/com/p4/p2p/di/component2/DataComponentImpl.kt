/*
 * Keeps the repository bindings that onboarding screens share, and passes itself to every
 * ScreenComponentImpl it creates, so all screen components built from one instance see the same
 * bindings. Each repository field is a javax.inject.Provider lambda. On every get() it takes an
 * implementation from the app component and runs it through a RepositoryModule method, so nothing
 * is built until a screen asks. Only accountAboutMeState caches its object.
 * aboutEditionRepositoryImpl is created from it during construction, so those two fields must keep
 * their declaration order.
 */
package com.p4.p2p.di.component2

import com.app.di.providers.ActivityModule
import com.p4.p2p.di.component.DaggerFolxAppComponent
import com.p4.p2p.onboarding.aboutedition.aboutedition.presenter.AccountAboutEditionRepositoryFactory
import com.p4.p2p.onboarding.aboutme.factory.AboutMeViewModelFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The onboarding ("data") component: the onboarding repositories, held while the onboarding runs.
 */
class DataComponentImpl(internal val app: DaggerFolxAppComponent) : ComponentFactory {

    /**
     * DoubleCheck.provider keeps the first object the AboutMeViewModelFactory yields and returns
     * it on every later get(). The about-edition repository and two presenters in
     * ScreenComponentImpl all read this one object.
     */
    internal val accountAboutMeState = DoubleCheck.provider(AboutMeViewModelFactory.create(app.userDataPrefs))
    /**
     * Reads aboutEditionRepositoryImpl, which is assigned last in the constructor. That works
     * because get() runs only after construction; calling it from an earlier initializer would
     * find the field unassigned.
     */
    internal val aboutEditionRepository = Provider { RepositoryModule.provideAccountAboutEditionRepository(aboutEditionRepositoryImpl.get()) }
    internal val aboutMeRepository = Provider { RepositoryModule.provideAccountAboutMeOnboardingRepository(app.aboutMeRepositoryImpl.get()) }
    internal val confirmationRepositoryData = Provider { RepositoryModule.provideMnpApplicationConfirmationRepository(app.applicationConfirmationRepository.get()) }
    internal val contactPhoneRepository = Provider { RepositoryModule.provideContactPhoneRepository(app.onboardingAccountRepository.get()) }
    internal val deliveryFormRepository = Provider { RepositoryModule.provideDeliveryFormRepository(app.deliveryFormRepositoryImpl.get()) }
    internal val deliveryRepository = Provider { RepositoryModule.providePartnerDeliveryRepository(app.deliveryRepositoryImpl.get()) }
    internal val failLostMsisdnRepository = Provider { RepositoryModule.provideFailLostMsisdnRepository(app.msisdnMethodRepositoryImpl.get()) }
    internal val loginRepository = Provider { RepositoryModule.provideLoginRepository(app.loginRepositoryImpl.get()) }
    internal val mnpBackWarningRepository = Provider { RepositoryModule.provideMnpBackWarningRepository(app.mnpBackWarningRepositoryImpl.get()) }
    internal val modeIntroRepository = Provider { RepositoryModule.provideModeIntroRepository(app.modeIntroRepositoryImpl.get()) }
    internal val msisdnMethodRepository = Provider { RepositoryModule.provideMsisdnMethodRepository(app.msisdnMethodRepositoryImpl.get()) }
    internal val msisdnOtpRepository = Provider { RepositoryModule.provideMsisdnOtpRepository(app.otpRepositoryImpl.get()) }
    internal val permissionMarketingOfferRepository = Provider { RepositoryModule.providePermissionMarketingOfferRepository(app.permissionMarketingOfferRepositoryImpl.get()) }
    internal val peselRepository = Provider { RepositoryModule.providePeselRepository(app.peselRepositoryImpl.get()) }
    internal val provisioningScanCoordinator = Provider { RepositoryModule.provideProvisioningScanRepository(app.provisioningScanService.get()) }
    internal val provisioningTypingRepository = Provider { RepositoryModule.provideProvisioningTypingRepository(app.provisioningTypingRepositoryImpl.get()) }
    internal val referralCodeRepository = Provider { RepositoryModule.provideReferralCodeRepository(app.referralCodeRepositoryImpl.get()) }
    /**
     * Both registration bindings wrap app.registrationRepositoryImpl through different
     * RepositoryModule methods. In the same way, failLostMsisdnRepository and
     * msisdnMethodRepository both wrap app.msisdnMethodRepositoryImpl.
     */
    internal val registrationRepositoryDi = Provider { RepositoryModule.provideRegistrationRepository(app.registrationRepositoryImpl.get()) }
    internal val registrationRepositoryInject = Provider { RepositoryModule.provideRegistrationSociallyRepository(app.registrationRepositoryImpl.get()) }
    internal val uberComingRepository = Provider { RepositoryModule.provideUberComingRepository(app.uberComingRepositoryImpl.get()) }
    internal val uberOrderRepository = Provider { RepositoryModule.provideUberOrderRepository(app.uberOrderRepositoryImpl.get()) }
    internal val uberProcessingRepository = Provider { RepositoryModule.provideUberProcessingRepository(app.uberLocationPresenter.get()) }
    /**
     * Gets accountAboutMeState as a direct argument rather than through a lambda, so it must stay
     * below that field.
     */
    internal val aboutEditionRepositoryImpl = AccountAboutEditionRepositoryFactory.create(app.onboardingRetrofitService, app.httpErrorMapper, app.onboardingResponseHandler, accountAboutMeState)

    /**
     * Every call returns a new ScreenComponentImpl bound to this component and activityModule.
     */
    override fun createComponent(
        viewProvider: ScreenPresenterModule,
        activityWrapper: FragmentActivityWrapper,
        schedulerModule: SchedulerModule,
        activityModule: ActivityModule
    ): ScreenComponent = ScreenComponentImpl(this, activityModule)
}
