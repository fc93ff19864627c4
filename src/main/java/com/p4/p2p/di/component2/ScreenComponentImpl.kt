/*
 * Wires the onboarding, login and courier screens named by its inject overloads. The constructor
 * builds one presenter factory per screen from three sources: the app component, the repositories
 * of the DataComponentImpl that created it, and an ActivityGraph for the current activity. Each
 * inject call then pushes the matching presenter and shared helpers into the given fragment or
 * activity. Most screens use a pair of fields: an eager factory created with its dependencies, and
 * a Provider lambda that, on get(), passes the factory's result through a ScreenPresenterModule
 * view method. Lambdas defer their reads and so may name fields declared further down, but
 * arguments handed directly to a create() call must already be assigned above, which fixes the
 * declaration order. No field here caches an object; how often one is rebuilt depends on the
 * factories and app providers.
 */
package com.p4.p2p.di.component2

import com.app.di.providers.ActivityModule
import com.p4.p2p.FailMnp.FailMnpFragment
import com.p4.p2p.FailMnp.factory.FailMnpFactory
import com.p4.p2p.checkpoint.SessionModuleFactory
import com.p4.p2p.common.BaseToolbarFragmentMembersInjector
import com.p4.p2p.common.GenericViewMembersInjector
import com.p4.p2p.common.PresenterMembersInjector
import com.p4.p2p.common.ScreenMembersInjector
import com.p4.p2p.di.component.ActivityGraph
import com.p4.p2p.i.content.ContentSuccessFragment
import com.p4.p2p.login.LoginManuallyFragment
import com.p4.p2p.login.auth.LoginFragmentFactory
import com.p4.p2p.login.method.LoginMethodFragment
import com.p4.p2p.login.method.injection.LoginMethodPresenterImpl_Factory
import com.p4.p2p.onboarding.OnboardingActivity
import com.p4.p2p.onboarding.OnboardingActivity_MembersInjector
import com.p4.p2p.onboarding.OnboardingPresenter_Factory
import com.p4.p2p.onboarding.aboutedition.AccountAboutEditionFragment
import com.p4.p2p.onboarding.aboutedition.aboutedition.presenter.AccountAboutEditionPresenterFactory
import com.p4.p2p.onboarding.aboutme.AccountAboutMeOnboardingFragment
import com.p4.p2p.onboarding.aboutme.factory.AboutMeFragmentFactory
import com.p4.p2p.onboarding.delivery.deliveryselect.DeliverySelectFragment
import com.p4.p2p.onboarding.delivery.deliveryselect.mvp.DeliverySelectFactory
import com.p4.p2p.onboarding.delivery.pickupwaiting.PickupWaitingFragment
import com.p4.p2p.onboarding.delivery.pickupwaiting.presenter.PickupWaitingFactory
import com.p4.p2p.onboarding.deliveryform.DeliveryFormFragment
import com.p4.p2p.onboarding.deliveryform.delivery.DeliveryFormFragmentFactory
import com.p4.p2p.onboarding.faillostmsisdn.FailLostMsisdnFragment
import com.p4.p2p.onboarding.faillostmsisdn.injection.FailLostMsisdnPresenterFactory
import com.p4.p2p.onboarding.microphonerequest.MicrophoneRequestFragment
import com.p4.p2p.onboarding.microphonerequest.MicrophoneRequestPresenterFactory
import com.p4.p2p.onboarding.mnp.currentoffer.CurrentOfferFragment
import com.p4.p2p.onboarding.mnp.currentoffer.injection.CurrentOfferPresenterImpl_Factory
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.CurrentPostpaidModeFragment
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract.PostpaidModePresenterImpl_Factory
import com.p4.p2p.onboarding.mnp.currentprepaidintro.CurrentPrepaidIntroFragment
import com.p4.p2p.onboarding.mnp.currentprepaidintro.contract.PrepaidIntroPresenterImpl_Factory
import com.p4.p2p.onboarding.mnp.failmnpprocessing.FailMnpProcessingFragment
import com.p4.p2p.onboarding.mnp.failmnpprocessing.contract.FailMnpProcessingFactory
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.MnpApplicationConfirmationFragment
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data.MnpApplicationConfirmationFactory
import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningFragment
import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningFragmentFactory
import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.MnpNotificationSelectionPickerFragment
import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract.MnpNotificationSelectionPickerFragmentFactory
import com.p4.p2p.onboarding.mnp.modeintro.ModeIntroFragment
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroFragmentFactory
import com.p4.p2p.onboarding.mnp.msisdnmnp.MsisdnMnpFragment
import com.p4.p2p.onboarding.mnp.msisdnmnp.injection.MsisdnMnpFactory
import com.p4.p2p.onboarding.mnp.msisdnotp.MsisdnOtpFragment
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpFactory
import com.p4.p2p.onboarding.mnp.ubermnpintro.UberMnpIntroFragment
import com.p4.p2p.onboarding.mnp.ubermnpintro.injection.UberMnpIntroPresenter_Factory
import com.p4.p2p.onboarding.mnp.uberwhereintro.mvp.UberWhereIntroFragment
import com.p4.p2p.onboarding.mnp.uberwhereintro.mvp.UberWhereIntroPresenter_Factory
import com.p4.p2p.onboarding.mnp.warrant.WarrantFragment
import com.p4.p2p.onboarding.mnp.warrant.contract.WarrantPresenter_Factory
import com.p4.p2p.onboarding.mnptechnicalbreakpopup.MnpTechnicalBreakPopupFragment
import com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract.MnpTechnicalBreakPopupPresenter_Factory
import com.p4.p2p.onboarding.msisdnmethod.MsisdnMethodFragment
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodPresenter_Factory
import com.p4.p2p.onboarding.msisdnmethodintro.MsisdnMethodIntroFragment
import com.p4.p2p.onboarding.msisdnmethodintro.internal.MsisdnMethodIntroPresenterImpl_Factory
import com.p4.p2p.onboarding.msisdnnew.MsisdnNewFragment
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnNewPresenter_Factory
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnRepositoryImpl_Factory
import com.p4.p2p.onboarding.nocamerapermission.NoCameraPermissionFragment
import com.p4.p2p.onboarding.nocamerapermission.contract.NoCameraPermissionPresenter_Factory
import com.p4.p2p.onboarding.nolocationpermission.NoLocationPermissionFragment
import com.p4.p2p.onboarding.nolocationpermission.contract.NoLocationPermissionPresenter_Factory
import com.p4.p2p.onboarding.nopesel.NoPeselFragment
import com.p4.p2p.onboarding.nopesel.di.NoPeselPresenter_Factory
import com.p4.p2p.onboarding.nopesel.di.NoPeselRepository_Factory
import com.p4.p2p.onboarding.nopeselintro.NoPeselIntroFragment
import com.p4.p2p.onboarding.nopeselintro.injection.NoPeselIntroPresenterFactory
import com.p4.p2p.onboarding.permissionmarketingoffer.PermissionMarketingOfferFragment
import com.p4.p2p.onboarding.permissionmarketingoffer.presenter.PermissionMarketingOfferPresenterFactory
import com.p4.p2p.onboarding.pesel.PeselFragment
import com.p4.p2p.onboarding.pesel.injection.PeselPresenterFactory
import com.p4.p2p.onboarding.provisioningintro.ProvisioningIntroFragment
import com.p4.p2p.onboarding.provisioningintro.injection.ProvisioningIntroPresenterFactory
import com.p4.p2p.onboarding.provisioningscan.ProvisioningScanFragment
import com.p4.p2p.onboarding.provisioningscan.ProvisioningScanFragment_MembersInjector
import com.p4.p2p.onboarding.provisioningscan.injection.ProvisioningScanFactory
import com.p4.p2p.onboarding.provisioningtyping.ProvisioningTypingFragment
import com.p4.p2p.onboarding.provisioningtyping.provisioning.ProvisioningTypingPresenterFactory
import com.p4.p2p.onboarding.referralcode.ReferralCodeFragment
import com.p4.p2p.onboarding.referralcode.ReferralCodeFragment_MembersInjector
import com.p4.p2p.onboarding.referralcode.presenter.ReferralCodePresenter_Factory
import com.p4.p2p.onboarding.registrationconsents.RegistrationConsentsFragment
import com.p4.p2p.onboarding.registrationconsents.contract.RegistrationConsentsPresenter_Factory
import com.p4.p2p.onboarding.registrationmanually.RegistrationManuallyFragment
import com.p4.p2p.onboarding.registrationmanually.di.RegistrationManuallyPresenterFactory
import com.p4.p2p.onboarding.registrationmethod.RegistrationMethodFragment
import com.p4.p2p.onboarding.registrationmethod.di.RegistrationMethodControllerFactory
import com.p4.p2p.onboarding.registrationsocially.RegistrationSociallyFragment
import com.p4.p2p.onboarding.registrationsocially.inject.RegistrationPresenter_Factory
import com.p4.p2p.onboarding.resetpasswordprovideemail.ResetPasswordProvideEmailFragment
import com.p4.p2p.onboarding.resetpasswordprovideemail.inject.ResetPasswordPresenter_Factory
import com.p4.p2p.onboarding.tutorial.TutorialFragment
import com.p4.p2p.onboarding.tutorial.inject.TutorialPresenter_Factory
import com.p4.p2p.onboarding.tutorial.intro.TutorialIntroFragment
import com.p4.p2p.onboarding.tutorial.intro.screen.TutorialIntroPresenter_Factory
import com.p4.p2p.onboarding.uber.contactphone.ContactPhoneFragment
import com.p4.p2p.onboarding.uber.contactphone.screen.ContactPhoneController_Factory
import com.p4.p2p.onboarding.uber.ubercalling.UberCallingActivity
import com.p4.p2p.onboarding.uber.ubercalling.UberCallingActivity_MembersInjector
import com.p4.p2p.onboarding.uber.ubercalling.injection.UberCallingFactory
import com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.NoMicPermissionFragment
import com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection.NoMicPermissionFactory
import com.p4.p2p.onboarding.uber.ubercoming.UberComingFragment
import com.p4.p2p.onboarding.uber.ubercoming.UberComingMembersInjector
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.UberComingCancellingConfirmationFragment
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp.ConfirmationInteractorFactory
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp.ConfirmationPresenterFactory
import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp.UberCancellingInformationScreen
import com.p4.p2p.onboarding.uber.ubercoming.injection.UberComingFactory
import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment
import com.p4.p2p.onboarding.uber.uberintro.contract.IntroPresenterFactory
import com.p4.p2p.onboarding.uber.uberorder.UberOrderFragment
import com.p4.p2p.onboarding.uber.uberorder.UberOrderFragmentMembersInjector
import com.p4.p2p.onboarding.uber.uberorder.factory.UberOrderPresenterFactory
import com.p4.p2p.onboarding.uber.uberorder.wronglocation.UberOrderWrongLocationFragment
import com.p4.p2p.onboarding.uber.uberorder.wronglocation.factory.WrongLocationPresenterFactory
import com.p4.p2p.onboarding.uber.uberprocessing.UberProcessingFragment
import com.p4.p2p.onboarding.uber.uberprocessing.UberProcessingFragmentMembersInjector
import com.p4.p2p.onboarding.uber.uberprocessing.nodriver.UberNoDriverFragment
import com.p4.p2p.onboarding.uber.uberprocessing.nodriver.presenter.UberNoDriverPresenterFactory
import com.p4.p2p.onboarding.uber.uberprocessing.presenter.UberProcessingPresenterFactory
import com.p4.p2p.utils.SocialLoginHandlerFactory
import com.p4.p2p.utils.mappers.UberRideInfoMapper
import javax.inject.Provider

/**
 * A new instance for each injection of an onboarding, login or courier screen.
 */
class ScreenComponentImpl(private val data: DataComponentImpl, activityModule: ActivityModule) : ScreenComponent {

    /**
     * Taken from the data component rather than passed in separately, so every app provider read
     * here is the same provider object the data component and any sibling screen component read.
     */
    private val app = data.app
    /**
     * Built once per screen component from the app component and the activityModule given to
     * createComponent. It supplies the navigator, error handler, permission checker, auth
     * provider, location controller and other activity-bound pieces. It must stay above the
     * factory fields, because their create() calls read g's members while the constructor runs and
     * would otherwise hit g before it is assigned.
     */
    private val g = ActivityGraph(app, activityModule)

    /**
     * The lambda names aboutEditionPresenterImpl on the next line, which works because it runs
     * only when an AccountAboutEditionFragment is injected. Each get() calls the factory again and
     * passes its result through asAccountAboutEditionView.
     */
    private val aboutEditionPresenter = Provider { ScreenPresenterModule.asAccountAboutEditionView(aboutEditionPresenterImpl.get()) }
    /**
     * Every presenter factory in this class gets the same four leading arguments: analytics
     * tracker, configuration manager, g's screen navigator and the deep link handler. This one
     * also gets data.aboutEditionRepository, whose underlying implementation was built with the
     * shared accountAboutMeState, plus the about-edition and email state handlers.
     */
    private val aboutEditionPresenterImpl = AccountAboutEditionPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.accountAboutEditionHandler, data.aboutEditionRepository, app.userDataPrefs, app.emailStateHandler, g.errorHandler)
    /**
     * Here the factory comes before its view lambda, the reverse of most pairs in this class.
     * Either order works, because aboutMeRouter reads this field only when get() is called.
     */
    private val aboutMePresenter = AboutMeFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.onboardingStateHandler, app.checkpointMapper, app.userDataPrefs, app.accountServiceData, data.aboutMeRepository, g.errorHandler)
    private val aboutMeRouter = Provider { ScreenPresenterModule.asAccountAboutMeOnboardingView(aboutMePresenter.get()) }
    /**
     * Wraps simCheckpointPresenter, declared much further down. ContentSuccessFragment is the only
     * screen that receives this view.
     */
    private val checkpointPresenter = Provider { ScreenPresenterModule.asCheckpointView(simCheckpointPresenter.get()) }
    /**
     * Wraps mnpApplicationConfirmationPresenter, which is created further down with
     * data.accountAboutMeState. So the screen gets the same cached object the data component hands
     * to its about-edition repository.
     */
    private val confirmationPresenterData = Provider { ScreenPresenterModule.asMnpApplicationConfirmationView(mnpApplicationConfirmationPresenter.get()) }
    private val contactPhonePresenter = Provider { ScreenPresenterModule.asContactPhoneView(contactPhonePresenterImpl.get()) }
    /**
     * Combines app.ridePrefs with data.contactPhoneRepository. The data component builds that
     * repository from app.onboardingAccountRepository, not from a contact-phone-specific
     * implementation.
     */
    private val contactPhonePresenterImpl = ContactPhoneController_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs, app.ridePrefs, data.contactPhoneRepository, app.checkpointMapper, g.errorHandler)
    private val currentOfferPresenter = Provider { ScreenPresenterModule.asCurrentOfferView(currentOfferPresenterImpl.get()) }
    private val currentOfferPresenterImpl = CurrentOfferPresenterImpl_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs)
    private val deliveryFormPresenter = Provider { ScreenPresenterModule.asDeliveryFormView(deliveryFormPresenterImpl.get()) }
    private val deliveryFormPresenterImpl = DeliveryFormFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.deliveryFormRepository, app.checkpointMapper, app.userDataPrefs, g.errorHandler)
    private val deliverySelectPresenter = Provider { ScreenPresenterModule.asDeliverySelectView(deliverySelectPresenterImpl.get()) }
    /**
     * data.deliveryRepository is the same provider that pickupWaitingPresenterImpl receives, so
     * the delivery selection and pickup waiting screens reach one repository binding.
     */
    private val deliverySelectPresenterImpl = DeliverySelectFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.deliveryRepository, g.errorHandler, app.userDataPrefs)
    private val failLostMsisdnPresenter = Provider { ScreenPresenterModule.asFailLostMsisdnView(failLostMsisdnPresenterImpl.get()) }
    /**
     * data.failLostMsisdnRepository wraps the same app.msisdnMethodRepositoryImpl as
     * data.msisdnMethodRepository. app.msisdnLockMapper is also given to the MSISDN method and MNP
     * number presenters.
     */
    private val failLostMsisdnPresenterImpl = FailLostMsisdnPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs, data.failLostMsisdnRepository, app.msisdnLockMapper, g.errorHandler)
    /**
     * Reads failMnpPresenterImpl, which is assigned near the end of the class. This holds only
     * because get() is deferred until inject(FailMnpFragment) runs.
     */
    private val failMnpPresenter = Provider { ScreenPresenterModule.asFailMnpView(failMnpPresenterImpl.get()) }
    private val failMnpProcessingPresenter = Provider { ScreenPresenterModule.asFailMnpProcessingView(failMnpProcessingPresenterImpl.get()) }
    /**
     * Takes only the four leading dependencies, with no repository or error handler, so this
     * screen does no data loading of its own through this graph.
     */
    private val failMnpProcessingPresenterImpl = FailMnpProcessingFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    private val introPresenterInjection = Provider { ScreenPresenterModule.asProvisioningIntroView(introPresenterImpl.get()) }
    private val introPresenterImpl = ProvisioningIntroPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs)
    private val loginMethodPresenter = Provider { ScreenPresenterModule.asLoginMethodView(loginMethodPresenterImpl.get()) }
    /**
     * Created once per screen component and passed directly to both loginMethodPresenterImpl and
     * registrationMethodPresenterImpl, so it must stay above both. It draws the auth provider and
     * activity changer from g, and it also gets the user data prefs and the email state handler.
     */
    private val socialLoginHandler = SocialLoginHandlerFactory.create(g.authProvider, app.userDataPrefs, g.activityChanger, app.emailStateHandler)
    private val loginMethodPresenterImpl = LoginMethodPresenterImpl_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.loginRepository, socialLoginHandler, app.userDataPrefs, g.errorHandler)
    private val loginPresenter = Provider { ScreenPresenterModule.asLoginManuallyView(loginPresenterImpl.get()) }
    /**
     * Manual login gets app.sha256Hasher alongside the login repository, the checkpoint handler
     * and the onboarding state handler. registrationManuallyPresenterImpl gets the same hasher
     * provider.
     */
    private val loginPresenterImpl = LoginFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.loginRepository, app.sha256Hasher, app.checkpointHandler, app.onboardingStateHandler, app.checkpointMapper, g.errorHandler)
    private val microphoneRequestPresenter = Provider { ScreenPresenterModule.asMicrophoneRequestView(microphoneRequestPresenterImpl.get()) }
    private val microphoneRequestPresenterImpl = MicrophoneRequestPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    /**
     * Like the about-edition repository, this factory takes data.accountAboutMeState directly. Its
     * view lambda is confirmationPresenterData, declared above and read lazily.
     */
    private val mnpApplicationConfirmationPresenter = MnpApplicationConfirmationFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.confirmationRepositoryData, app.checkpointMapper, data.accountAboutMeState, g.errorHandler)
    private val mnpBackWarningPresenter = Provider { ScreenPresenterModule.asMnpBackWarningView(mnpBackWarningPresenterImpl.get()) }
    private val mnpBackWarningPresenterImpl = MnpBackWarningFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.mnpBackWarningRepository, app.checkpointMapper, g.errorHandler)
    private val mnpTechnicalBreakPopupActions = Provider { ScreenPresenterModule.asMnpTechnicalBreakPopupView(mnpTechnicalBreakPopupPresenter.get()) }
    private val mnpTechnicalBreakPopupPresenter = MnpTechnicalBreakPopupPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs)
    private val modeIntroPresenter = Provider { ScreenPresenterModule.asModeIntroView(modeIntroPresenterImpl.get()) }
    /**
     * Gets app.onboardingTimestampProvider, app.dateFormatter and data.modeIntroRepository.
     * prepaidIntroPresenterImpl also receives the timestamp provider and the same repository
     * provider.
     */
    private val modeIntroPresenterImpl = ModeIntroFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.onboardingTimestampProvider, app.userDataPrefs, app.checkpointMapper, g.errorHandler, app.dateFormatter, data.modeIntroRepository)
    private val msisdnMethodIntroPresenter = Provider { ScreenPresenterModule.asMsisdnMethodIntroView(msisdnMethodIntroPresenterImpl.get()) }
    private val msisdnMethodIntroPresenterImpl = MsisdnMethodIntroPresenterImpl_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    private val msisdnMethodPresenter = Provider { ScreenPresenterModule.asMsisdnMethodView(msisdnMethodPresenterImpl.get()) }
    private val msisdnMethodPresenterImpl = MsisdnMethodPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.msisdnMethodRepository, app.msisdnLockMapper, g.errorHandler, app.userDataPrefs)
    private val msisdnMnpActions = Provider { ScreenPresenterModule.asMsisdnMnpView(msisdnMnpPresenter.get()) }
    /**
     * The only presenter here given both data.msisdnMethodRepository and data.msisdnOtpRepository.
     * It also shares app.msisdnLockMapper with the MSISDN method and lost-MSISDN presenters.
     */
    private val msisdnMnpPresenter = MsisdnMnpFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.msisdnMethodRepository, data.msisdnOtpRepository, app.msisdnLockMapper, app.userDataPrefs, g.errorHandler)
    private val msisdnOtpPresenter = Provider { ScreenPresenterModule.asMsisdnOtpView(msisdnOtpPresenterImpl.get()) }
    /**
     * app.orderedNumberHandler goes to this presenter and also to onboardingPresenter,
     * pickupWaitingPresenterImpl and msisdnNewPresenter.
     */
    private val msisdnOtpPresenterImpl = MsisdnOtpFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs, data.msisdnOtpRepository, app.orderedNumberHandler, app.checkpointMapper, g.errorHandler, app.onboardingStateHandler)
    private val noCameraPermissionPresenter = Provider { ScreenPresenterModule.asNoCameraPermissionView(noCameraPermissionPresenterImpl.get()) }
    /**
     * The permission screens take g.permissionChecker, which is tied to this component's activity
     * graph and not to the app component.
     */
    private val noCameraPermissionPresenterImpl = NoCameraPermissionPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, g.permissionChecker)
    private val noDriverPresenter = Provider { ScreenPresenterModule.asUberNoDriverView(noDriverPresenterImpl.get()) }
    private val noDriverPresenterImpl = UberNoDriverPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    private val noLocationPermissionPresenter = Provider { ScreenPresenterModule.asNoLocationPermissionView(noLocationPermissionPresenterImpl.get()) }
    /**
     * Unlike the camera and microphone permission presenters, the location one also takes
     * app.onboardingStateHandler.
     */
    private val noLocationPermissionPresenterImpl = NoLocationPermissionPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, g.permissionChecker, app.onboardingStateHandler)
    private val noMicPermissionPresenter = Provider { ScreenPresenterModule.asNoMicPermissionView(noMicPermissionPresenterImpl.get()) }
    private val noMicPermissionPresenterImpl = NoMicPermissionFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, g.permissionChecker)
    private val noPeselIntroPresenter = Provider { ScreenPresenterModule.asNoPeselIntroView(noPeselIntroPresenterImpl.get()) }
    private val noPeselIntroPresenterImpl = NoPeselIntroPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.onboardingStateHandler)
    /**
     * Wraps noPeselRepositoryImpl, which is built in this class rather than in the data component,
     * so each screen component holds its own factory for it. The forward reference resolves when
     * get() is called.
     */
    private val noPeselRepository = Provider { RepositoryModule.provideNoPeselRepository(noPeselRepositoryImpl.get()) }
    /**
     * Receives the noPeselRepository lambda as a direct argument, so that lambda must be declared
     * first. The implementation it points at is assigned near the end of the class.
     */
    private val noPeselPresenter = NoPeselPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, noPeselRepository, app.checkpointMapper, app.onboardingStateHandler, g.errorHandler)
    private val noPeselScreen = Provider { ScreenPresenterModule.asNoPeselView(noPeselPresenter.get()) }
    /**
     * Has no ScreenPresenterModule wrapper: OnboardingActivity gets the factory's result as it is.
     * Besides the state handlers and prefs, it draws on g.authProvider, app.localSessionPrefs,
     * app.twilioChatManager and app.twilioVoipClient.
     */
    private val onboardingPresenter = OnboardingPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.localSessionPrefs, g.authProvider, app.onboardingPrefs, app.twilioChatManager, app.twilioVoipClient, app.onboardingPrefs, app.userDataPrefs, app.orderedNumberHandler, app.checkpointHandler, app.checkpointMapper, app.emailStateHandler, app.onboardingStateHandler)
    private val permissionMarketingOfferPresenter = Provider { ScreenPresenterModule.asPermissionMarketingOfferView(permissionMarketingOfferPresenterImpl.get()) }
    /**
     * Besides its repository and error handler, it takes app.marketingTags, app.chatRepository and
     * app.twilioChatManager.
     */
    private val permissionMarketingOfferPresenterImpl = PermissionMarketingOfferPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.checkpointMapper, data.permissionMarketingOfferRepository, g.errorHandler, app.marketingTags, app.chatRepository, app.twilioChatManager)
    private val peselPresenter = PeselPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.peselRepository, app.checkpointMapper, app.onboardingStateHandler, g.errorHandler)
    /**
     * The factory sits on the line above its view lambda, as in the about-me pair. peselView is
     * what PeselFragment receives.
     */
    private val peselView = Provider { ScreenPresenterModule.asPeselView(peselPresenter.get()) }
    private val pickerPresenter = Provider { ScreenPresenterModule.asMnpNotificationSelectionPickerView(pickerPresenterImpl.get()) }
    private val pickerPresenterImpl = MnpNotificationSelectionPickerFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs)
    private val pickupWaitingPresenter = Provider { ScreenPresenterModule.asPickupWaitingView(pickupWaitingPresenterImpl.get()) }
    /**
     * Uses the same data.deliveryRepository provider as deliverySelectPresenterImpl, plus
     * app.orderedNumberHandler.
     */
    private val pickupWaitingPresenterImpl = PickupWaitingFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.deliveryRepository, g.errorHandler, app.orderedNumberHandler, app.userDataPrefs)
    private val postpaidModePresenter = Provider { ScreenPresenterModule.asCurrentPostpaidModeView(postpaidModePresenterImpl.get()) }
    private val postpaidModePresenterImpl = PostpaidModePresenterImpl_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs, app.dateFormatter)
    private val prepaidIntroPresenter = Provider { ScreenPresenterModule.asCurrentPrepaidIntroView(prepaidIntroPresenterImpl.get()) }
    /**
     * Uses the same data.modeIntroRepository and onboarding timestamp provider as
     * modeIntroPresenterImpl.
     */
    private val prepaidIntroPresenterImpl = PrepaidIntroPresenterImpl_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.onboardingTimestampProvider, app.checkpointMapper, g.errorHandler, app.userDataPrefs, data.modeIntroRepository)
    /**
     * This lambda feeds TutorialFragment and wraps tutorialPresenter, declared further down.
     */
    private val presenterInject = Provider { ScreenPresenterModule.asTutorialView(tutorialPresenter.get()) }
    /**
     * This lambda feeds ResetPasswordProvideEmailFragment and wraps resetPasswordPresenter,
     * declared further down.
     */
    private val presenterContract = Provider { ScreenPresenterModule.asResetPasswordView(resetPasswordPresenter.get()) }
    /**
     * Takes g.locationController and data.provisioningScanCoordinator. The data component builds
     * that repository binding from app.provisioningScanService.
     */
    private val provisioningScanPresenter = ProvisioningScanFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, g.locationController, data.provisioningScanCoordinator, g.errorHandler)
    private val provisioningScanView = Provider { ScreenPresenterModule.asProvisioningScanView(provisioningScanPresenter.get()) }
    private val provisioningTypingPresenter = Provider { ScreenPresenterModule.asProvisioningTypingView(provisioningTypingPresenterImpl.get()) }
    private val provisioningTypingPresenterImpl = ProvisioningTypingPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.provisioningTypingRepository, g.errorHandler)
    private val referralCodePresenter = Provider { ScreenPresenterModule.asReferralCodeView(referralCodePresenterImpl.get()) }
    private val referralCodePresenterImpl = ReferralCodePresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.referralCodeRepository, app.userDataPrefs, app.checkpointMapper, g.errorHandler)
    private val registrationConsentsPresenter = Provider { ScreenPresenterModule.asRegistrationConsentsView(registrationConsentsPresenterImpl.get()) }
    private val registrationConsentsPresenterImpl = RegistrationConsentsPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    private val registrationManuallyPresenter = Provider { ScreenPresenterModule.asRegistrationManuallyView(registrationManuallyPresenterImpl.get()) }
    /**
     * Gets app.loginValidator, app.sha256Hasher and data.registrationRepositoryDi. The social flow
     * uses data.registrationRepositoryInject, a second binding over the same app registration
     * implementation.
     */
    private val registrationManuallyPresenterImpl = RegistrationManuallyPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.loginValidator, data.registrationRepositoryDi, app.sha256Hasher, g.errorHandler, app.userDataPrefs)
    private val registrationMethodPresenter = Provider { ScreenPresenterModule.asRegistrationMethodView(registrationMethodPresenterImpl.get()) }
    /**
     * Reuses the socialLoginHandler built above, so the registration method and login method
     * screens of one component work with the same handler factory.
     */
    private val registrationMethodPresenterImpl = RegistrationMethodControllerFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs, socialLoginHandler)
    private val registrationSociallyPresenter = Provider { ScreenPresenterModule.asRegistrationSociallyView(registrationSociallyPresenterImpl.get()) }
    private val registrationSociallyPresenterImpl = RegistrationPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs, data.registrationRepositoryInject, g.errorHandler)
    /**
     * Takes app.resetPasswordRepository straight from the app component, with no RepositoryModule
     * step in the data component.
     */
    private val resetPasswordPresenter = ResetPasswordPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.resetPasswordRepository, g.errorHandler)
    /**
     * Each get() passes app.handlerScheduler's current object through
     * SchedulerModule.provideScheduler. msisdnNewPresenter is the only consumer in this class.
     */
    private val scheduler = Provider { SchedulerModule.provideScheduler(app.handlerScheduler.get()) }
    /**
     * Built by SessionModuleFactory with the checkpoint handler, the checkpoint mapper and the
     * onboarding prefs. Screens reach it only through checkpointPresenter.
     */
    private val simCheckpointPresenter = SessionModuleFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.checkpointHandler, app.checkpointMapper, app.onboardingPrefs)
    private val tutorialIntroPresenter = Provider { ScreenPresenterModule.asTutorialIntroView(tutorialIntroPresenterImpl.get()) }
    private val tutorialIntroPresenterImpl = TutorialIntroPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    /**
     * Takes g.playServicesChecker and app.tutorialPrefs besides the usual checkpoint mapper,
     * onboarding state handler and user prefs.
     */
    private val tutorialPresenter = TutorialPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, g.playServicesChecker, app.checkpointMapper, app.onboardingStateHandler, app.userDataPrefs, app.tutorialPrefs)
    private val uberCallingPresenter = Provider { ScreenPresenterModule.asUberCallingView(uberCallingPresenterImpl.get()) }
    /**
     * The calling screen's presenter takes app.twilioVoipClient, g.permissionChecker,
     * g.authProvider, the local session prefs, the onboarding prefs and the ride prefs.
     */
    private val uberCallingPresenterImpl = UberCallingFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.localSessionPrefs, g.authProvider, app.onboardingPrefs, app.ridePrefs, app.twilioVoipClient, g.permissionChecker)
    /**
     * Each get() constructs a new UberRideInfoMapper from the current app.ridePrefs object. The
     * coming and processing presenters therefore never share one mapper instance through this
     * lambda.
     */
    private val uberRideInfoMapper = Provider { UberRideInfoMapper(app.ridePrefs.get()) }
    private val uberComingPresenter = Provider { ScreenPresenterModule.asUberComingView(uberComingPresenterImpl.get()) }
    /**
     * Receives the uberRideInfoMapper lambda as a direct argument, so it must stay below that
     * field. It also takes ride prefs, the ride persister, the location repository,
     * data.uberComingRepository, g.permissionChecker, app.placeholderBase and
     * app.twilioVoipClient.
     */
    private val uberComingPresenterImpl = UberComingFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.ridePrefs, app.uberRidePersister, uberRideInfoMapper, app.checkpointMapper, g.errorHandler, app.locationRepository, data.uberComingRepository, g.permissionChecker, app.placeholderBase, app.twilioVoipClient)
    /**
     * Wraps confirmationPresenterMvp, which is built near the end of the class from the interactor
     * chain. Only UberComingCancellingConfirmationFragment receives it.
     */
    private val uberComingCancellingConfirmationView = Provider { ScreenPresenterModule.asUberComingCancellingConfirmationView(confirmationPresenterMvp.get()) }
    private val uberIntroPresenter = Provider { ScreenPresenterModule.asUberIntroView(uberIntroPresenterImpl.get()) }
    private val uberIntroPresenterImpl = IntroPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.uberIntroPrefs, app.userDataPrefs)
    private val uberMnpIntroPresenter = Provider { ScreenPresenterModule.asUberMnpIntroView(uberMnpIntroPresenterImpl.get()) }
    /**
     * Its only extra argument is data.accountAboutMeState. That makes it the third holder of the
     * shared cached object, after the about-edition repository and
     * mnpApplicationConfirmationPresenter.
     */
    private val uberMnpIntroPresenterImpl = UberMnpIntroPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, data.accountAboutMeState)
    /**
     * Takes app.addressGeocoder, app.basePrefs, the location repository and g.permissionChecker
     * along with data.uberOrderRepository.
     */
    private val uberOrderPresenter = UberOrderPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.ridePrefs, app.locationRepository, g.permissionChecker, app.addressGeocoder, data.uberOrderRepository, g.errorHandler, app.onboardingStateHandler, app.basePrefs)
    private val uberOrderPresenterContract = Provider { ScreenPresenterModule.asUberOrderView(uberOrderPresenter.get()) }
    private val uberProcessingPresenter = Provider { ScreenPresenterModule.asUberProcessingView(uberProcessingPresenterImpl.get()) }
    /**
     * Shares the ride prefs, ride persister and mapper lambda with the coming presenter. It adds
     * app.onboardingPrefs and data.uberProcessingRepository, which the data component builds from
     * app.uberLocationPresenter.
     */
    private val uberProcessingPresenterImpl = UberProcessingPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.ridePrefs, app.uberRidePersister, uberRideInfoMapper, app.checkpointMapper, g.errorHandler, app.locationRepository, app.onboardingPrefs, data.uberProcessingRepository)
    private val uberWhereIntroPresenter = Provider { ScreenPresenterModule.asUberWhereIntroView(uberWhereIntroPresenterImpl.get()) }
    private val uberWhereIntroPresenterImpl = UberWhereIntroPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    private val warrantPresenter = Provider { ScreenPresenterModule.asWarrantView(warrantPresenterImpl.get()) }
    private val warrantPresenterImpl = WarrantPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.onboardingPrefs, app.userDataPrefs)
    private val wrongLocationPresenter = WrongLocationPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    /**
     * The factory sits on the line above its view lambda, as in the other reversed pairs;
     * UberOrderWrongLocationFragment receives wrongLocationView.
     */
    private val wrongLocationView = Provider { ScreenPresenterModule.asUberOrderWrongLocationView(wrongLocationPresenter.get()) }
    /**
     * Takes app.accountServiceInjection. It is declared after failMnpPresenter, which reads it
     * lazily.
     */
    private val failMnpPresenterImpl = FailMnpFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.accountServiceInjection, app.checkpointMapper, g.errorHandler)
    /**
     * Built in this class straight from the onboarding Retrofit service, the HTTP error mapper,
     * the onboarding state handler, app.emptyHolder and the user prefs, rather than being taken
     * from the data component.
     */
    private val confirmationInteractor = ConfirmationInteractorFactory.create(app.onboardingRetrofitService, app.httpErrorMapper, app.onboardingStateHandler, app.emptyHolder, app.userDataPrefs)
    /**
     * The explicit type argument makes this a Provider<UberCancellingInformationScreen> that
     * returns the interactor's object under that type, which is the form the presenter factory
     * below receives.
     */
    private val uberCancellingInformationScreen = Provider<UberCancellingInformationScreen> { confirmationInteractor.get() }
    /**
     * Receives uberCancellingInformationScreen as a direct argument, so that lambda must stay
     * above it. The lambda in turn reads confirmationInteractor lazily.
     */
    private val confirmationPresenterMvp = ConfirmationPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, uberCancellingInformationScreen, g.errorHandler)
    /**
     * A repository factory held per screen component. It is reached only through the
     * noPeselRepository lambda.
     */
    private val noPeselRepositoryImpl = NoPeselRepository_Factory.create(app.onboardingRetrofitService, app.httpErrorMapper, app.onboardingResponseHandler)
    /**
     * Besides the network pieces, it takes the user data prefs and the analytics tracker. It is
     * reached only through the inline Provider in msisdnNewPresenter.
     */
    private val msisdnRepositoryImpl = MsisdnRepositoryImpl_Factory.create(app.onboardingRetrofitService, app.httpErrorMapper, app.onboardingResponseHandler, app.userDataPrefs, app.analyticsTracker)
    /**
     * Builds its repository provider inline around msisdnRepositoryImpl through
     * RepositoryModule.provideMsisdnNewRepository, so no named field exposes that binding. It also
     * takes scheduler and app.clock, and MsisdnNewFragment receives it without a
     * ScreenPresenterModule wrapper.
     */
    private val msisdnNewPresenter = MsisdnNewPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, Provider { RepositoryModule.provideMsisdnNewRepository(msisdnRepositoryImpl.get()) }, scheduler, app.clock, app.userDataPrefs, app.orderedNumberHandler, g.errorHandler)

    /**
     * Every inject method calls get() on each provider it uses, so each injection runs the
     * factories again. The fragment gets its presenter view, then app.viewPresenterBinder and
     * app.emptyTouchListener. This screen gets no toolbar chat manager.
     */
    override fun inject(injection: FailMnpFragment) {
        GenericViewMembersInjector.inject(injection, failMnpPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * The presenter comes from simCheckpointPresenter through checkpointPresenter; no toolbar
     * injection follows.
     */
    override fun inject(injection: ContentSuccessFragment) {
        GenericViewMembersInjector.inject(injection, checkpointPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Toolbar screens such as this one also receive app.twilioChatManager through
     * BaseToolbarFragmentMembersInjector, after the three common dependencies.
     */
    override fun inject(injection: LoginManuallyFragment) {
        GenericViewMembersInjector.inject(injection, loginPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * The presenter behind loginMethodPresenter carries the socialLoginHandler built once for this
     * component.
     */
    override fun inject(injection: LoginMethodFragment) {
        GenericViewMembersInjector.inject(injection, loginMethodPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * The activity uses the activity-side injectors with app.noopTouchListener rather than
     * emptyTouchListener. g.screenTransitionHelper is the only value here taken from the activity
     * graph, and the map helper member receives app.mapViewController.
     */
    override fun inject(injection: OnboardingActivity) {
        PresenterMembersInjector.inject(injection, onboardingPresenter.get())
        PresenterMembersInjector.inject(injection, app.noopTouchListener.get())
        PresenterMembersInjector.inject(injection, app.debugBadgeStyler.get())
        ScreenMembersInjector.inject(injection, g.screenTransitionHelper.get())
        ScreenMembersInjector.inject(injection, app.animationManager.get())
        OnboardingActivity_MembersInjector.injectMapHelper(injection, app.mapViewController.get())
    }

    /**
     * Receives the about-edition view, whose repository was built with the data component's shared
     * accountAboutMeState.
     */
    override fun inject(injection: AccountAboutEditionFragment) {
        GenericViewMembersInjector.inject(injection, aboutEditionPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Receives aboutMeRouter, the view lambda over aboutMePresenter.
     */
    override fun inject(injection: AccountAboutMeOnboardingFragment) {
        GenericViewMembersInjector.inject(injection, aboutMeRouter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Delivery selection and pickup waiting reach the same data.deliveryRepository provider
     * through their presenters.
     */
    override fun inject(injection: DeliverySelectFragment) {
        GenericViewMembersInjector.inject(injection, deliverySelectPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: PickupWaitingFragment) {
        GenericViewMembersInjector.inject(injection, pickupWaitingPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: DeliveryFormFragment) {
        GenericViewMembersInjector.inject(injection, deliveryFormPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * No toolbar chat manager; its presenter uses the repository binding that shares an
     * implementation with the MSISDN method screen.
     */
    override fun inject(injection: FailLostMsisdnFragment) {
        GenericViewMembersInjector.inject(injection, failLostMsisdnPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Plain screen: the presenter holds only the four leading dependencies, and no toolbar
     * injection follows.
     */
    override fun inject(injection: MicrophoneRequestFragment) {
        GenericViewMembersInjector.inject(injection, microphoneRequestPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    override fun inject(injection: CurrentOfferFragment) {
        GenericViewMembersInjector.inject(injection, currentOfferPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: CurrentPostpaidModeFragment) {
        GenericViewMembersInjector.inject(injection, postpaidModePresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Unlike CurrentOfferFragment and CurrentPostpaidModeFragment, this MNP screen gets no toolbar
     * chat manager.
     */
    override fun inject(injection: CurrentPrepaidIntroFragment) {
        GenericViewMembersInjector.inject(injection, prepaidIntroPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    override fun inject(injection: FailMnpProcessingFragment) {
        GenericViewMembersInjector.inject(injection, failMnpProcessingPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Receives confirmationPresenterData, whose presenter holds data.accountAboutMeState.
     */
    override fun inject(injection: MnpApplicationConfirmationFragment) {
        GenericViewMembersInjector.inject(injection, confirmationPresenterData.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Its presenter holds data.mnpBackWarningRepository; the screen gets no toolbar injection.
     */
    override fun inject(injection: MnpBackWarningFragment) {
        GenericViewMembersInjector.inject(injection, mnpBackWarningPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    override fun inject(injection: MnpNotificationSelectionPickerFragment) {
        GenericViewMembersInjector.inject(injection, pickerPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Its presenter shares data.modeIntroRepository with the prepaid intro screen.
     */
    override fun inject(injection: ModeIntroFragment) {
        GenericViewMembersInjector.inject(injection, modeIntroPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Receives msisdnMnpActions, the view over the presenter that holds both the MSISDN method and
     * OTP repositories.
     */
    override fun inject(injection: MsisdnMnpFragment) {
        GenericViewMembersInjector.inject(injection, msisdnMnpActions.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * The OTP screen gets no toolbar chat manager, unlike the MNP number screen that shares its
     * OTP repository.
     */
    override fun inject(injection: MsisdnOtpFragment) {
        GenericViewMembersInjector.inject(injection, msisdnOtpPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Its presenter holds data.accountAboutMeState, the same cached object as the MNP confirmation
     * screen.
     */
    override fun inject(injection: UberMnpIntroFragment) {
        GenericViewMembersInjector.inject(injection, uberMnpIntroPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    override fun inject(injection: UberWhereIntroFragment) {
        GenericViewMembersInjector.inject(injection, uberWhereIntroPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: WarrantFragment) {
        GenericViewMembersInjector.inject(injection, warrantPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Receives mnpTechnicalBreakPopupActions; the popup gets no toolbar chat manager.
     */
    override fun inject(injection: MnpTechnicalBreakPopupFragment) {
        GenericViewMembersInjector.inject(injection, mnpTechnicalBreakPopupActions.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    override fun inject(injection: MsisdnMethodFragment) {
        GenericViewMembersInjector.inject(injection, msisdnMethodPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: MsisdnMethodIntroFragment) {
        GenericViewMembersInjector.inject(injection, msisdnMethodIntroPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Here the presenter is injected last and without a view wrapper, after the binder, touch
     * listener and toolbar chat manager.
     */
    override fun inject(injection: MsisdnNewFragment) {
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
        GenericViewMembersInjector.inject(injection, msisdnNewPresenter.get())
    }

    /**
     * The camera permission screen has a toolbar, unlike the microphone permission screen in the
     * calling flow.
     */
    override fun inject(injection: NoCameraPermissionFragment) {
        GenericViewMembersInjector.inject(injection, noCameraPermissionPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: NoLocationPermissionFragment) {
        GenericViewMembersInjector.inject(injection, noLocationPermissionPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Receives noPeselScreen, whose presenter reads this component's own noPeselRepositoryImpl
     * through noPeselRepository.
     */
    override fun inject(injection: NoPeselFragment) {
        GenericViewMembersInjector.inject(injection, noPeselScreen.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: NoPeselIntroFragment) {
        GenericViewMembersInjector.inject(injection, noPeselIntroPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * No toolbar injection; its presenter takes the chat repository and chat manager directly.
     */
    override fun inject(injection: PermissionMarketingOfferFragment) {
        GenericViewMembersInjector.inject(injection, permissionMarketingOfferPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    override fun inject(injection: PeselFragment) {
        GenericViewMembersInjector.inject(injection, peselView.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: ProvisioningIntroFragment) {
        GenericViewMembersInjector.inject(injection, introPresenterInjection.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Adds app.permissionResultHolder, the same provider the courier order, coming and processing
     * screens receive.
     */
    override fun inject(injection: ProvisioningScanFragment) {
        GenericViewMembersInjector.inject(injection, provisioningScanView.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
        ProvisioningScanFragment_MembersInjector.injectPermissionResultHolder(injection, app.permissionResultHolder.get())
    }

    override fun inject(injection: ProvisioningTypingFragment) {
        GenericViewMembersInjector.inject(injection, provisioningTypingPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Receives app.analyticsTracker through its own injectAnalytics member instead of the toolbar
     * chat manager.
     */
    override fun inject(injection: ReferralCodeFragment) {
        GenericViewMembersInjector.inject(injection, referralCodePresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        ReferralCodeFragment_MembersInjector.injectAnalytics(injection, app.analyticsTracker.get())
    }

    /**
     * Consents, manual, method and social registration screens all take the toolbar chat manager.
     */
    override fun inject(injection: RegistrationConsentsFragment) {
        GenericViewMembersInjector.inject(injection, registrationConsentsPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: RegistrationManuallyFragment) {
        GenericViewMembersInjector.inject(injection, registrationManuallyPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: RegistrationMethodFragment) {
        GenericViewMembersInjector.inject(injection, registrationMethodPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    override fun inject(injection: RegistrationSociallyFragment) {
        GenericViewMembersInjector.inject(injection, registrationSociallyPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Receives presenterContract, the view over resetPasswordPresenter.
     */
    override fun inject(injection: ResetPasswordProvideEmailFragment) {
        GenericViewMembersInjector.inject(injection, presenterContract.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Receives presenterInject, the view over tutorialPresenter.
     */
    override fun inject(injection: TutorialFragment) {
        GenericViewMembersInjector.inject(injection, presenterInject.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    override fun inject(injection: TutorialIntroFragment) {
        GenericViewMembersInjector.inject(injection, tutorialIntroPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * No toolbar injection; the presenter mixes ride prefs with the contact phone repository.
     */
    override fun inject(injection: ContactPhoneFragment) {
        GenericViewMembersInjector.inject(injection, contactPhonePresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Uses the activity-side injectors like OnboardingActivity. By the arguments passed, the
     * member filled by injectPresenter receives app.proximityWakeLock and the one filled by
     * injectRouter receives app.animationManager.
     */
    override fun inject(injection: UberCallingActivity) {
        PresenterMembersInjector.inject(injection, uberCallingPresenter.get())
        PresenterMembersInjector.inject(injection, app.noopTouchListener.get())
        PresenterMembersInjector.inject(injection, app.debugBadgeStyler.get())
        UberCallingActivity_MembersInjector.injectPresenter(injection, app.proximityWakeLock.get())
        UberCallingActivity_MembersInjector.injectRouter(injection, app.animationManager.get())
    }

    /**
     * The microphone permission screen of the calling flow gets no toolbar injection.
     */
    override fun inject(injection: NoMicPermissionFragment) {
        GenericViewMembersInjector.inject(injection, noMicPermissionPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Besides the toolbar chat manager, the members receive, in order: app.mapViewController
     * through injectRequestHelper, app.permissionResultHolder through injectLocationHelper,
     * app.animatorFactory through injectTimer and app.animationManager through injectAnalytics.
     */
    override fun inject(injection: UberComingFragment) {
        GenericViewMembersInjector.inject(injection, uberComingPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
        UberComingMembersInjector.injectRequestHelper(injection, app.mapViewController.get())
        UberComingMembersInjector.injectLocationHelper(injection, app.permissionResultHolder.get())
        UberComingMembersInjector.injectTimer(injection, app.animatorFactory.get())
        UberComingMembersInjector.injectAnalytics(injection, app.animationManager.get())
    }

    /**
     * Receives the view over confirmationPresenterMvp, which reaches the interactor through the
     * typed uberCancellingInformationScreen lambda.
     */
    override fun inject(injection: UberComingCancellingConfirmationFragment) {
        GenericViewMembersInjector.inject(injection, uberComingCancellingConfirmationView.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    override fun inject(injection: UberIntroFragment) {
        GenericViewMembersInjector.inject(injection, uberIntroPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
    }

    /**
     * Adds four members: the permission result holder, the map view controller, the animator
     * factory and the animation manager.
     */
    override fun inject(injection: UberOrderFragment) {
        GenericViewMembersInjector.inject(injection, uberOrderPresenterContract.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
        UberOrderFragmentMembersInjector.injectRequestPermissionResultHolder(injection, app.permissionResultHolder.get())
        UberOrderFragmentMembersInjector.injectMapHelper(injection, app.mapViewController.get())
        UberOrderFragmentMembersInjector.injectAnimatorFactory(injection, app.animatorFactory.get())
        UberOrderFragmentMembersInjector.injectAnimationHelper(injection, app.animationManager.get())
    }

    /**
     * Receives wrongLocationView; no toolbar injection.
     */
    override fun inject(injection: UberOrderWrongLocationFragment) {
        GenericViewMembersInjector.inject(injection, wrongLocationView.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }

    /**
     * Adds the map view controller, the animator factory and the permission result holder, but not
     * the animation manager that the order and coming screens get.
     */
    override fun inject(injection: UberProcessingFragment) {
        GenericViewMembersInjector.inject(injection, uberProcessingPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(injection, app.twilioChatManager.get())
        UberProcessingFragmentMembersInjector.injectMapHelper(injection, app.mapViewController.get())
        UberProcessingFragmentMembersInjector.injectAnimatorFactory(injection, app.animatorFactory.get())
        UberProcessingFragmentMembersInjector.injectRequestPermissionResultHolder(injection, app.permissionResultHolder.get())
    }

    /**
     * Its presenter takes only the four leading dependencies, and the screen gets no toolbar chat
     * manager.
     */
    override fun inject(injection: UberNoDriverFragment) {
        GenericViewMembersInjector.inject(injection, noDriverPresenter.get())
        GenericViewMembersInjector.inject(injection, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(injection, app.emptyTouchListener.get())
    }
}
