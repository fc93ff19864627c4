/*
 * Builds the app-level object graph as provider fields, in declaration order, and hands out the
 * long-lived objects through injectApplication and the provide methods. Networking runs from gson
 * and the OkHttp clients to the Retrofit services. Those services, the error mapper and the shared
 * stores then feed the repositories and mappers below. DoubleCheck fields keep one instance per
 * component, while Provider lambdas build anew on each get(). The three create methods return
 * components that read these fields, so they share its singletons.
 */
package com.p4.p2p.di.component

import com.app.di.providers.AccountProviderFactory
import com.app.di.providers.AccountServiceFactory
import com.app.di.providers.ActivityModule
import com.app.di.providers.CancelConfirmationProviderFactory
import com.app.di.providers.ChatServiceProviderFactory
import com.app.di.providers.CoreServiceProviderFactory
import com.app.di.providers.DeliveryStatusProviderFactoryB
import com.app.di.providers.InjectorViewModel
import com.app.di.providers.InsertSimProviderFactory
import com.app.di.providers.MarketingTagsFactory
import com.app.di.providers.MnpProcessingFactory
import com.app.di.providers.PasswordEstablishConfirmationProviderFactory
import com.app.di.providers.PaymentCardDeleteConfirmationProviderFactory
import com.app.di.providers.PaymentCardProviderFactory
import com.app.di.providers.PaymentFactory
import com.app.di.providers.PaymentIntroFactory
import com.app.di.providers.PaymentIntroOfferDetailsFactory
import com.app.di.providers.PresenterModule
import com.app.di.providers.RepositoryModule
import com.app.di.providers.ResetPasswordProvideEmailFactory
import com.app.di.providers.SelfcareMainFactory
import com.app.di.providers.SplashFactory
import com.app.di.providers.UiComponentImpl
import com.p4.p2p.account.advancedsettings.consent.di.four.ConsentHelperFactory
import com.p4.p2p.account.cancelconfirmation.deleteaccount.ConfirmationModelFactory
import com.p4.p2p.account.data.SettingsHelperFactory
import com.p4.p2p.account.data.SettingsPresenterFactory
import com.p4.p2p.account.passwordestablishconfirmation.presenter.AccountPasswordEstablishConfirmationRepository_Factory
import com.p4.p2p.account.paymentcard.factory.PaymentCardDetailsProvider
import com.p4.p2p.account.paymentcard.factory.PaymentCardProvider
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteConfirmationProvider
import com.p4.p2p.account.presenter.AccountPresenterFactory
import com.p4.p2p.api.onboarding.injection.OnboardingManagerFactory
import com.p4.p2p.chat.ChatPresenter_Factory
import com.p4.p2p.chat.session.ChatViewModel_Factory
import com.p4.p2p.chat.twilio.ChatControllerFactory
import com.p4.p2p.chat.twilio.ChatFragmentFactory
import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.config.AppSettingsFactory
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.OnboardingSessionFactory
import com.p4.p2p.di.component2.ComponentFactory
import com.p4.p2p.di.component2.DataComponentImpl
import com.p4.p2p.di.component3.ComponentProvider
import com.p4.p2p.di.component3.SelfCareRepositoryModule
import com.p4.p2p.di.component3.SessionComponentImpl
import com.p4.p2p.injection.marketing.MarketingFactory
import com.p4.p2p.login.auth.LoginPresenterFactory
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.onboarding.aboutedition.AccountAboutEditionFragmentFactory
import com.p4.p2p.onboarding.aboutme.factory.AboutMePresenterFactory
import com.p4.p2p.onboarding.delivery.OnboardingPresenterFactory
import com.p4.p2p.onboarding.deliveryform.delivery.DeliveryFormRepositoryFactory
import com.p4.p2p.onboarding.deliverystatus.DeliveryStatusFragmentFactory
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusRepositoryFactory
import com.p4.p2p.onboarding.injection.OnboardingViewModelFactory
import com.p4.p2p.onboarding.insertsim.core.InsertSimInteractorFactory
import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data.MnpConfirmationModelFactory
import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningViewModelFactory
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroViewModelFactory
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpRepositoryFactory
import com.p4.p2p.onboarding.mnp.processing.ProcessingPresenterFactory
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingWorkerFactory
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodRepository_Factory
import com.p4.p2p.onboarding.payment.card.CardTypeDetector
import com.p4.p2p.onboarding.payment.checkout.PaymentDependenciesFactory
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroInteractorFactory
import com.p4.p2p.onboarding.permissionmarketingoffer.presenter.PermissionMarketingOfferInteractorFactory
import com.p4.p2p.onboarding.pesel.injection.PeselInteractorFactory
import com.p4.p2p.onboarding.provisioningscan.injection.ProvisioningScanServiceFactory
import com.p4.p2p.onboarding.provisioningtyping.provisioning.ProvisioningTypingServiceFactory
import com.p4.p2p.onboarding.referralcode.presenter.ReferralCodeRepository_Factory
import com.p4.p2p.onboarding.registrationmanually.di.OnboardingRepositoryFactory
import com.p4.p2p.onboarding.uber.contactphone.screen.ContactPhoneRepository_Factory
import com.p4.p2p.onboarding.uber.ubercalling.UberCallingPresenter_Factory
import com.p4.p2p.onboarding.uber.ubercoming.injection.UberComingRetrofitFactory
import com.p4.p2p.onboarding.uber.uberorder.factory.RouterFactory
import com.p4.p2p.onboarding.uber.uberorder.factory.UberOrderRepositoryFactory
import com.p4.p2p.onboarding.uber.uberprocessing.presenter.UberProcessingRepositoryFactory
import com.p4.p2p.selfcare.additionaldatatransfer.di.AdditionalDataTransferInteractor_Factory
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState
import com.p4.p2p.selfcare.factory.FilterHolder
import com.p4.p2p.selfcare.factory.SelfCareServiceFactory
import com.p4.p2p.selfcare.main.presenter.SelfCareRepositoryFactory
import com.p4.p2p.selfcare.main.viewmodel.MainViewModelFactory
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentHistoryFactory
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState
import com.p4.p2p.selfcare.prepaidservices.PrepaidServicesFactory
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidHistoryFactory
import com.p4.p2p.selfcare.prepaidservicestopup.injection.TopUpRepositoryFactory
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState
import com.p4.p2p.selfcare.subscription.presenter.PendingStateFactory
import com.p4.p2p.selfcare.subscription.presenter.StateFactory
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection.CancelConfirmationRepositoryImpl_Factory
import com.p4.p2p.selfcare.subscriptionofferdetails.di.SubscriptionOfferDetailsRepository_Factory
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection.SubscriptionResubscribeConfirmationInteractor_Factory
import com.p4.p2p.splash.session.PresenterFactory
import com.p4.p2p.utils.AnimationManagerFactory
import com.p4.p2p.utils.AnimatorFactoryFactory
import com.p4.p2p.utils.AppVersionInterceptor
import com.p4.p2p.utils.AccessTokenInterceptorFactory
import com.p4.p2p.utils.CheckpointSaver
import com.p4.p2p.utils.CheckpointSaverFactory
import com.p4.p2p.utils.ClockFactory
import com.p4.p2p.utils.ConfigHelperFactory
import com.p4.p2p.utils.ContextHelperFactory
import com.p4.p2p.utils.ContextStoreFactory
import com.p4.p2p.utils.DateFormatterFactory
import com.p4.p2p.utils.DebugBadgeStylerFactory
import com.p4.p2p.utils.EmptyHolderFactory
import com.p4.p2p.utils.EnvironmentNamesFactory
import com.p4.p2p.utils.GsonHelperFactory
import com.p4.p2p.utils.HandlerSchedulerFactory
import com.p4.p2p.utils.LoadingStateMapperFactory
import com.p4.p2p.utils.LocationHelperFactory
import com.p4.p2p.utils.MapViewControllerFactory
import com.p4.p2p.utils.NullStringProvider
import com.p4.p2p.utils.NullStringProviderFactory
import com.p4.p2p.utils.OnboardingFactory
import com.p4.p2p.utils.OnboardingResponseHandlerFactory
import com.p4.p2p.utils.OnboardingTimestampProviderFactory
import com.p4.p2p.utils.PermissionResultHolderFactory
import com.p4.p2p.utils.PlaceholderBaseFactory
import com.p4.p2p.utils.PreferencesHelperFactory
import com.p4.p2p.utils.SelfCareSourceFactory
import com.p4.p2p.utils.ServiceHelperFactory
import com.p4.p2p.utils.Sha256HasherFactory
import com.p4.p2p.utils.SocialSessionFactory
import com.p4.p2p.utils.StringStateHandlerFactory
import com.p4.p2p.utils.ViewPresenterBinder
import com.p4.p2p.utils.deeplink.ReferralDataFactory
import com.p4.p2p.utils.deeplink.ReferralFactory
import com.p4.p2p.utils.encryption.ChatEncryptionKeyStore
import com.p4.p2p.utils.encryption.MessageCipher
import com.p4.p2p.utils.licences.LicenceLoader
import com.p4.p2p.utils.offer.OfferFactory
import com.p4.p2p.utils.prefs.LoginValidator
import com.p4.p2p.utils.touch.EmptyTouchListener
import com.p4.p2p.utils.touch.NoopTouchListener
import com.p4.resources.FolxApplication
import com.p4.resources.FolxApplicationMembersInjector
import dagger.internal.DoubleCheck
import javax.inject.Provider
import com.app.di.providers.RepositoryModule as StaticModule

/**
 * The application component, written by hand over the kept factories and module methods. Bindings
 * wrapped in DoubleCheck are created once and held for the life of the process.
 */
class DaggerFolxAppComponent private constructor(
    internal val appModule: AppModule,
    internal val contextProviders: ContextProviders
) : AppComponent {

    /**
     * Fields are initialized top to bottom, so a provider passed to a create call must be declared
     * above it. Only the bodies of Provider lambdas, which run on get(), may name fields declared
     * further down.
     */
    internal val emailPresenter = DoubleCheck.provider(SettingsHelperFactory.create())
    /**
     * There is one Gson for the component. The error mapper, every Retrofit instance, the
     * configuration manager, the chat key store, the cipher, the message mapper and the licence
     * loader all take this same provider.
     */
    internal val gson = DoubleCheck.provider(GsonProvider.create(appModule))
    /**
     * Most repositories below receive this provider; ConfigurationRepository passes every failed
     * configuration call to its mapError.
     */
    internal val httpErrorMapper = GsonHelperFactory.create(gson)
    internal val resourceProvider = ResourceProviderFactory.create(contextProviders)
    internal val environmentNames = EnvironmentNamesFactory.create(resourceProvider)
    /**
     * A plain Provider lambda, so each get() builds a new interceptor. The base, versioned and
     * authenticated clients each take this provider.
     */
    internal val appVersionInterceptor = Provider { AppVersionInterceptor() }
    internal val sharedPreferences = DoubleCheck.provider(SharedPreferencesProvider.create(contextProviders))
    /**
     * One key-value store over the shared preferences. The token, onboarding, user data, ride,
     * chat encryption, deep link and other prefs providers below are each created from this same
     * store.
     */
    internal val keyValueStore = DoubleCheck.provider(PreferenceSettingsProvider.create(contextProviders, sharedPreferences))
    internal val authTokenPrefs = ProvideCardStoreFactory.create(appModule, keyValueStore)
    /**
     * The base client is built with only the version interceptor provider. The versioned, Google
     * and marketing stacks build on it, and so does the authenticated client at okHttpClient.
     */
    internal val okHttpClientBase = DoubleCheck.provider(VersionClientProvider.create(appModule, appVersionInterceptor))
    internal val okHttpClientVersioned = DoubleCheck.provider(ProvideVersionedClientFactory.create(appModule, okHttpClientBase, appVersionInterceptor))
    internal val retrofitEnv = DoubleCheck.provider(ProvideEnvRetrofitFactory.create(appModule, gson, okHttpClientVersioned, environmentNames))
    /**
     * The onboarding service handed to the auth interceptor goes through the versioned client,
     * whose providers are built without accessTokenInterceptor or authInterceptor.
     */
    internal val onboardingRetrofitServicePlain = DoubleCheck.provider(ProvideOnboardingServiceAltFactory.create(appModule, retrofitEnv))
    internal val stringStateHandler = DoubleCheck.provider(StringStateHandlerFactory.create())
    /**
     * Takes the plain onboarding service, the token prefs and the shared stringStateHandler
     * singleton; the chat repository, the chat access manager and the login repository receive
     * that same handler.
     */
    internal val authInterceptor = OnboardingFactory.create(onboardingRetrofitServicePlain, authTokenPrefs, stringStateHandler)
    internal val accessTokenInterceptor = AccessTokenInterceptorFactory.create(authTokenPrefs)
    /**
     * The authenticated client: the base client plus the access-token, auth and version
     * interceptors. Both main services, selfcare and onboarding, are built over it through
     * retrofit.
     */
    internal val okHttpClient = DoubleCheck.provider(ProvideAuthClientFactory.create(appModule, okHttpClientBase, accessTokenInterceptor, authInterceptor, appVersionInterceptor))
    internal val retrofit = DoubleCheck.provider(ProvideRetrofitFactory.create(appModule, gson, okHttpClient, environmentNames))
    /**
     * Selfcare service over the authenticated Retrofit; the selfcare repositories below take it
     * together with httpErrorMapper.
     */
    internal val selfCareRetrofitService = DoubleCheck.provider(ProvideSelfCareServiceFactory.create(appModule, retrofit))
    internal val aboutMeRepositoryImpl = AboutMePresenterFactory.create(selfCareRetrofitService, emailPresenter, httpErrorMapper)
    internal val internalFileStore = InternalFileStoreProvider.create(contextProviders)
    internal val loginValidator = Provider { LoginValidator() }
    /**
     * There is a single ConfigurationManager, given its file store, Gson, resource provider and
     * developer-setting validator. Every mapper below takes this one provider, so a configuration
     * applied by save() is the one they all read.
     */
    internal val configurationManager = DoubleCheck.provider(AppSettingsFactory.create(internalFileStore, gson, resourceProvider, loginValidator))
    internal val onboardingPrefs = DeviceStoreProvider.create(appModule, keyValueStore)
    /**
     * A singleton over onboardingPrefs. It is shared by the edition handler,
     * onboardingResponseHandler, the delivery, uber and MNP processing code, and the activity
     * graph's error handler.
     */
    internal val onboardingStateHandler = DoubleCheck.provider(ServiceHelperFactory.create(onboardingPrefs))
    internal val accountAboutEditionHandler = AccountAboutEditionFragmentFactory.create(configurationManager, onboardingStateHandler)
    internal val context = ContextProvider.create(contextProviders)
    /**
     * Not wrapped in DoubleCheck. Many mapper factories below pair it with configurationManager.
     */
    internal val dateFormatter = DateFormatterFactory.create(context)
    internal val accountPresenterPresenter = AccountPresenterFactory.create(configurationManager, dateFormatter)
    internal val advancedSettingsState = DoubleCheck.provider(ConsentHelperFactory.create())
    /**
     * The account repository receives the advancedSettingsState singleton, so each repository
     * instance holds the same state object.
     */
    internal val accountRepositoryImpl = SettingsPresenterFactory.create(selfCareRetrofitService, httpErrorMapper, emailPresenter, advancedSettingsState)
    /**
     * Bindings given RepositoryModule use the Kotlin object itself as the module instance, so no
     * module has to be created or passed to the builder.
     */
    internal val accountServiceData = AccountProviderFactory.create(RepositoryModule, accountRepositoryImpl)
    internal val additionalDataTransferRepositoryImpl = AdditionalDataTransferInteractor_Factory.create(selfCareRetrofitService, httpErrorMapper)
    internal val geocoder = GeocoderProvider.create(appModule)
    /**
     * The Google and marketing Retrofits are built over the base client, without the access-token
     * and auth interceptors.
     */
    internal val retrofitGoogle = DoubleCheck.provider(ProvideGoogleRetrofitFactory.create(appModule, gson, okHttpClientBase))
    internal val googleApiRetrofitService = DoubleCheck.provider(GoogleApiServiceProvider.create(appModule, retrofitGoogle))
    internal val addressGeocoder = LocationHelperFactory.create(geocoder, googleApiRetrofitService, resourceProvider)
    internal val advertisingIdProvider = MessagingProvider.create(contextProviders)
    internal val analyticsTracker = DoubleCheck.provider(AppServiceProvider.create(appModule))
    internal val animatorFactory = AnimatorFactoryFactory.instance()
    internal val animationManager = AnimationManagerFactory.create(resourceProvider, animatorFactory)
    internal val userDataPrefs = ProvideSettingsStoreFactory.create(appModule, keyValueStore)
    internal val emailStateHandler = ConfigHelperFactory.create(userDataPrefs)
    internal val ridePrefs = RidePrefsProvider.create(appModule, keyValueStore)
    internal val uberRidePersister = OnboardingViewModelFactory.create(ridePrefs)
    /**
     * Combines the user data prefs, the ride persister, the onboarding state singleton and the
     * email state handler. Most onboarding repositories below take this provider.
     */
    internal val onboardingResponseHandler = OnboardingResponseHandlerFactory.create(userDataPrefs, uberRidePersister, onboardingStateHandler, emailStateHandler)
    /**
     * A second service over the same authenticated Retrofit. Onboarding, chat, configuration and
     * uber repositories use it, while the auth interceptor uses onboardingRetrofitServicePlain.
     */
    internal val onboardingRetrofitService = DoubleCheck.provider(ProvideOnboardingServiceFactory.create(appModule, retrofit))
    internal val applicationConfirmationRepository = MnpConfirmationModelFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler)
    internal val audioManager = AudioManagerProvider.create(contextProviders)
    internal val basePrefs = ProvideSessionStoreFactory.create(appModule, keyValueStore)
    internal val cancelConfirmationRepositoryImplDeleteaccount = ConfirmationModelFactory.create(selfCareRetrofitService, httpErrorMapper)
    internal val cancelConfirmationRepositoryDeleteaccount = CancelConfirmationProviderFactory.create(RepositoryModule, cancelConfirmationRepositoryImplDeleteaccount)
    internal val cancelConfirmationRepositoryImplInjection = CancelConfirmationRepositoryImpl_Factory.create(selfCareRetrofitService, httpErrorMapper)
    internal val cardTypeDetector = Provider { CardTypeDetector() }
    internal val chatEncryptionPrefs = ChatEncryptionPrefsProvider.create(appModule, keyValueStore)
    /**
     * DoubleCheck around a lambda: the key store is built once, and both its properties are set
     * before any caller gets it. The chat repository and chatKeyProvider share that instance.
     */
    internal val chatEncryptionKeyStore = DoubleCheck.provider(Provider { ChatEncryptionKeyStore().also {
        it.chatEncryptionPersistence = chatEncryptionPrefs.get()
        it.gson = gson.get()
    } })
    /**
     * The chat repository also takes the token prefs and the shared string state. chatRepository
     * wraps it through the object module, and the access manager below takes that wrapper.
     */
    internal val chatRepositoryImpl = ChatViewModel_Factory.create(onboardingRetrofitService, httpErrorMapper, stringStateHandler, authTokenPrefs, chatEncryptionKeyStore)
    internal val chatRepository = ChatServiceProviderFactory.create(RepositoryModule, chatRepositoryImpl)
    /**
     * A singleton over the token prefs, the shared string state and the chat repository.
     * twilioChatManager receives it.
     */
    internal val twilioAccessManager = DoubleCheck.provider(ChatControllerFactory.create(authTokenPrefs, stringStateHandler, chatRepository))
    internal val chatKeyProvider = DoubleCheck.provider(ProvideChatKeyManagerFactory.create(appModule, chatEncryptionKeyStore))
    /**
     * A new CheckpointMapper is built on each get(). checkpointHandler, msisdnLockMapper and the
     * activity graph's navigator and error handler each take this provider.
     */
    internal val checkpointMapper = Provider { CheckpointMapper() }
    internal val checkpointHandler = OfferFactory.create(onboardingPrefs, checkpointMapper)
    internal val checkpointSaver = DoubleCheck.provider(CheckpointSaverFactory.create(onboardingPrefs))
    internal val clock = ClockFactory.create()
    /**
     * Supplies ConfigurationRepository's two injected members, the onboarding service and the
     * error mapper. configurationService wraps it through a RepositoryModule method.
     */
    internal val configurationRepository = OnboardingSessionFactory.create(onboardingRetrofitService, httpErrorMapper)
    internal val configurationService = CoreServiceProviderFactory.create(RepositoryModule, configurationRepository)
    /**
     * One SubscriptionState for the component. The resubscribe confirmation, the payment
     * repository and the subscription view model all receive it, so they hold the same object.
     */
    internal val subscriptionState = DoubleCheck.provider(Provider { SubscriptionState() })
    internal val confirmationRepositoryImpl = SubscriptionResubscribeConfirmationInteractor_Factory.create(selfCareRetrofitService, httpErrorMapper, subscriptionState, userDataPrefs, emailPresenter)
    internal val dashboardResponseMapper = MainViewModelFactory.create(configurationManager)
    /**
     * One DataTransferState, shared by the main selfcare repository and the subscription view
     * model.
     */
    internal val dataTransferState = DoubleCheck.provider(Provider { DataTransferState() })
    internal val debugBadgeStyler = DebugBadgeStylerFactory.instance()
    internal val deepLinkPersistence = DeepLinkPersistenceProvider.create(appModule, keyValueStore)
    internal val uriParser = ReferralDataFactory.instance()
    internal val deepLinkHandler = ReferralFactory.create(deepLinkPersistence, uriParser)
    internal val defaultSubscriptionStatePresenter = StateFactory.create(configurationManager, dateFormatter)
    internal val deleteCardRepositoryImpl = DeleteConfirmationProvider.create(selfCareRetrofitService, httpErrorMapper, emailPresenter)
    internal val deleteCardRepository = PaymentCardDeleteConfirmationProviderFactory.create(RepositoryModule, deleteCardRepositoryImpl)
    internal val deliveryFormRepositoryImpl = DeliveryFormRepositoryFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler, analyticsTracker)
    internal val deliveryRepositoryImpl = OnboardingPresenterFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingStateHandler, onboardingResponseHandler)
    internal val deliveryResponseHandler = DeliveryStatusFragmentFactory.create(configurationManager, dateFormatter)
    internal val deliveryStatusRepositoryImpl = DeliveryStatusRepositoryFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingStateHandler)
    internal val deliveryStatusRepository = DeliveryStatusProviderFactoryB.create(RepositoryModule, deliveryStatusRepositoryImpl)
    internal val emptyHolder = EmptyHolderFactory.create()
    internal val emptyTouchListener = Provider { EmptyTouchListener() }
    internal val filterHolder = DoubleCheck.provider(Provider { FilterHolder() })
    internal val firstLaunchPrefs = ProvideUserStoreFactory.create(appModule, keyValueStore)
    internal val retrofitMarketing = DoubleCheck.provider(ProvideSessionRetrofitFactory.create(appModule, gson, okHttpClientBase))
    internal val googleMarketingApiRetrofitService = DoubleCheck.provider(GoogleMarketingServiceProvider.create(appModule, retrofitMarketing))
    internal val handlerScheduler = HandlerSchedulerFactory.create()
    internal val insertSimRepositoryImpl = InsertSimInteractorFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler, analyticsTracker)
    internal val insertSimRepository = InsertSimProviderFactory.create(RepositoryModule, insertSimRepositoryImpl)
    internal val invitePrefs = ProvideAccountStoreFactory.create(appModule, keyValueStore)
    /**
     * Built once, with its resource provider and Gson set inside the lambda. The application
     * receives this instance in injectApplication.
     */
    internal val licenceLoader = DoubleCheck.provider(Provider { LicenceLoader().also {
        it.resourceProvider = resourceProvider.get()
        it.gson = gson.get()
    } })
    internal val loadingStateMapper = LoadingStateMapperFactory.create()
    internal val localSessionPrefs = ProvideProfileStoreFactory.create(appModule, keyValueStore)
    internal val reactiveLocationProvider = ProvideBusinessFactory.create(appModule)
    internal val locationRepository = RouterFactory.create(reactiveLocationProvider)
    /**
     * Built once, with Gson and the chat key provider set. The message mapper and
     * provideChatEncryption get this same cipher.
     */
    internal val messageCipher = DoubleCheck.provider(Provider { MessageCipher().also {
        it.gson = gson.get()
        it.twilioChatEncryptionKeyProvider = chatKeyProvider.get()
    } })
    /**
     * Despite its factory's name, this provider is given to twilioChatManager as its message
     * mapper. It reads the token prefs, the configuration, Gson and the cipher.
     */
    internal val messageMapper = ChatPresenter_Factory.create(authTokenPrefs, configurationManager, gson, messageCipher)
    internal val nullStringProvider = DoubleCheck.provider(NullStringProviderFactory.instance())
    internal val vibrator = VibratorProvider.create(contextProviders)
    /**
     * The chat manager singleton ties together the context, the token prefs, the access manager,
     * the message mapper, the vibrator and nullStringProvider. Both the application and
     * provideChatKeys receive it.
     */
    internal val twilioChatManager = DoubleCheck.provider(ChatFragmentFactory.create(context, authTokenPrefs, twilioAccessManager, messageMapper, vibrator, nullStringProvider))
    internal val selfCareSource = DoubleCheck.provider(SelfCareSourceFactory.create())
    /**
     * The login repository takes both services and the chat manager. selfCareSource is a singleton
     * also given to the main selfcare repository, so both hold one source object.
     */
    internal val loginRepositoryImpl = LoginPresenterFactory.create(onboardingRetrofitService, selfCareRetrofitService, httpErrorMapper, authTokenPrefs, twilioChatManager, onboardingResponseHandler, stringStateHandler, selfCareSource, analyticsTracker)
    internal val mainRepositoryImpl = SelfCareRepositoryFactory.create(selfCareRetrofitService, httpErrorMapper, selfCareSource, dataTransferState)
    internal val mainRepository = SelfcareMainFactory.create(RepositoryModule, mainRepositoryImpl)
    internal val mapViewController = DoubleCheck.provider(MapViewControllerFactory.create())
    /**
     * The marketing sender uses the marketing service, the advertising id provider and the
     * first-launch prefs. marketingTags wraps it through the object module.
     */
    internal val marketingTagSender = MarketingFactory.create(googleMarketingApiRetrofitService, advertisingIdProvider, firstLaunchPrefs)
    internal val marketingTags = MarketingTagsFactory.create(RepositoryModule, marketingTagSender)
    internal val mnpBackWarningRepositoryImpl = MnpBackWarningViewModelFactory.create(onboardingRetrofitService, httpErrorMapper)
    internal val modeIntroRepositoryImpl = ModeIntroViewModelFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler)
    internal val msisdnLockMapper = SocialSessionFactory.create(userDataPrefs, checkpointMapper)
    internal val msisdnMethodRepositoryImpl = MsisdnMethodRepository_Factory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler)
    internal val noopTouchListener = Provider { NoopTouchListener() }
    internal val offerDetailsRepositoryImpl = SubscriptionOfferDetailsRepository_Factory.create(selfCareRetrofitService, emailPresenter, httpErrorMapper)
    internal val onboardingAccountRepository = ContactPhoneRepository_Factory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler)
    internal val onboardingTimestampProvider = OnboardingTimestampProviderFactory.create(userDataPrefs)
    internal val orderedNumberHandler = ContextHelperFactory.create(userDataPrefs)
    internal val otpRepositoryImpl = MsisdnOtpRepositoryFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler, analyticsTracker)
    /**
     * The reference to passwordResetRepositoryImpl, declared on the next line, is read only when
     * get() runs, after every field is set. Each get() calls passwordResetRepositoryImpl.get()
     * again.
     */
    internal val passwordResetRepository = Provider { PasswordEstablishConfirmationProviderFactory.providePasswordEstablishConfirmation(RepositoryModule, passwordResetRepositoryImpl.get()) }
    internal val passwordResetRepositoryImpl = AccountPasswordEstablishConfirmationRepository_Factory.create(selfCareRetrofitService, httpErrorMapper)
    internal val paymentCardRepositoryImpl = PaymentCardProvider.create(selfCareRetrofitService, emailPresenter, httpErrorMapper)
    internal val paymentCardRepository = PaymentCardProviderFactory.create(RepositoryModule, paymentCardRepositoryImpl)
    internal val paymentHistoryState = DoubleCheck.provider(Provider { PaymentHistoryState() })
    internal val paymentPrerequisitesRepository = PaymentCardDetailsProvider.create(selfCareRetrofitService, httpErrorMapper)
    internal val paymentIntroOfferDetailsRepository = PaymentIntroOfferDetailsFactory.create(RepositoryModule, paymentPrerequisitesRepository)
    internal val paymentIntroRepositoryImpl = PaymentIntroInteractorFactory.create(selfCareRetrofitService, emailPresenter, httpErrorMapper)
    internal val paymentIntroRepository = PaymentIntroFactory.create(RepositoryModule, paymentIntroRepositoryImpl)
    internal val paymentItemMapper = PaymentHistoryFactory.create(configurationManager, dateFormatter)
    internal val paymentRepositoryImpl = PaymentDependenciesFactory.create(selfCareRetrofitService, emailPresenter, subscriptionState, httpErrorMapper, onboardingResponseHandler, analyticsTracker)
    internal val paymentRepository = PaymentFactory.create(RepositoryModule, paymentRepositoryImpl)
    internal val permissionMarketingOfferRepositoryImpl = PermissionMarketingOfferInteractorFactory.create(onboardingRetrofitService, httpErrorMapper)
    internal val permissionResultHolder = PermissionResultHolderFactory.instance()
    internal val peselRepositoryImpl = PeselInteractorFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler)
    internal val placeholderBase = PlaceholderBaseFactory.create()
    internal val prepaidActivityMapper = PrepaidHistoryFactory.create(configurationManager, dateFormatter)
    internal val prepaidServicesResponseHandler = PrepaidServicesFactory.create(configurationManager, prepaidActivityMapper)
    internal val processingPresenterProcessing = ProcessingPresenterFactory.create(configurationManager, dateFormatter, analyticsTracker)
    internal val provisioningScanService = ProvisioningScanServiceFactory.create(onboardingRetrofitService, selfCareRetrofitService, httpErrorMapper, onboardingResponseHandler, analyticsTracker)
    internal val provisioningTypingRepositoryImpl = ProvisioningTypingServiceFactory.create(onboardingRetrofitService, selfCareRetrofitService, httpErrorMapper, onboardingResponseHandler)
    internal val proximityWakeLock = ContextStoreFactory.create(context)
    internal val referralCodeRepositoryImpl = ReferralCodeRepository_Factory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler)
    internal val registrationRepositoryImpl = OnboardingRepositoryFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler, analyticsTracker)
    internal val remoteSubscriptionHistoryRepository = SelfCareServiceFactory.create(selfCareRetrofitService, httpErrorMapper)
    /**
     * A second binding over the same implementation provider as passwordResetRepository, made
     * through a different module method.
     */
    internal val resetPasswordRepository = ResetPasswordProvideEmailFactory.create(RepositoryModule, passwordResetRepositoryImpl)
    internal val splashSessionProvider = PresenterFactory.create(onboardingRetrofitService, httpErrorMapper)
    internal val sessionProvider = SplashFactory.create(RepositoryModule, splashSessionProvider)
    internal val sha256Hasher = Sha256HasherFactory.create()
    internal val shareHandler = ShareHandlerProvider.create(appModule, context, analyticsTracker)
    internal val stringResourceResolver = PreferencesHelperFactory.create(context, loginValidator)
    /**
     * Fully qualified because two ViewModelFactory classes from different packages are used here.
     * Importing both by their simple name would clash.
     */
    internal val subscriptionItemMapper = com.p4.p2p.selfcare.factory.ViewModelFactory.create(configurationManager, dateFormatter)
    /**
     * Takes the three shared states (subscription, payment history and data transfer) plus the
     * user data prefs, so it works on the same objects as the repositories that receive them.
     */
    internal val subscriptionPresenter2 = com.p4.p2p.selfcare.subscription.presentation.ViewModelFactory.create(selfCareRetrofitService, httpErrorMapper, subscriptionState, paymentHistoryState, dataTransferState, userDataPrefs)
    internal val subscriptionViewBinder = PendingStateFactory.create(configurationManager, dateFormatter)
    internal val topUpRepositoryImpl = TopUpRepositoryFactory.create(selfCareRetrofitService, httpErrorMapper)
    internal val tutorialPrefs = ProvideLocationStoreFactory.create(appModule, keyValueStore)
    /**
     * A VoIP client singleton over the audio manager, the context and the token prefs. The
     * application receives it in injectApplication.
     */
    internal val twilioVoipClient = DoubleCheck.provider(UberCallingPresenter_Factory.create(audioManager, context, authTokenPrefs))
    internal val uberComingRepositoryImpl = UberComingRetrofitFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingStateHandler, emptyHolder, userDataPrefs)
    internal val uberIntroPrefs = CoreProvider.create(appModule, keyValueStore)
    internal val uberLocationPresenter = UberProcessingRepositoryFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingStateHandler, emptyHolder, userDataPrefs, ridePrefs)
    internal val uberOrderRepositoryImpl = UberOrderRepositoryFactory.create(onboardingRetrofitService, httpErrorMapper, emptyHolder)
    internal val viewPresenterBinder = Provider { ViewPresenterBinder() }
    internal val accountServiceImpl = OnboardingManagerFactory.create(onboardingRetrofitService, httpErrorMapper, onboardingResponseHandler)
    internal val accountServiceInjection = AccountServiceFactory.create(RepositoryModule, accountServiceImpl)
    internal val mnpProcessingPresenter = ProcessingWorkerFactory.create(onboardingRetrofitService, onboardingStateHandler, httpErrorMapper)
    internal val mnpProcessingComponent = MnpProcessingFactory.create(RepositoryModule, mnpProcessingPresenter)

    /**
     * Every provider read here is a DoubleCheck, so the application gets the same five instances
     * that later lookups return, and each is created by this call if it did not exist yet.
     */
    override fun injectApplication(app: FolxApplication) {
        FolxApplicationMembersInjector.injectPrimaryService(app, configurationManager.get())
        FolxApplicationMembersInjector.injectUtilsService(app, licenceLoader.get())
        FolxApplicationMembersInjector.injectChatService(app, twilioChatManager.get())
        FolxApplicationMembersInjector.injectUberCallingService(app, twilioVoipClient.get())
        FolxApplicationMembersInjector.injectScreenService(app, analyticsTracker.get())
    }

    /**
     * Each provide method returns its field's single instance for this component, because all five
     * fields are DoubleCheck providers.
     */
    override fun provideChatKeys(): TwilioChatManager = twilioChatManager.get()
    override fun provideRemoteConfig(): NullStringProvider = nullStringProvider.get()
    override fun provideChatEncryption(): MessageCipher = messageCipher.get()
    override fun provideChatKeyStore(): ConfigurationManager = configurationManager.get()
    override fun provideHelper(): CheckpointSaver = checkpointSaver.get()

    /**
     * Each call makes a new screen component over this component and the given activity module. It
     * reads the singletons from here, so they are not duplicated per screen.
     */
    override fun createScreenComponent(presenterModule: PresenterModule, activityModule: ActivityModule): InjectorViewModel =
        UiComponentImpl(this, activityModule)

    /**
     * A new component object per call that reads its bindings from this instance.
     */
    override fun createRepositoryComponent(compRepositoryModule: com.p4.p2p.di.component2.RepositoryModule): ComponentFactory =
        DataComponentImpl(this)

    /**
     * Like the repository component, a new object per call that shares this component's
     * singletons.
     */
    override fun createSelfCareComponent(compRepositoryModule: SelfCareRepositoryModule): ComponentProvider =
        SessionComponentImpl(this)

    /**
     * The builder methods carry the names AppComponent.createComponent calls. The object module
     * needs no instance, so setSessionComponent only accepts it.
     */
    class Builder {
        // Both are required: build() applies !! to each, so a builder that skipped setModule or
        // inject throws NullPointerException there.
        private var appModule: AppModule? = null
        private var contextProviders: ContextProviders? = null

        // apply returns the builder itself, so the setters can be chained.
        fun setModule(module: AppModule) = apply { appModule = module }
        fun inject(module: ContextProviders) = apply { contextProviders = module }
        fun setSessionComponent(module: StaticModule) = this
        // The constructor is private, so this is the only way to get an instance. Each call makes
        // a separate graph with its own DoubleCheck singletons.
        fun build(): AppComponent = DaggerFolxAppComponent(appModule!!, contextProviders!!)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
