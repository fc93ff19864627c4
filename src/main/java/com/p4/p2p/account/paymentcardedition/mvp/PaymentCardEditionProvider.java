package com.p4.p2p.account.paymentcardedition.mvp;

import com.p4.p2p.account.data.AccountService;
import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.payment.card.CardTypeDetector;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionRepository;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds a new PaymentCardEditionPresenter on each get() and fills all nine dependencies before
 * returning it.
 */
public final class PaymentCardEditionProvider implements e.a.b_2<PaymentCardEditionPresenter>
{
    /**
     * Field names do not match what they supply, so go by the type parameter. configProvider
     * supplies the AnalyticsTracker, networkProvider the ConfigurationManager, analyticsProvider
     * the ScreenNavigator and storageProvider the DeepLinkHandler. encryptionProvider supplies the
     * UserDataPrefs, paymentRepositoryProvider the CardTypeDetector and userSessionProvider the
     * ErrorHandler.
     */
    private final f.a.a_2<AnalyticsTracker> configProvider;
    private final f.a.a_2<ConfigurationManager> networkProvider;
    private final f.a.a_2<ScreenNavigator> analyticsProvider;
    private final f.a.a_2<DeepLinkHandler> storageProvider;
    private final f.a.a_2<AccountService> accountRepositoryProvider;
    private final f.a.a_2<UserDataPrefs> encryptionProvider;
    private final f.a.a_2<CardTypeDetector> paymentRepositoryProvider;
    private final f.a.a_2<ErrorHandler> userSessionProvider;
    private final f.a.a_2<SubscriptionRepository> subscriptionRepositoryProvider;

    public PaymentCardEditionProvider(
            f.a.a_2<AnalyticsTracker> configProvider,
            f.a.a_2<ConfigurationManager> networkProvider,
            f.a.a_2<ScreenNavigator> analyticsProvider,
            f.a.a_2<DeepLinkHandler> storageProvider,
            f.a.a_2<AccountService> accountRepositoryProvider,
            f.a.a_2<UserDataPrefs> encryptionProvider,
            f.a.a_2<CardTypeDetector> paymentRepositoryProvider,
            f.a.a_2<ErrorHandler> userSessionProvider,
            f.a.a_2<SubscriptionRepository> subscriptionRepositoryProvider)
    {
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.storageProvider = storageProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.encryptionProvider = encryptionProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    @Override
    public PaymentCardEditionPresenter get()
    {
        PaymentCardEditionPresenter instance = new PaymentCardEditionPresenter();
        // BasePresenterMembersInjector, from the common presenter package, sets the analytics, configuration,
        // navigator and deep link fields. PaymentCardEditionInjector then sets the card edition
        // fields.
        BasePresenterMembersInjector.injectAnalytics(instance, configProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, networkProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, analyticsProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, storageProvider.get());
        PaymentCardEditionInjector.injectAccountBase(instance, accountRepositoryProvider.get());
        PaymentCardEditionInjector.injectStorage(instance, encryptionProvider.get());
        PaymentCardEditionInjector.injectOnboardingPayment(instance, paymentRepositoryProvider.get());
        PaymentCardEditionInjector.injectUtils(instance, userSessionProvider.get());
        PaymentCardEditionInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());

        return instance;
    }

    public static PaymentCardEditionProvider create(
            f.a.a_2<AnalyticsTracker> configProvider,
            f.a.a_2<ConfigurationManager> networkProvider,
            f.a.a_2<ScreenNavigator> analyticsProvider,
            f.a.a_2<DeepLinkHandler> storageProvider,
            f.a.a_2<AccountService> accountRepositoryProvider,
            f.a.a_2<UserDataPrefs> encryptionProvider,
            f.a.a_2<CardTypeDetector> paymentRepositoryProvider,
            f.a.a_2<ErrorHandler> userSessionProvider,
            f.a.a_2<SubscriptionRepository> subscriptionRepositoryProvider)
    {
        return new PaymentCardEditionProvider(configProvider, networkProvider, analyticsProvider, storageProvider, accountRepositoryProvider, encryptionProvider, paymentRepositoryProvider, userSessionProvider, subscriptionRepositoryProvider);
    }
}
