/*
 * Builds presenters and view helpers for the account, advanced-settings, chat, onboarding, payment
 * and splash screens, and injects them into the matching fragments or activity. Each presenter has
 * a javax.inject.Provider lambda that constructs it and fills its fields through static member
 * injectors. Most dependencies come from the app component. The screen navigator, error handler,
 * permission checker and auth provider come from an ActivityGraph built for each instance. A
 * second Provider usually passes the finished presenter through a factory call with
 * PresenterModule, and the override inject methods pull from those wrappers. None of the lambdas
 * store what they build, so each inject call builds a new presenter graph.
 */
package com.app.di.providers

import com.p4.p2p.account.AccountFragment
import com.p4.p2p.account.aboutme.AccountAboutMeFragment
import com.p4.p2p.account.aboutme.mvp.AccountAboutMePresenterImpl
import com.p4.p2p.account.aboutme.mvp.AccountAboutMePresenterInjector
import com.p4.p2p.account.advancedsettings.AccountAdvancedSettingsFragment
import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsPresenter
import com.p4.p2p.account.advancedsettings.consent.di.four.ConsentViewModelInjector
import com.p4.p2p.account.advancedsettings.consent.di.one.DataProcessingPresenterImpl
import com.p4.p2p.account.advancedsettings.consent.di.three.MarketingInfoPresenterImpl
import com.p4.p2p.account.advancedsettings.consent.di.two.InvoiceViaMailPresenterImpl
import com.p4.p2p.account.advancedsettings.dataprocessing.DataProcessingFragment
import com.p4.p2p.account.advancedsettings.invoiceviamail.InvoiceViaMailFragment
import com.p4.p2p.account.advancedsettings.marketinginfo.MarketingInfoFragment
import com.p4.p2p.account.cancel.AccountCancelFragment
import com.p4.p2p.account.cancel.di.AccountCancelPresenterImpl
import com.p4.p2p.account.cancel.di.CancelPresenterInjector
import com.p4.p2p.account.cancelconfirmation.AccountCancelConfirmationFragment
import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationPresenterImpl
import com.p4.p2p.account.cancelconfirmation.deleteaccount.ConfirmationPresenterInjector
import com.p4.p2p.account.data.AccountPresenterImpl
import com.p4.p2p.account.data.SettingsModelInjector
import com.p4.p2p.account.email.AccountEmailFragment
import com.p4.p2p.account.email.confirm.AccountEmailPresenter_MembersInjector
import com.p4.p2p.account.email.confirm.EmailConfirmationPresenterImpl
import com.p4.p2p.account.emailedition.AccountEmailEditionFragment
import com.p4.p2p.account.emailedition.presenter.AccountEmailEditionPresenter_MembersInjector
import com.p4.p2p.account.emailedition.presenter.EmailEditionPresenter
import com.p4.p2p.account.password.AccountPasswordFragment
import com.p4.p2p.account.password.screen.AccountPasswordPresenterImpl
import com.p4.p2p.account.password.screen.AccountPasswordPresenter_MembersInjector
import com.p4.p2p.account.passwordestablishconfirmation.AccountPasswordEstablishConfirmationFragment
import com.p4.p2p.account.passwordestablishconfirmation.presenter.AccountPasswordEstablishConfirmationPresenter_MembersInjector
import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordEstablishConfirmationPresenterImpl
import com.p4.p2p.account.paymentcard.AccountPaymentCardFragment
import com.p4.p2p.account.paymentcard.factory.PaymentCardMembersInjector
import com.p4.p2p.account.paymentcard.factory.PaymentCardPresenterImpl
import com.p4.p2p.account.paymentcarddeleteconfirmation.AccountPaymentCardDeleteConfirmationFragment
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteConfirmationMembersInjector
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.PaymentCardDeleteConfirmationPresenter
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.UnsubscribeFirstInfoPresenter
import com.p4.p2p.account.simdetails.AccountSimDetailsFragment
import com.p4.p2p.account.simdetails.factory.SimDetailsPresenterImpl
import com.p4.p2p.account.unsubscribefirstinfo.AccountUnsubscribeFirstInfoFragment
import com.p4.p2p.chat.ChatDialogFragment
import com.p4.p2p.chat.ChatDialogFragment_MembersInjector
import com.p4.p2p.chat.bubbledetails.ChatBubbleDetailsFragment
import com.p4.p2p.chat.bubbledetails.details.ChatBubbleDetailsPresenterImpl
import com.p4.p2p.chat.session.ChatPresenter
import com.p4.p2p.chat.session.ChatStateMembersInjector
import com.p4.p2p.closingacquisition.ClosingAcquisitionFragment
import com.p4.p2p.closingacquisition.factory.ClosingAcquisitionMembersInjector
import com.p4.p2p.closingacquisition.factory.ClosingAcquisitionPresenterImpl
import com.p4.p2p.common.BaseToolbarFragmentMembersInjector
import com.p4.p2p.common.GenericViewMembersInjector
import com.p4.p2p.common.PresenterMembersInjector
import com.p4.p2p.cvcinfo.CvcInfoFragment
import com.p4.p2p.cvcinfo.factory.CvcInfoPresenterImpl
import com.p4.p2p.di.component.ActivityGraph
import com.p4.p2p.di.component.DaggerFolxAppComponent
import com.p4.p2p.failussd.FailUssdFragment
import com.p4.p2p.failussd.FailUssdFragmentMembersInjector
import com.p4.p2p.failussd.injection.FailUssdPresenterImpl
import com.p4.p2p.failussd.injection.FailUssdPropertyInjector
import com.p4.p2p.legalinfo.LegalInfoFragment
import com.p4.p2p.legalinfo.screen.LegalInfoPresenterImpl
import com.p4.p2p.loggedout.LoggedOutFragment
import com.p4.p2p.loggedout.screen.LoggedOutMembersInjector
import com.p4.p2p.loggedout.screen.LoggedOutPresenterImpl
import com.p4.p2p.logoutconfirmation.LogoutConfirmationFragment
import com.p4.p2p.logoutconfirmation.injection.LogoutPresenterImpl
import com.p4.p2p.migration.MigrationDialogFragment
import com.p4.p2p.migration.MigrationPresenterImpl
import com.p4.p2p.onboarding.activationfee.ActivationFeeFragment
import com.p4.p2p.onboarding.activationfee.factory.ActivationFeePresenterImpl
import com.p4.p2p.onboarding.deliverystatus.DeliveryStatusFragment
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusPresenter
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusStoreMembersInjector
import com.p4.p2p.onboarding.mnp.processing.ProcessingFragment
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingPresenterImpl
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingStateFactory
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingStateMembersInjector
import com.p4.p2p.onboarding.payment.PaymentFragment
import com.p4.p2p.onboarding.payment.checkout.PaymentPresenterImpl
import com.p4.p2p.onboarding.payment.checkout.PaymentPresenterMembersInjector
import com.p4.p2p.onboarding.paymentintro.PaymentIntroFragment
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroPresenterImpl
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroPresenterInjector
import com.p4.p2p.onboarding.paymentintroofferdetails.PaymentIntroOfferDetailsFragment
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsInjector
import com.p4.p2p.onboarding.paymentintroofferdetails.presenter.PaymentIntroOfferDetailsPresenterImpl
import com.p4.p2p.presenter.BaseContentPresenterMembersInjector
import com.p4.p2p.presenter.BasePresenterMembersInjector
import com.p4.p2p.presenter.PersistentPresenterMembersInjector
import com.p4.p2p.softwarelicences.SoftwareLicencesFragment
import com.p4.p2p.softwarelicences.injection.LicencesPresenter
import com.p4.p2p.softwarelicences.injection.SoftwareLicencesPresenter_MembersInjector
import com.p4.p2p.splash.SplashActivity
import com.p4.p2p.splash.init.SplashMembersInjector
import com.p4.p2p.splash.init.SplashPresenter
import com.p4.p2p.updateconfirmation.UpdateConfirmationFragment
import com.p4.p2p.updateconfirmation.mvp.UpdateConfirmationMembersInjector
import com.p4.p2p.updateconfirmation.mvp.UpdateConfirmationPresenterImpl
import com.p4.p2p.usernotfound.UserNotFoundFragment
import com.p4.p2p.usernotfound.mvp.UserNotFoundPresenterImpl
import javax.inject.Provider

/**
 * A new instance for each injection of an account, chat, payment or splash screen.
 */
class UiComponentImpl(private val app: DaggerFolxAppComponent, activityModule: ActivityModule) : InjectorViewModel {

    /**
     * Built once per component from the same app component plus the activity module passed in.
     * Every presenter lambda reads its screen navigator from here, and many also read the error
     * handler. Because it is declared first, it is assigned before any lambda below could run.
     */
    private val g = ActivityGraph(app, activityModule)

    /**
     * Each get() first calls accountAboutMePresenterImpl.get() for a newly built presenter, hands
     * it to AboutMeFactory.aboutMe with PresenterModule, and returns that result. The lambda
     * refers to a property declared on the next line. This works because a Provider lambda runs
     * only when get() is called, after the constructor has assigned every property. A get() call
     * from inside a property initializer could reach a field that is still unassigned.
     */
    private val accountAboutMePresenter = Provider { AboutMeFactory.aboutMe(PresenterModule, accountAboutMePresenterImpl.get()) }
    /**
     * SAM-converted Provider lambdas are not memoized, so every get() builds and injects a new
     * AccountAboutMePresenterImpl. The also block sets the account model, then the four base
     * members that every presenter in this class receives: analytics, configuration, deep-link
     * handler and screen navigator. The instance is returned only after the block finishes, so the
     * wrapping factory always gets a fully injected presenter.
     */
    private val accountAboutMePresenterImpl = Provider { AccountAboutMePresenterImpl().also {
            AccountAboutMePresenterInjector.injectModel(it, app.accountServiceData.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Same two-step pattern as the about-me pair. Each get() builds a new
     * AccountCancelPresenterImpl and passes it through CancelFactory.cancel.
     */
    private val accountCancelPresenter = Provider { CancelFactory.cancel(PresenterModule, accountCancelPresenterImpl.get()) }
    private val accountCancelPresenterImpl = Provider { AccountCancelPresenterImpl().also {
            // app.localSessionPrefs also reaches LoggedOutPresenterImpl as its navigator and
            // SplashPresenter as its persistence manager, so these three screens share that
            // provider.
            CancelPresenterInjector.injectPersistenceManager(it, app.localSessionPrefs.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Wraps a new password presenter on every get(), for injectAccountPasswordFragment.
     */
    private val accountPasswordPresenter = Provider { PasswordFactory.password(PresenterModule, accountPasswordPresenterImpl.get()) }
    private val accountPasswordPresenterImpl = Provider { AccountPasswordPresenterImpl().also {
            // The validator member is filled from app.invitePrefs. No other presenter in this
            // class reads that provider.
            AccountPasswordPresenter_MembersInjector.injectValidator(it, app.invitePrefs.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Wraps the account overview presenter. Two injectAccountFragment calls build two separate
     * AccountPresenterImpl instances, and each one receives eleven injections: four settings
     * members, three base-content members and four base members.
     */
    private val accountPresenterData = Provider { AccountFactory.account(PresenterModule, accountPresenter2.get()) }
    /**
     * AccountPresenterImpl is the only presenter here that also goes through
     * BaseContentPresenterMembersInjector. That gives it a content-loading helper, a locale
     * provider and g's error handler, in addition to its account, payment-card, state and
     * response-handler sources.
     */
    private val accountPresenter2 = Provider { AccountPresenterImpl().also {
            SettingsModelInjector.injectAccountRepository(it, app.accountServiceData.get())
            SettingsModelInjector.injectPaymentCardRepository(it, app.paymentCardRepository.get())
            // app.emailPresenter is passed here as the state. The email and email-edition
            // presenters receive it as account state, and PaymentCardPresenterImpl receives it as
            // account repository, so all four screens read whatever that one provider returns.
            SettingsModelInjector.injectState(it, app.emailPresenter.get())
            SettingsModelInjector.injectAccountResponseHandler(it, app.accountPresenterPresenter.get())
            BaseContentPresenterMembersInjector.injectContentLoadingHelper(it, app.loadingStateMapper.get())
            BaseContentPresenterMembersInjector.injectHardcodedLocaleProvider(it, app.stringResourceResolver.get())
            BaseContentPresenterMembersInjector.injectResponseErrorHandler(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * The activation fee, chat bubble details, CVC info, legal info, logout, migration, SIM
     * details, unsubscribe info and user-not-found presenters receive only the four base members,
     * with no feature-specific dependencies.
     */
    private val activationFeePresenter = Provider { ActivationFeeProviderFactory.provideActivationFee(PresenterModule, activationFeePresenterImpl.get()) }
    private val activationFeePresenterImpl = Provider { ActivationFeePresenterImpl().also {
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Built directly, without a separate Impl pair; advancedSettingsRouter below wraps it. It
     * draws on the same two sources as the three consent presenters further down:
     * app.advancedSettingsState and app.accountServiceData.
     */
    private val advancedSettingsPresenter = Provider { AdvancedSettingsPresenter().also {
            ConsentViewModelInjector.injectState(it, app.advancedSettingsState.get())
            ConsentViewModelInjector.injectAccountRepository(it, app.accountServiceData.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Each get() builds a new AdvancedSettingsPresenter through the provider above and passes it
     * to AdvancedSettingsFactory.advancedSettings. injectAccountAdvancedSettingsFragment is the
     * only caller in this class.
     */
    private val advancedSettingsRouter = Provider { AdvancedSettingsFactory.advancedSettings(PresenterModule, advancedSettingsPresenter.get()) }
    private val cancelConfirmationPresenterDeleteaccount = Provider { CancelConfirmationFactory.cancelConfirmation(PresenterModule, cancelConfirmationPresenterImpl.get()) }
    /**
     * The delete-account confirmation presenter gets its repository from
     * app.cancelConfirmationRepositoryDeleteaccount. Its response error handler comes from g, so
     * error handling follows the activity graph this component was built with.
     */
    private val cancelConfirmationPresenterImpl = Provider { CancelConfirmationPresenterImpl().also {
            ConfirmationPresenterInjector.injectRepository(it, app.cancelConfirmationRepositoryDeleteaccount.get())
            ConfirmationPresenterInjector.injectResponseErrorHandler(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * The chat bubble details wrapper builds a presenter that has only base members. It is used by
     * injectChatBubbleDetailsFragment.
     */
    private val chatBubbleDetailsPresenter = Provider { BubbleDetailsProviderFactory.provideBubbleDetails(PresenterModule, chatBubbleDetailsPresenterImpl.get()) }
    private val chatBubbleDetailsPresenterImpl = Provider { ChatBubbleDetailsPresenterImpl().also {
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Wraps the chat presenter for ChatDialogFragment. Each dialog injection creates a new
     * ChatPresenter with its own injected fields.
     */
    private val chatLockView = Provider { ChatProviderFactory.provideChat(PresenterModule, chatPresenter.get()) }
    /**
     * Eight setter-style ChatStateMembersInjector calls run before the base members: chat store,
     * settings, loading state, helper, onboarding model, checkpoint mapper, requester and message
     * cipher. app.twilioChatManager fills the chat store. The same provider goes to
     * SplashPresenter, and to every fragment whose inject method calls
     * BaseToolbarFragmentMembersInjector.
     */
    private val chatPresenter = Provider { ChatPresenter().also {
            ChatStateMembersInjector.setChatStore(it, app.twilioChatManager.get())
            ChatStateMembersInjector.setSettings(it, app.dateFormatter.get())
            ChatStateMembersInjector.setLoadingState(it, app.loadingStateMapper.get())
            ChatStateMembersInjector.setHelper(it, app.onboardingStateHandler.get())
            ChatStateMembersInjector.setOnboardingModel(it, app.accountServiceInjection.get())
            ChatStateMembersInjector.setCheckpointMapper(it, app.checkpointMapper.get())
            ChatStateMembersInjector.setChatRequester(it, app.chatRepository.get())
            ChatStateMembersInjector.setTwilioMessageEncryptionUtil(it, app.messageCipher.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val closingAcquisitionPresenter = Provider { ClosingAcquisitionProviderFactory.provideClosingAcquisition(PresenterModule, closingAcquisitionPresenterImpl.get()) }
    /**
     * The closing acquisition presenter takes both app.checkpointMapper and app.checkpointHandler.
     * SplashPresenter is the only other presenter here that receives both.
     */
    private val closingAcquisitionPresenterImpl = Provider { ClosingAcquisitionPresenterImpl().also {
            ClosingAcquisitionMembersInjector.inject(it, app.checkpointMapper.get())
            ClosingAcquisitionMembersInjector.inject(it, app.checkpointHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * The CVC info wrapper is built the same way as the other base-only screens and is used by
     * injectCvcInfoFragment.
     */
    private val cvcInfoPresenter = Provider { CvcInfoProviderFactory.provideCvcInfo(PresenterModule, cvcInfoPresenterImpl.get()) }
    private val cvcInfoPresenterImpl = Provider { CvcInfoPresenterImpl().also {
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * The three consent wrappers (data processing, invoice via mail and marketing info) take their
     * Impl from providers declared near the end of the class. These forward references are fine
     * because the lambdas run only on get().
     */
    private val dataProcessingPresenter = Provider { DataProcessingFactory.dataProcessing(PresenterModule, dataProcessingPresenterImpl.get()) }
    /**
     * Wraps the payment card delete confirmation presenter built further down. Its gateway is
     * app.deleteCardRepository, and its utils member gets g's error handler.
     */
    private val deleteConfirmationPresenterContract = Provider { PaymentCardDeleteConfirmationFactory.paymentCardDeleteConfirmation(PresenterModule, paymentCardDeleteConfirmationPresenter.get()) }
    private val deliveryStatusContract = Provider { DeliveryStatusProviderFactory.provideDeliveryStatus(PresenterModule, deliveryStatusPresenter.get()) }
    /**
     * Delivery status is one of six presenters fed app.checkpointMapper, along with chat, closing
     * acquisition, payment, splash and MNP processing. Each one receives it under a different
     * member name.
     */
    private val deliveryStatusPresenter = Provider { DeliveryStatusPresenter().also {
            DeliveryStatusStoreMembersInjector.setNavigator(it, app.deliveryStatusRepository.get())
            DeliveryStatusStoreMembersInjector.setPresenter(it, app.deliveryResponseHandler.get())
            DeliveryStatusStoreMembersInjector.setDeliveryCache(it, app.checkpointMapper.get())
            // This error handler is g.errorHandler rather than an app provider. Fourteen other
            // presenters receive the same g.errorHandler under names such as utils, router,
            // tracker, toolbar and event logger.
            DeliveryStatusStoreMembersInjector.setErrorHandler(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val emailConfirmationPresenter = Provider { EmailFactory.email(PresenterModule, emailConfirmationPresenterImpl.get()) }
    /**
     * The email confirmation and email edition presenters get the same three sources
     * (app.accountServiceData, app.emailPresenter and g.errorHandler). Only the member injector
     * classes differ.
     */
    private val emailConfirmationPresenterImpl = Provider { EmailConfirmationPresenterImpl().also {
            AccountEmailPresenter_MembersInjector.injectAccountRepository(it, app.accountServiceData.get())
            AccountEmailPresenter_MembersInjector.injectAccountState(it, app.emailPresenter.get())
            AccountEmailPresenter_MembersInjector.injectResponseErrorHandler(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val emailEditionActions = Provider { EmailEditionFactory.emailEdition(PresenterModule, emailEditionPresenter.get()) }
    private val emailEditionPresenter = Provider { EmailEditionPresenter().also {
            AccountEmailEditionPresenter_MembersInjector.injectAccountRepository(it, app.accountServiceData.get())
            AccountEmailEditionPresenter_MembersInjector.injectAccountState(it, app.emailPresenter.get())
            AccountEmailEditionPresenter_MembersInjector.injectResponseErrorHandler(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val failUssdPresenter = Provider { FailUssdProviderFactory.provideFailUssd(PresenterModule, failUssdPresenterImpl.get()) }
    /**
     * FailUssdPresenterImpl is the only presenter here that takes g.permissionChecker. Its
     * fragment separately receives app.permissionResultHolder.
     */
    private val failUssdPresenterImpl = Provider { FailUssdPresenterImpl().also {
            FailUssdPropertyInjector.injectPermissionChecker(it, g.permissionChecker.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val invoiceViaMailPresenter = Provider { InvoiceViaMailFactory.invoiceViaMail(PresenterModule, invoiceViaMailPresenterImpl.get()) }
    private val legalInfoPresenter = Provider { LegalInfoProviderFactory.provideLegalInfo(PresenterModule, legalInfoPresenterImpl.get()) }
    /**
     * The legal info presenter has only base members, wrapped by LegalInfoProviderFactory above.
     */
    private val legalInfoPresenterImpl = Provider { LegalInfoPresenterImpl().also {
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Built directly and wrapped by softwareLicencesView further down. Its licence repository
     * member is filled from app.licenceLoader.
     */
    private val licencesPresenter = Provider { LicencesPresenter().also {
            SoftwareLicencesPresenter_MembersInjector.injectLicenceRepository(it, app.licenceLoader.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val loggedOutPresenter = Provider { LoggedOutProviderFactory.provideLoggedOut(PresenterModule, loggedOutPresenterImpl.get()) }
    /**
     * LoggedOutMembersInjector fills three members, from app.localSessionPrefs, g.authProvider and
     * app.userDataPrefs. SplashPresenter is the only other receiver of g.authProvider, through
     * PersistentPresenterMembersInjector.
     */
    private val loggedOutPresenterImpl = Provider { LoggedOutPresenterImpl().also {
            LoggedOutMembersInjector.injectNavigator(it, app.localSessionPrefs.get())
            LoggedOutMembersInjector.injectAnalytics(it, g.authProvider.get())
            LoggedOutMembersInjector.injectRepository(it, app.userDataPrefs.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * The logout confirmation wrapper is used by injectLogoutConfirmationFragment. Like migration
     * just below, its presenter carries only base members.
     */
    private val logoutPresenter = Provider { LogoutConfirmationProviderFactory.provideLogoutConfirmation(PresenterModule, logoutPresenterImpl.get()) }
    private val logoutPresenterImpl = Provider { LogoutPresenterImpl().also {
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val marketingInfoPresenter = Provider { MarketingInfoFactory.marketingInfo(PresenterModule, marketingInfoPresenterImpl.get()) }
    private val migrationPresenter = Provider { MigrationProviderFactory.provideMigration(PresenterModule, migrationPresenterImpl.get()) }
    private val migrationPresenterImpl = Provider { MigrationPresenterImpl().also {
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val passwordEstablishConfirmationPresenter = Provider { PasswordEstablishConfirmationFactory.passwordEstablishConfirmation(PresenterModule, passwordEstablishConfirmationPresenterImpl.get()) }
    /**
     * The password establish confirmation presenter takes app.passwordResetRepository, which
     * nothing else here reads, plus g's error handler.
     */
    private val passwordEstablishConfirmationPresenterImpl = Provider { PasswordEstablishConfirmationPresenterImpl().also {
            AccountPasswordEstablishConfirmationPresenter_MembersInjector.injectRepository(it, app.passwordResetRepository.get())
            AccountPasswordEstablishConfirmationPresenter_MembersInjector.injectResponseErrorHandler(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Built directly; deleteConfirmationPresenterContract wraps it for
     * AccountPaymentCardDeleteConfirmationFragment.
     */
    private val paymentCardDeleteConfirmationPresenter = Provider { PaymentCardDeleteConfirmationPresenter().also {
            DeleteConfirmationMembersInjector.injectGateway(it, app.deleteCardRepository.get())
            DeleteConfirmationMembersInjector.injectUtils(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val paymentCardPresenter = Provider { PaymentCardFactory.paymentCard(PresenterModule, paymentCardPresenterImpl.get()) }
    /**
     * PaymentCardPresenterImpl and AccountPresenterImpl both take app.paymentCardRepository, so
     * both screens read cards through the same provider.
     */
    private val paymentCardPresenterImpl = Provider { PaymentCardPresenterImpl().also {
            PaymentCardMembersInjector.injectGateway(it, app.paymentCardRepository.get())
            PaymentCardMembersInjector.injectAccountRepository(it, app.emailPresenter.get())
            PaymentCardMembersInjector.injectUtils(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val paymentIntroOfferDetailsPresenter = Provider { PaymentIntroOfferDetailsProviderFactory.providePaymentIntroOfferDetails(PresenterModule, paymentIntroOfferDetailsPresenterImpl.get()) }
    /**
     * The offer-details and payment-intro presenters take the same three feature sources, in a
     * different call order: app.onboardingStateHandler, their own repository and g's error
     * handler.
     */
    private val paymentIntroOfferDetailsPresenterImpl = Provider { PaymentIntroOfferDetailsPresenterImpl().also {
            PaymentIntroOfferDetailsInjector.injectAnalytics(it, app.onboardingStateHandler.get())
            PaymentIntroOfferDetailsInjector.injectConfig(it, app.paymentIntroOfferDetailsRepository.get())
            PaymentIntroOfferDetailsInjector.injectRouter(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val paymentIntroPresenter = Provider { PaymentIntroProviderFactory.providePaymentIntro(PresenterModule, paymentIntroPresenterImpl.get()) }
    private val paymentIntroPresenterImpl = Provider { PaymentIntroPresenterImpl().also {
            PaymentIntroPresenterInjector.injectConfig(it, app.paymentIntroRepository.get())
            PaymentIntroPresenterInjector.injectAnalytics(it, app.onboardingStateHandler.get())
            PaymentIntroPresenterInjector.injectRouter(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val paymentPresenter = Provider { PaymentProviderFactory.providePayment(PresenterModule, paymentPresenterImpl.get()) }
    /**
     * PaymentPresenterImpl takes six feature-specific dependencies before the base members.
     * app.dateFormatter fills its preferences member. ChatPresenter and ChatDialogFragment receive
     * the same provider as settings.
     */
    private val paymentPresenterImpl = Provider { PaymentPresenterImpl().also {
            PaymentPresenterMembersInjector.injectMode(it, app.paymentRepository.get())
            PaymentPresenterMembersInjector.injectRepository(it, app.checkpointMapper.get())
            PaymentPresenterMembersInjector.injectUtils(it, app.onboardingStateHandler.get())
            PaymentPresenterMembersInjector.injectViewModel(it, app.cardTypeDetector.get())
            PaymentPresenterMembersInjector.injectPreferences(it, app.dateFormatter.get())
            PaymentPresenterMembersInjector.injectTracker(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * The SIM details wrapper is built the same way as the other base-only presenters and is used
     * by injectAccountSimDetailsFragment.
     */
    private val simDetailsPresenter = Provider { SimDetailsProviderFactory.provideSimDetails(PresenterModule, simDetailsPresenterImpl.get()) }
    private val simDetailsPresenterImpl = Provider { SimDetailsPresenterImpl().also {
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val softwareLicencesView = Provider { SoftwareLicencesProviderFactory.provideSoftwareLicences(PresenterModule, licencesPresenter.get()) }
    /**
     * SplashPresenter has the largest dependency set. Seventeen SplashMembersInjector calls run
     * first, then three PersistentPresenterMembersInjector calls, then the four base members: 24
     * injections per get(). Because the lambda reruns on every get(), each injectSplashActivity
     * call repeats all 24 lookups on app and g.
     */
    private val splashPresenter = Provider { SplashPresenter().also {
            SplashMembersInjector.injectLoader(it, app.authTokenPrefs.get())
            SplashMembersInjector.injectRepository(it, app.onboardingPrefs.get())
            SplashMembersInjector.injectSession(it, app.userDataPrefs.get())
            SplashMembersInjector.injectOnboardingAccountRepository(it, app.accountServiceInjection.get())
            SplashMembersInjector.injectConfigurationRepository(it, app.configurationService.get())
            SplashMembersInjector.injectSessionRepository(it, app.sessionProvider.get())
            SplashMembersInjector.injectInsertSimRepository(it, app.insertSimRepository.get())
            SplashMembersInjector.injectChatRepository(it, app.chatRepository.get())
            SplashMembersInjector.injectPersistor(it, app.keyValueStore.get())
            SplashMembersInjector.injectSimDeliveryCheckpointHandler(it, app.checkpointHandler.get())
            SplashMembersInjector.injectCheckpointMapper(it, app.checkpointMapper.get())
            SplashMembersInjector.injectCheckpointState(it, app.onboardingStateHandler.get())
            SplashMembersInjector.injectOnboardingDataPersistor(it, app.onboardingResponseHandler.get())
            SplashMembersInjector.injectHardcodedLocaleProvider(it, app.stringResourceResolver.get())
            SplashMembersInjector.injectTwilioChatClient(it, app.twilioChatManager.get())
            SplashMembersInjector.injectMainRepository(it, app.mainRepository.get())
            SplashMembersInjector.injectMarketingRepository(it, app.marketingTags.get())
            // app.onboardingPrefs is passed here as persistence and earlier as the repository, so
            // the presenter receives it under two different members.
            PersistentPresenterMembersInjector.injectAuthManager(it, g.authProvider.get())
            PersistentPresenterMembersInjector.injectPersistence(it, app.onboardingPrefs.get())
            PersistentPresenterMembersInjector.injectPersistenceManager(it, app.localSessionPrefs.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Used only by injectSplashActivity, which fills the activity through PresenterMembersInjector
     * instead of the fragment injectors.
     */
    private val splashView = Provider { SplashProviderFactory.provideSplash(PresenterModule, splashPresenter.get()) }
    /**
     * The unsubscribe-first-info presenter needs only the four base members.
     */
    private val unsubscribeFirstInfoPresenterFactory = Provider { UnsubscribeFirstInfoPresenter().also {
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val unsubscribeFirstInfoPresenterContract = Provider { UnsubscribeFirstInfoProviderFactory.provideUnsubscribeFirstInfo(PresenterModule, unsubscribeFirstInfoPresenterFactory.get()) }
    private val updateConfirmationPresenter = Provider { UpdateConfirmationProviderFactory.provideUpdateConfirmation(PresenterModule, updateConfirmationPresenterImpl.get()) }
    /**
     * The session member gets app.userDataPrefs. The same provider becomes
     * LoggedOutPresenterImpl's repository and SplashPresenter's session.
     */
    private val updateConfirmationPresenterImpl = Provider { UpdateConfirmationPresenterImpl().also {
            UpdateConfirmationMembersInjector.injectSession(it, app.userDataPrefs.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * The user-not-found wrapper and the Impl after it follow the base-only pattern.
     */
    private val userNotFoundPresenter = Provider { UserNotFoundProviderFactory.provideUserNotFound(PresenterModule, userNotFoundPresenterImpl.get()) }
    private val userNotFoundPresenterImpl = Provider { UserNotFoundPresenterImpl().also {
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * The three consent presenters name their injector classes with full package paths. Each
     * package defines its own ConsentPresenterInjector, and only one class per simple name can be
     * imported without an alias. All three also receive g's error handler through the shared
     * ConsentToolbarInjector.injectToolbar.
     */
    private val dataProcessingPresenterImpl = Provider { DataProcessingPresenterImpl().also {
            com.p4.p2p.account.advancedsettings.dataprocessing.di.ConsentPresenterInjector.injectAdvancedSettingsState(it, app.advancedSettingsState.get())
            com.p4.p2p.account.advancedsettings.dataprocessing.di.ConsentPresenterInjector.injectAccountRepository(it, app.accountServiceData.get())
            com.p4.p2p.account.advancedsettings.common.di.ConsentToolbarInjector.injectToolbar(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Same layout as the data-processing presenter, but through the invoiceviamail injector, whose
     * state member is set with injectState instead of injectAdvancedSettingsState.
     */
    private val invoiceViaMailPresenterImpl = Provider { InvoiceViaMailPresenterImpl().also {
            com.p4.p2p.account.advancedsettings.invoiceviamail.di.ConsentPresenterInjector.injectState(it, app.advancedSettingsState.get())
            com.p4.p2p.account.advancedsettings.invoiceviamail.di.ConsentPresenterInjector.injectAccountRepository(it, app.accountServiceData.get())
            com.p4.p2p.account.advancedsettings.common.di.ConsentToolbarInjector.injectToolbar(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    /**
     * Marketing info follows the invoice layout, using its own package's ConsentPresenterInjector.
     */
    private val marketingInfoPresenterImpl = Provider { MarketingInfoPresenterImpl().also {
            com.p4.p2p.account.advancedsettings.marketinginfo.di.ConsentPresenterInjector.injectState(it, app.advancedSettingsState.get())
            com.p4.p2p.account.advancedsettings.marketinginfo.di.ConsentPresenterInjector.injectAccountRepository(it, app.accountServiceData.get())
            com.p4.p2p.account.advancedsettings.common.di.ConsentToolbarInjector.injectToolbar(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }
    private val processingPresenter = Provider { MnpProcessingProviderFactory.provideMnpProcessing(PresenterModule, processingPresenterImpl.get()) }
    /**
     * Created with ProcessingStateFactory.newInstance() instead of a constructor call. The fields
     * are set on whatever instance that factory returns, and processingPresenter then wraps the
     * result with MnpProcessingProviderFactory.
     */
    private val processingPresenterImpl = Provider { ProcessingStateFactory.newInstance().also {
            ProcessingStateMembersInjector.injectCallbacks(it, app.mnpProcessingComponent.get())
            ProcessingStateMembersInjector.injectPresenter(it, app.processingPresenterProcessing.get())
            ProcessingStateMembersInjector.injectNavigationRouter(it, app.checkpointMapper.get())
            ProcessingStateMembersInjector.injectEventLogger(it, g.errorHandler.get())
            BasePresenterMembersInjector.injectAnalytics(it, app.analyticsTracker.get())
            BasePresenterMembersInjector.injectConfiguration(it, app.configurationManager.get())
            BasePresenterMembersInjector.injectDeepLinkManager(it, app.deepLinkHandler.get())
            BasePresenterMembersInjector.injectScreenNavigator(it, g.screenNavigator.get())
        } }

    /**
     * The fragment methods all follow one order. The screen's presenter comes from its wrapping
     * Provider, then app.viewPresenterBinder and app.emptyTouchListener are set through
     * GenericViewMembersInjector. Fragments with a toolbar also get app.twilioChatManager through
     * BaseToolbarFragmentMembersInjector. Here the presenter comes from accountPresenterData, so
     * every call builds a new AccountPresenterImpl. The infix modifier lets callers write the call
     * without dots or parentheses.
     */
    override infix fun injectAccountFragment(target: AccountFragment) {
        GenericViewMembersInjector.inject(target, accountPresenterData.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * The about-me fragment gets the factory-wrapped presenter from accountAboutMePresenter plus
     * the full toolbar set.
     */
    override infix fun injectAccountAboutMeFragment(target: AccountAboutMeFragment) {
        GenericViewMembersInjector.inject(target, accountAboutMePresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * The advanced settings fragment gets advancedSettingsRouter, which is
     * AdvancedSettingsPresenter after AdvancedSettingsFactory has processed it.
     */
    override infix fun injectAccountAdvancedSettingsFragment(target: AccountAdvancedSettingsFragment) {
        GenericViewMembersInjector.inject(target, advancedSettingsRouter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Each consent fragment gets its own new presenter on every call. This component does not
     * share presenters between fragments, though all three consent presenters were given the same
     * advancedSettingsState provider.
     */
    override infix fun injectDataProcessingFragment(target: DataProcessingFragment) {
        GenericViewMembersInjector.inject(target, dataProcessingPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectInvoiceViaMailFragment(target: InvoiceViaMailFragment) {
        GenericViewMembersInjector.inject(target, invoiceViaMailPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectAccountAdvancedSettingsMarketingInfoView(target: MarketingInfoFragment) {
        GenericViewMembersInjector.inject(target, marketingInfoPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectAccountCancelFragment(target: AccountCancelFragment) {
        GenericViewMembersInjector.inject(target, accountCancelPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * Confirmation screens such as this one skip BaseToolbarFragmentMembersInjector, so this
     * method gives them no twilioChatManager.
     */
    override infix fun injectAccountCancelConfirmationFragment(target: AccountCancelConfirmationFragment) {
        GenericViewMembersInjector.inject(target, cancelConfirmationPresenterDeleteaccount.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    override infix fun injectAccountEmailFragment(target: AccountEmailFragment) {
        GenericViewMembersInjector.inject(target, emailConfirmationPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectAccountEmailEditionFragment(target: AccountEmailEditionFragment) {
        GenericViewMembersInjector.inject(target, emailEditionActions.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectAccountPasswordFragment(target: AccountPasswordFragment) {
        GenericViewMembersInjector.inject(target, accountPasswordPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectAccountPasswordEstablishConfirmationFragment(target: AccountPasswordEstablishConfirmationFragment) {
        GenericViewMembersInjector.inject(target, passwordEstablishConfirmationPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * The payment card fragment gets the wrapped PaymentCardPresenterImpl and the toolbar chat
     * manager.
     */
    override infix fun injectAccountPaymentCardFragment(target: AccountPaymentCardFragment) {
        GenericViewMembersInjector.inject(target, paymentCardPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectAccountPaymentCardDeleteConfirmationFragment(target: AccountPaymentCardDeleteConfirmationFragment) {
        GenericViewMembersInjector.inject(target, deleteConfirmationPresenterContract.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    override infix fun injectAccountSimDetailsFragment(target: AccountSimDetailsFragment) {
        GenericViewMembersInjector.inject(target, simDetailsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectAccountUnsubscribeFirstInfoFragment(target: AccountUnsubscribeFirstInfoFragment) {
        GenericViewMembersInjector.inject(target, unsubscribeFirstInfoPresenterFactory.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Besides the common set, ChatDialogFragment receives app.dateFormatter as its settings. The
     * ChatPresenter inside chatLockView is given the same provider.
     */
    override infix fun injectChatDialogFragment(target: ChatDialogFragment) {
        GenericViewMembersInjector.inject(target, chatLockView.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
        ChatDialogFragment_MembersInjector.injectSettings(target, app.dateFormatter.get())
    }

    override infix fun injectChatBubbleDetailsFragment(target: ChatBubbleDetailsFragment) {
        GenericViewMembersInjector.inject(target, chatBubbleDetailsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Closing acquisition gets no toolbar injection, only the presenter, binder and touch
     * listener.
     */
    override infix fun injectClosingAcquisitionFragment(target: ClosingAcquisitionFragment) {
        GenericViewMembersInjector.inject(target, closingAcquisitionPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    override infix fun injectCvcInfoFragment(target: CvcInfoFragment) {
        GenericViewMembersInjector.inject(target, cvcInfoPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * FailUssdFragment also receives app.permissionResultHolder, while its presenter holds
     * g.permissionChecker.
     */
    override infix fun injectFailUssdFragment(target: FailUssdFragment) {
        GenericViewMembersInjector.inject(target, failUssdPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
        FailUssdFragmentMembersInjector.injectPermissionResultHolder(target, app.permissionResultHolder.get())
    }

    override infix fun injectLegalInfoFragment(target: LegalInfoFragment) {
        GenericViewMembersInjector.inject(target, legalInfoPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectLoggedOutFragment(target: LoggedOutFragment) {
        GenericViewMembersInjector.inject(target, loggedOutPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    override infix fun injectLogoutConfirmationFragment(target: LogoutConfirmationFragment) {
        GenericViewMembersInjector.inject(target, logoutPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    override infix fun injectMigrationDialogFragment(target: MigrationDialogFragment) {
        GenericViewMembersInjector.inject(target, migrationPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    override infix fun injectActivationFeeFragment(target: ActivationFeeFragment) {
        GenericViewMembersInjector.inject(target, activationFeePresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Delivery status gets the wrapped DeliveryStatusPresenter, with every field set before the
     * wrapping.
     */
    override infix fun injectDeliveryStatusFragment(target: DeliveryStatusFragment) {
        GenericViewMembersInjector.inject(target, deliveryStatusContract.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * The presenter delivered here was created by ProcessingStateFactory.newInstance and injected
     * before MnpProcessingProviderFactory wrapped it.
     */
    override infix fun injectProcessingFragment(target: ProcessingFragment) {
        GenericViewMembersInjector.inject(target, processingPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * The payment fragment's presenter is the most heavily injected one after splash and account:
     * six feature members plus four base members.
     */
    override infix fun injectPaymentFragment(target: PaymentFragment) {
        GenericViewMembersInjector.inject(target, paymentPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectPaymentIntroFragment(target: PaymentIntroFragment) {
        GenericViewMembersInjector.inject(target, paymentIntroPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectPaymentIntroOfferDetailsFragment(target: PaymentIntroOfferDetailsFragment) {
        GenericViewMembersInjector.inject(target, paymentIntroOfferDetailsPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    override infix fun injectSoftwareLicencesFragment(target: SoftwareLicencesFragment) {
        GenericViewMembersInjector.inject(target, softwareLicencesView.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
        BaseToolbarFragmentMembersInjector.inject(target, app.twilioChatManager.get())
    }

    /**
     * The splash activity receives app.noopTouchListener and app.debugBadgeStyler through
     * PresenterMembersInjector, in place of the binder and empty touch listener given to
     * fragments, and gets no toolbar chat manager.
     */
    override infix fun injectSplashActivity(target: SplashActivity) {
        PresenterMembersInjector.inject(target, splashView.get())
        PresenterMembersInjector.inject(target, app.noopTouchListener.get())
        PresenterMembersInjector.inject(target, app.debugBadgeStyler.get())
    }

    override infix fun injectUpdateConfirmationFragment(target: UpdateConfirmationFragment) {
        GenericViewMembersInjector.inject(target, updateConfirmationPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }

    /**
     * Like the other screens without a toolbar, user-not-found gets exactly three injections per
     * call.
     */
    override infix fun injectUserNotFoundFragment(target: UserNotFoundFragment) {
        GenericViewMembersInjector.inject(target, userNotFoundPresenter.get())
        GenericViewMembersInjector.inject(target, app.viewPresenterBinder.get())
        GenericViewMembersInjector.inject(target, app.emptyTouchListener.get())
    }
}
