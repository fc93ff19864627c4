/*
 * Builds, by hand, the presenters and helpers for the self-care, onboarding and account screens,
 * and writes them into each screen when it is injected. Construction gathers three sources:
 * app-wide providers from the session's app, session-wide repositories and state from the session,
 * and per-activity helpers such as the screen navigator and error handler from a new
 * ActivityGraph. These are handed, still unevaluated, to one factory per screen. Most factories
 * are then wrapped in a Provider lambda that passes the factory's result through a
 * PresenterProvider method. No presenter is built during construction; presenters are built only
 * when an inject overload calls get() on the matching provider and hands the result to the
 * members-injector objects.
 */
package com.p4.p2p.di.component3

import com.app.di.providers.ActivityModule
import com.p4.p2p.account.paymentcardedition.mvp.AccountPaymentCardEditionFragment
import com.p4.p2p.account.paymentcardedition.mvp.PaymentCardEditionProvider
import com.p4.p2p.common.BaseToolbarFragmentMembersInjector
import com.p4.p2p.common.GenericViewMembersInjector
import com.p4.p2p.common.PresenterMembersInjector
import com.p4.p2p.common.ScreenMembersInjector
import com.p4.p2p.content.ContentFragment
import com.p4.p2p.content.presenter.LightModuleFactory
import com.p4.p2p.di.component.ActivityGraph
import com.p4.p2p.onboarding.insertsim.InsertSimFragment
import com.p4.p2p.onboarding.insertsim.core.InsertSimPresenterFactory
import com.p4.p2p.onboarding.mnp.insertsimmnpintro.InsertSimMnpIntroFragment
import com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory.InsertSimMnpIntroFactory
import com.p4.p2p.selfcare.SelfCareActivity
import com.p4.p2p.selfcare.SelfCareFactory
import com.p4.p2p.selfcare.additionaldatatransfer.SubscriptionAdditionalDataTransferFragment
import com.p4.p2p.selfcare.additionaldatatransfer.di.AdditionalDataTransferPresenter_Factory
import com.p4.p2p.selfcare.additionaldatatransfertopup.SubscriptionAdditionalDataTransferTopUpFragment
import com.p4.p2p.selfcare.additionaldatatransfertopup.di.AdditionalDataTransferTopUpInteractor_Factory
import com.p4.p2p.selfcare.additionaldatatransfertopup.di.AdditionalDataTransferTopUpPresenter_Factory
import com.p4.p2p.selfcare.additionaldatatransfertopup.di.AdditionalDataTransferTopUpRouter
import com.p4.p2p.selfcare.datatransfer.SubscriptionDataTransferFragment
import com.p4.p2p.selfcare.datatransfer.di.DataTransferPresenter_Factory
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferFactory
import com.p4.p2p.selfcare.factory.SubscriptionHistoryFragment
import com.p4.p2p.selfcare.historydetails.SubscriptionHistoryDetailsFragment
import com.p4.p2p.selfcare.invite.InviteFragment
import com.p4.p2p.selfcare.invite.InviteFragmentMembersInjector
import com.p4.p2p.selfcare.invite.contract.InviteFactory
import com.p4.p2p.selfcare.inviteintro.InviteIntroFragment
import com.p4.p2p.selfcare.inviteintro.presenter.InviteIntroPresenterFactory
import com.p4.p2p.selfcare.main.MainFragment
import com.p4.p2p.selfcare.main.presenter.MainFragmentPresenterFactory
import com.p4.p2p.selfcare.paymenthistory.SubscriptionPaymentHistoryFragment
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryFragmentFactory
import com.p4.p2p.selfcare.prepaidservices.PrepaidServicesFragment
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesFragmentFactory
import com.p4.p2p.selfcare.prepaidserviceshistory.PrepaidServicesHistoryFragment
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidServicesHistoryFactory
import com.p4.p2p.selfcare.prepaidserviceshistorydetails.PrepaidServicesHistoryDetailsFragment
import com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection.PrepaidServicesHistoryDetailsFactory
import com.p4.p2p.selfcare.prepaidservicessettings.PrepaidServicesSettingsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection.AlternateDetailsFragmentFactory
import com.p4.p2p.selfcare.prepaidservicessettings.details.PremiumSettingsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.details.injection.DetailsFragmentFactory
import com.p4.p2p.selfcare.prepaidservicessettings.details2.InternationalCallsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.secondary.RoamingSettingsFragment
import com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection.SecondaryDetailsFragmentFactory
import com.p4.p2p.selfcare.prepaidservicessettings.settings.SettingsComponentFactory
import com.p4.p2p.selfcare.prepaidservicestopup.PrepaidServicesTopUpFragment
import com.p4.p2p.selfcare.prepaidservicestopup.injection.PrepaidServicesTopUpFactory
import com.p4.p2p.selfcare.pricing.PricingFragment
import com.p4.p2p.selfcare.pricing.injection.PricingPresenterFactory
import com.p4.p2p.selfcare.subscription.SubscriptionFragment
import com.p4.p2p.selfcare.subscriptioncancel.SubscriptionCancelFragment
import com.p4.p2p.selfcare.subscriptioncancel.contract.SubscriptionCancelPresenterImpl_Factory
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.SubscriptionCancelConfirmationDialogFragment
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection.CancelConfirmationPresenter_Factory
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.SubscriptionHistoryFilteringFragment
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection.SubscriptionHistoryFilteringPresenterImpl_Factory
import com.p4.p2p.selfcare.subscriptionofferdetails.SubscriptionOfferDetailsFragment
import com.p4.p2p.selfcare.subscriptionofferdetails.di.SubscriptionOfferDetailsPresenter_Factory
import com.p4.p2p.selfcare.subscriptionpaymentdetails.SubscriptionPaymentDetailsFragment
import com.p4.p2p.selfcare.subscriptionpaymentdetails.contract.SubscriptionPaymentDetailsPresenter_Factory
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.SubscriptionResubscribeConfirmationFragment
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection.SubscriptionResubscribeConfirmationPresenter_Factory
import com.p4.p2p.selfcare.successinsertsim.SuccessInsertSimFragment
import com.p4.p2p.selfcare.successinsertsim.injection.SuccessInsertSimPresenter_Factory
import javax.inject.Provider

/**
 * A new instance for each injection of a self-care screen.
 */
class FragmentComponentImpl(private val session: SessionComponentImpl, activityModule: ActivityModule) : FragmentComponent {

    /**
     * Kotlin runs property initializers top to bottom, and the factory calls below read app and g
     * directly rather than inside a lambda. If either of these two moved lower, those calls would
     * read an unassigned field (null at runtime) instead of a provider.
     */
    private val app = session.app
    /**
     * The activityModule parameter is used only here, so everything taken from g comes from this
     * component's own ActivityGraph and is not shared through the session. That covers
     * screenNavigator, errorHandler, authProvider and screenTransitionHelper.
     */
    private val g = ActivityGraph(app, activityModule)

    /**
     * A Provider lambda like this one may name a field declared further down, here
     * paymentCardEditionPresenter, because its body runs only when get() is called from an inject
     * method, after every initializer has finished. The lambda keeps no result, so each get()
     * calls the PresenterProvider method and the factory's get() again. Whether that yields a
     * fresh presenter depends on those calls.
     */
    private val accountPaymentCardEditionContract = Provider { PresenterProvider.provideAccountPaymentCardEditionView(paymentCardEditionPresenter.get()) }
    /**
     * Feeds SubscriptionCancelConfirmationDialogFragment.
     */
    private val cancelConfirmationContract = Provider { PresenterProvider.provideCancelConfirmationView(cancelConfirmationPresenterInjection.get()) }
    /**
     * Every presenter factory call in this class starts with the same four providers: analytics
     * tracker, configuration manager, this activity's screen navigator and deep-link handler.
     * Screen-specific providers follow them. app.subscriptionState is also passed to
     * subscriptionPresenter below, so the cancel-confirmation and subscription presenters receive
     * the same state provider.
     */
    private val cancelConfirmationPresenterInjection = CancelConfirmationPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.cancelConfirmationRepositoryInjection, app.subscriptionState, g.errorHandler)
    /**
     * Feeds SubscriptionResubscribeConfirmationFragment; the lambda reads
     * confirmationPresenterImpl, which is declared on the next line.
     */
    private val confirmationPresenterInjection = Provider { PresenterProvider.provideSubscriptionResubscribeConfirmationView(confirmationPresenterImpl.get()) }
    private val confirmationPresenterImpl = SubscriptionResubscribeConfirmationPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.confirmationRepositoryInjection, g.errorHandler)
    /**
     * Feeds ContentFragment through provideSelfcareSuccessView, wrapping the output of
     * LightModuleFactory declared next.
     */
    private val contentPresenter = Provider { PresenterProvider.provideSelfcareSuccessView(contentPresenterImpl.get()) }
    private val contentPresenterImpl = LightModuleFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.checkpointMapper)
    /**
     * Feeds SubscriptionDataTransferFragment.
     */
    private val dataTransferContract = Provider { PresenterProvider.provideDataTransferView(dataTransferPresenter.get()) }
    /**
     * Receives app.dataTransferState, which the additional-data-transfer top-up interactor further
     * down also receives, so both work from the same state provider.
     */
    private val dataTransferPresenter = DataTransferFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.dateFormatter, app.dataTransferState)
    /**
     * Feeds SubscriptionHistoryDetailsFragment, wrapping the DataTransferPresenter_Factory output
     * on the next line rather than the one on the line above.
     */
    private val detailsPresenter = Provider { PresenterProvider.provideDetailsView(detailsPresenterImpl.get()) }
    private val detailsPresenterImpl = DataTransferPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.dateFormatter)
    /**
     * Feeds InsertSimFragment; the lambda reads insertSimPresenter, declared two lines down.
     */
    private val insertSimContract = Provider { PresenterProvider.provideInsertSimView(insertSimPresenter.get()) }
    private val insertSimMnpIntroPresenterImpl = InsertSimMnpIntroFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.dateFormatter)
    /**
     * Besides the shared four, this factory takes onboarding-specific providers (repository,
     * prefs, checkpoint mapper, response handler) that no other screen here uses except
     * checkpointMapper, which the content and self-care factories also take.
     */
    private val insertSimPresenter = InsertSimPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.insertSimRepository, app.onboardingPrefs, app.checkpointMapper, app.onboardingResponseHandler, g.errorHandler)
    /**
     * Feeds InternationalCallsFragment.
     */
    private val internationalCallsPresenter = Provider { PresenterProvider.provideInternationalCallsView(internationalCallsPresenterImpl.get()) }
    /**
     * DetailsFragmentFactory, AlternateDetailsFragmentFactory and SecondaryDetailsFragmentFactory
     * are called with identical arguments. The settings presenter also receives
     * session.prepaidServicesSettingsState and session.prepaidServicesRepository, so all four
     * settings screens draw on the same session-level state and repository providers.
     */
    private val internationalCallsPresenterImpl = DetailsFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, g.errorHandler, session.prepaidServicesSettingsState, session.prepaidServicesRepository)
    /**
     * Despite being a Provider lambda, this is what InsertSimMnpIntroFragment receives; it wraps
     * insertSimMnpIntroPresenterImpl, declared above.
     */
    private val introPresenterFactory = Provider { PresenterProvider.provideInsertSimMnpIntroView(insertSimMnpIntroPresenterImpl.get()) }
    /**
     * Feeds InviteIntroFragment.
     */
    private val inviteIntroPresenter = Provider { PresenterProvider.provideInviteIntroView(inviteIntroPresenterImpl.get()) }
    /**
     * Shares app.invitePrefs with the invite presenter below.
     */
    private val inviteIntroPresenterImpl = InviteIntroPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.invitePrefs)
    /**
     * Feeds InviteFragment.
     */
    private val invitePresenter = Provider { PresenterProvider.provideInviteView(invitePresenterImpl.get()) }
    /**
     * Combines session-level invite state and repository with app-level invitePrefs and
     * userDataPrefs. This gives it the longest dependency list of the fragment presenters here.
     */
    private val invitePresenterImpl = InviteFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.loadingStateMapper, g.errorHandler, app.stringResourceResolver, app.invitePrefs, session.inviteState, session.inviteRepository, app.userDataPrefs)
    /**
     * Feeds MainFragment.
     */
    private val mainPresenter = Provider { PresenterProvider.provideMainView(mainPresenterImpl.get()) }
    private val mainPresenterImpl = MainFragmentPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.userDataPrefs, app.selfCareSource, app.mainRepository, g.errorHandler, app.dashboardResponseMapper)
    /**
     * Feeds SubscriptionOfferDetailsFragment.
     */
    private val offerDetailsPresenter = Provider { PresenterProvider.provideOfferDetailsView(offerDetailsPresenterImpl.get()) }
    private val offerDetailsPresenterImpl = SubscriptionOfferDetailsPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.offerDetailsRepository, g.errorHandler, app.userDataPrefs)
    /**
     * Not wrapped itself; accountPaymentCardEditionContract at the top passes its result through
     * PresenterProvider. It receives session.subscriptionRepository, as do the payment-history and
     * subscription factories.
     */
    private val paymentCardEditionPresenter = PaymentCardEditionProvider.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.accountServiceData, app.userDataPrefs, app.cardTypeDetector, g.errorHandler, session.subscriptionRepository)
    /**
     * Shares app.paymentHistoryState with paymentHistoryPresenterImpl, so the payment list and its
     * details screen receive the same state provider. It is wrapped further down as
     * presenterContract.
     */
    private val paymentDetailsPresenter = SubscriptionPaymentDetailsPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.paymentHistoryState, app.dateFormatter)
    /**
     * Feeds SubscriptionPaymentHistoryFragment.
     */
    private val paymentHistoryPresenter = Provider { PresenterProvider.provideSubscriptionPaymentHistoryView(paymentHistoryPresenterImpl.get()) }
    private val paymentHistoryPresenterImpl = PaymentHistoryFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.subscriptionRepository, app.paymentHistoryState, app.paymentItemMapper, g.errorHandler)
    /**
     * Feeds PremiumSettingsFragment.
     */
    private val premiumSettingsPresenter = Provider { PresenterProvider.providePremiumSettingsView(premiumSettingsPresenterImpl.get()) }
    private val premiumSettingsPresenterImpl = AlternateDetailsFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, g.errorHandler, session.prepaidServicesSettingsState, session.prepaidServicesRepository)
    /**
     * Feeds PrepaidServicesHistoryDetailsFragment.
     */
    private val prepaidDetailsPresenter = Provider { PresenterProvider.providePrepaidServicesHistoryDetailsView(prepaidDetailsPresenterImpl.get()) }
    /**
     * session.prepaidActivityLookup is also passed to the history factory below.
     * session.prepaidServicesState is also passed to the prepaid services and top-up factories, so
     * these four screens receive the same session-level providers.
     */
    private val prepaidDetailsPresenterImpl = PrepaidServicesHistoryDetailsFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.prepaidActivityLookup, session.prepaidServicesState, app.dateFormatter)
    /**
     * Feeds PrepaidServicesHistoryFragment.
     */
    private val prepaidServicesHistoryPresenter = Provider { PresenterProvider.providePrepaidServicesHistoryView(prepaidServicesHistoryPresenterImpl.get()) }
    private val prepaidServicesHistoryPresenterImpl = PrepaidServicesHistoryFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.prepaidServicesRepository, session.prepaidActivityLookup, app.prepaidActivityMapper, g.errorHandler)
    /**
     * Feeds PrepaidServicesFragment, wrapping prepaidServicesPresenter from the next line.
     */
    private val prepaidServicesNavigator = Provider { PresenterProvider.providePrepaidServicesView(prepaidServicesPresenter.get()) }
    private val prepaidServicesPresenter = PrepaidServicesFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.loadingStateMapper, g.errorHandler, app.stringResourceResolver, session.prepaidServicesState, app.prepaidServicesResponseHandler, session.prepaidServicesRepository)
    /**
     * Unlike the other factories, this one is not wrapped in a PresenterProvider lambda. The
     * PrepaidServicesSettingsFragment inject method calls its get() directly and hands the
     * factory's output straight to the fragment.
     */
    private val prepaidServicesSettingsPresenter = SettingsComponentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.prepaidServicesSettingsState, session.prepaidServicesRepository)
    /**
     * Feeds SubscriptionPaymentDetailsFragment, wrapping paymentDetailsPresenter.
     */
    private val presenterContract = Provider { PresenterProvider.provideSubscriptionPaymentDetailsView(paymentDetailsPresenter.get()) }
    /**
     * Feeds PricingFragment.
     */
    private val pricingPresenter = Provider { PresenterProvider.providePricingView(pricingPresenterImpl.get()) }
    /**
     * Only the shared four providers are passed, so this presenter depends on no repository or
     * state.
     */
    private val pricingPresenterImpl = PricingPresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    /**
     * Feeds RoamingSettingsFragment.
     */
    private val roamingSettingsPresenter = Provider { PresenterProvider.provideRoamingSettingsView(roamingSettingsPresenterImpl.get()) }
    private val roamingSettingsPresenterImpl = SecondaryDetailsFragmentFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, g.errorHandler, session.prepaidServicesSettingsState, session.prepaidServicesRepository)
    /**
     * Goes to SelfCareActivity rather than a fragment; the activity's inject method uses
     * PresenterMembersInjector instead of GenericViewMembersInjector.
     */
    private val selfCarePresenter = Provider { PresenterProvider.provideSelfCareView(selfCarePresenterImpl.get()) }
    /**
     * The only factory here that takes g.authProvider, and the only one that takes the chat
     * manager and VoIP client as constructor inputs. Fragments receive the chat manager separately
     * through the toolbar injector.
     */
    private val selfCarePresenterImpl = SelfCareFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.localSessionPrefs, g.authProvider, app.onboardingPrefs, app.twilioChatManager, app.twilioVoipClient, app.onboardingPrefs, app.userDataPrefs, app.checkpointHandler, app.checkpointMapper, app.onboardingStateHandler, app.emailPresenter)
    /**
     * Feeds SubscriptionAdditionalDataTransferFragment.
     */
    private val subscriptionAdditionalDataTransferPresenter = Provider { PresenterProvider.provideSubscriptionAdditionalDataTransferView(subscriptionAdditionalDataTransferPresenterImpl.get()) }
    private val subscriptionAdditionalDataTransferPresenterImpl = AdditionalDataTransferPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.additionalDataTransferRepository, g.errorHandler)
    /**
     * Feeds SubscriptionCancelFragment.
     */
    private val subscriptionCancelPresenter = Provider { PresenterProvider.provideSubscriptionCancelView(subscriptionCancelPresenterImpl.get()) }
    private val subscriptionCancelPresenterImpl = SubscriptionCancelPresenterImpl_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    /**
     * Feeds SubscriptionHistoryFragment, wrapping subscriptionHistoryPresenter declared three
     * lines down.
     */
    private val subscriptionHistoryContract = Provider { PresenterProvider.provideSubscriptionHistoryView(subscriptionHistoryPresenter.get()) }
    /**
     * Feeds SubscriptionHistoryFilteringFragment.
     */
    private val subscriptionHistoryFilteringPresenter = Provider { PresenterProvider.provideSubscriptionHistoryFilteringView(subscriptionHistoryFilteringPresenterImpl.get()) }
    /**
     * Receives app.filterHolder, as does the subscription history factory below, so the filtering
     * screen and the history list are handed the same filter provider.
     */
    private val subscriptionHistoryFilteringPresenterImpl = SubscriptionHistoryFilteringPresenterImpl_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.dateFormatter, app.filterHolder)
    /**
     * Written with its full package because the next line uses a different class that is also
     * named PresenterFactory; importing both by simple name would clash.
     */
    private val subscriptionHistoryPresenter = com.p4.p2p.selfcare.factory.PresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.subscriptionHistoryRepository, app.subscriptionItemMapper, app.filterHolder)
    /**
     * Combines session.subscriptionRepository with app-level subscription state, a default state
     * presenter, a view binder and the payment intro repository.
     */
    private val subscriptionPresenter = com.p4.p2p.selfcare.subscription.presentation.PresenterFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, app.loadingStateMapper, g.errorHandler, app.stringResourceResolver, session.subscriptionRepository, app.subscriptionState, app.defaultSubscriptionStatePresenter, app.subscriptionViewBinder, app.paymentIntroRepository)
    /**
     * Feeds SubscriptionFragment.
     */
    private val subscriptionPresenterApi = Provider { PresenterProvider.provideSubscriptionView(subscriptionPresenter.get()) }
    /**
     * Feeds SuccessInsertSimFragment.
     */
    private val successInsertSimPresenter = Provider { PresenterProvider.provideSuccessInsertSimView(successInsertSimPresenterImpl.get()) }
    private val successInsertSimPresenterImpl = SuccessInsertSimPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler)
    /**
     * Feeds PrepaidServicesTopUpFragment.
     */
    private val topUpPresenter = Provider { PresenterProvider.providePrepaidServicesTopUpView(topUpPresenterImpl.get()) }
    /**
     * Takes three session-level providers: prepaidServicesState shared with the prepaid screens,
     * topUpRepository, and prepaidServicesRepository shared with the settings screens.
     */
    private val topUpPresenterImpl = PrepaidServicesTopUpFactory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, session.prepaidServicesState, session.topUpRepository, session.prepaidServicesRepository, g.errorHandler)
    /**
     * The only factory call here that does not start with the four shared presenter providers. It
     * is built from the network service, the HTTP error mapper and app.dataTransferState, which
     * the data transfer presenter also receives.
     */
    private val additionalDataTransferTopUpInteractor = AdditionalDataTransferTopUpInteractor_Factory.create(app.selfCareRetrofitService, app.httpErrorMapper, app.dataTransferState)
    /**
     * The explicit type argument makes this a Provider of the router type, whose lambda returns
     * the interactor's result. The interactor factory's result must therefore be usable as an
     * AdditionalDataTransferTopUpRouter.
     */
    private val additionalDataTransferTopUpRouter = Provider<AdditionalDataTransferTopUpRouter> { additionalDataTransferTopUpInteractor.get() }
    /**
     * Takes the router field itself, not a value read inside a lambda, so the router and
     * interactor fields must stay above this line. Moved below it, the factory would receive null.
     */
    private val additionalDataTransferTopUpPresenterImpl = AdditionalDataTransferTopUpPresenter_Factory.create(app.analyticsTracker, app.configurationManager, g.screenNavigator, app.deepLinkHandler, additionalDataTransferTopUpRouter, g.errorHandler)
    /**
     * Feeds SubscriptionAdditionalDataTransferTopUpFragment; it reads the presenter built on the
     * previous line.
     */
    private val additionalDataTransferTopupPresenter = Provider { PresenterProvider.provideSubscriptionAdditionalDataTransferTopUpView(additionalDataTransferTopUpPresenterImpl.get()) }

    /**
     * Fragment injections follow one order: the screen's presenter, then app.viewPresenterBinder,
     * then app.emptyTouchListener through GenericViewMembersInjector, and for toolbar screens
     * app.twilioChatManager through BaseToolbarFragmentMembersInjector. Every get() runs at
     * injection time, so a screen injected twice asks each provider again.
     */
    override fun inject(target: AccountPaymentCardEditionFragment) {
        GenericViewMembersInjector.inject(target, accountPaymentCardEditionContract.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * ContentFragment is one of seven targets here that skip the toolbar step, along with the
     * additional-data-transfer top-up, invite intro, prepaid top-up, cancel confirmation dialog,
     * resubscribe confirmation and insert-SIM success screens.
     */
    override fun inject(target: ContentFragment) {
        GenericViewMembersInjector.inject(target, contentPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Receives insertSimContract.
     */
    override fun inject(target: InsertSimFragment) {
        GenericViewMembersInjector.inject(target, insertSimContract.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives introPresenterFactory, the wrapped MNP intro presenter.
     */
    override fun inject(target: InsertSimMnpIntroFragment) {
        GenericViewMembersInjector.inject(target, introPresenterFactory.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * The activity gets its presenter and helpers through PresenterMembersInjector, including
     * noopTouchListener rather than the fragments' emptyTouchListener. Screen-level helpers come
     * through ScreenMembersInjector, with the transition helper taken from this component's
     * ActivityGraph.
     */
    override fun inject(target: SelfCareActivity) {
        PresenterMembersInjector.inject(target, selfCarePresenter.get())
        PresenterMembersInjector.inject(target, app.noopTouchListener.get())
        PresenterMembersInjector.inject(target, app.debugBadgeStyler.get())
        ScreenMembersInjector.inject(target, g.screenTransitionHelper.get())
        ScreenMembersInjector.inject(target, app.animationManager.get())
    }

    /**
     * Receives subscriptionHistoryContract, whose presenter shares filterHolder with the filtering
     * screen.
     */
    override fun inject(target: SubscriptionHistoryFragment) {
        GenericViewMembersInjector.inject(target, subscriptionHistoryContract.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives subscriptionAdditionalDataTransferPresenter.
     */
    override fun inject(target: SubscriptionAdditionalDataTransferFragment) {
        GenericViewMembersInjector.inject(target, subscriptionAdditionalDataTransferPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives the top-up presenter built on the router chain, and no chat manager.
     */
    override fun inject(target: SubscriptionAdditionalDataTransferTopUpFragment) {
        GenericViewMembersInjector.inject(target, additionalDataTransferTopupPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Receives detailsPresenter, the wrapped DataTransferPresenter_Factory output.
     */
    override fun inject(target: SubscriptionHistoryDetailsFragment) {
        GenericViewMembersInjector.inject(target, detailsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives dataTransferContract.
     */
    override fun inject(target: SubscriptionDataTransferFragment) {
        GenericViewMembersInjector.inject(target, dataTransferContract.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Beyond the usual four steps, InviteFragmentMembersInjector.setNavigator hands the fragment
     * app.shareHandler. This is the only fragment here given an extra helper.
     */
    override fun inject(target: InviteFragment) {
        GenericViewMembersInjector.inject(target, invitePresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
        InviteFragmentMembersInjector.setNavigator(target, app.shareHandler.get())
    }

    /**
     * Receives inviteIntroPresenter; no toolbar step.
     */
    override fun inject(target: InviteIntroFragment) {
        GenericViewMembersInjector.inject(target, inviteIntroPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Receives mainPresenter.
     */
    override fun inject(target: MainFragment) {
        GenericViewMembersInjector.inject(target, mainPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives paymentHistoryPresenter.
     */
    override fun inject(target: SubscriptionPaymentHistoryFragment) {
        GenericViewMembersInjector.inject(target, paymentHistoryPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives prepaidServicesNavigator, the wrapped prepaid services presenter.
     */
    override fun inject(target: PrepaidServicesFragment) {
        GenericViewMembersInjector.inject(target, prepaidServicesNavigator.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives prepaidServicesHistoryPresenter.
     */
    override fun inject(target: PrepaidServicesHistoryFragment) {
        GenericViewMembersInjector.inject(target, prepaidServicesHistoryPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives prepaidDetailsPresenter.
     */
    override fun inject(target: PrepaidServicesHistoryDetailsFragment) {
        GenericViewMembersInjector.inject(target, prepaidDetailsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * The first argument is the raw settings factory output, not a PresenterProvider result as for
     * the other screens.
     */
    override fun inject(target: PrepaidServicesSettingsFragment) {
        GenericViewMembersInjector.inject(target, prepaidServicesSettingsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives internationalCallsPresenter.
     */
    override fun inject(target: InternationalCallsFragment) {
        GenericViewMembersInjector.inject(target, internationalCallsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives premiumSettingsPresenter.
     */
    override fun inject(target: PremiumSettingsFragment) {
        GenericViewMembersInjector.inject(target, premiumSettingsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives roamingSettingsPresenter.
     */
    override fun inject(target: RoamingSettingsFragment) {
        GenericViewMembersInjector.inject(target, roamingSettingsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives topUpPresenter; no toolbar step.
     */
    override fun inject(target: PrepaidServicesTopUpFragment) {
        GenericViewMembersInjector.inject(target, topUpPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Receives pricingPresenter.
     */
    override fun inject(target: PricingFragment) {
        GenericViewMembersInjector.inject(target, pricingPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives subscriptionPresenterApi.
     */
    override fun inject(target: SubscriptionFragment) {
        GenericViewMembersInjector.inject(target, subscriptionPresenterApi.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives subscriptionCancelPresenter.
     */
    override fun inject(target: SubscriptionCancelFragment) {
        GenericViewMembersInjector.inject(target, subscriptionCancelPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * The dialog receives cancelConfirmationContract and no chat manager.
     */
    override fun inject(target: SubscriptionCancelConfirmationDialogFragment) {
        GenericViewMembersInjector.inject(target, cancelConfirmationContract.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Receives subscriptionHistoryFilteringPresenter.
     */
    override fun inject(target: SubscriptionHistoryFilteringFragment) {
        GenericViewMembersInjector.inject(target, subscriptionHistoryFilteringPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives offerDetailsPresenter.
     */
    override fun inject(target: SubscriptionOfferDetailsFragment) {
        GenericViewMembersInjector.inject(target, offerDetailsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives presenterContract, which wraps paymentDetailsPresenter.
     */
    override fun inject(target: SubscriptionPaymentDetailsFragment) {
        GenericViewMembersInjector.inject(target, presenterContract.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Receives confirmationPresenterInjection; no toolbar step.
     */
    override fun inject(target: SubscriptionResubscribeConfirmationFragment) {
        GenericViewMembersInjector.inject(target, confirmationPresenterInjection.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Receives successInsertSimPresenter; no toolbar step.
     */
    override fun inject(target: SuccessInsertSimFragment) {
        GenericViewMembersInjector.inject(target, successInsertSimPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }
}
