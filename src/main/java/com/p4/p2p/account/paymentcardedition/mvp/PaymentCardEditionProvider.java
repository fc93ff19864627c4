/*
 * Builds a fully wired PaymentCardEditionPresenter. It holds nine Providers, and each get call
 * creates a new presenter and assigns it one value from every Provider. The first four are the
 * fields shared by presenters, set through BasePresenterMembersInjector, and the last five are the
 * card-edition fields, set through PaymentCardEditionInjector. The static create takes the same
 * nine Providers in the same order as the constructor.
 */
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

public final class PaymentCardEditionProvider implements dagger.internal.Factory<PaymentCardEditionPresenter>
{
    /**
     * The field names do not match the types they supply. get pairs configProvider with analytics,
     * networkProvider with configuration, analyticsProvider with the screen navigator, and
     * storageProvider with the deep link handler.
     */
    private final javax.inject.Provider<AnalyticsTracker> configProvider;
    private final javax.inject.Provider<ConfigurationManager> networkProvider;
    private final javax.inject.Provider<ScreenNavigator> analyticsProvider;
    private final javax.inject.Provider<DeepLinkHandler> storageProvider;
    private final javax.inject.Provider<AccountService> accountRepositoryProvider;
    /**
     * Likewise, as get shows, encryptionProvider supplies UserDataPrefs, paymentRepositoryProvider
     * supplies the CardTypeDetector, and userSessionProvider supplies the ErrorHandler.
     */
    private final javax.inject.Provider<UserDataPrefs> encryptionProvider;
    private final javax.inject.Provider<CardTypeDetector> paymentRepositoryProvider;
    private final javax.inject.Provider<ErrorHandler> userSessionProvider;
    private final javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    /**
     * Each of the nine parameters has a distinct Provider type, so a call with arguments in the
     * wrong order fails to compile rather than wiring the wrong value.
     */
    public PaymentCardEditionProvider(
            javax.inject.Provider<AnalyticsTracker> configProvider,
            javax.inject.Provider<ConfigurationManager> networkProvider,
            javax.inject.Provider<ScreenNavigator> analyticsProvider,
            javax.inject.Provider<DeepLinkHandler> storageProvider,
            javax.inject.Provider<AccountService> accountRepositoryProvider,
            javax.inject.Provider<UserDataPrefs> encryptionProvider,
            javax.inject.Provider<CardTypeDetector> paymentRepositoryProvider,
            javax.inject.Provider<ErrorHandler> userSessionProvider,
            javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider)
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
        // Each call creates a new presenter, and Provider.get runs nine times in the order below.
        // If a Provider throws, construction stops and the half-filled presenter is dropped.
        PaymentCardEditionPresenter instance = new PaymentCardEditionPresenter();
        // BasePresenterMembersInjector, from the common presenter package, sets the analytics, configuration,
        // navigator and deep link fields. PaymentCardEditionInjector then sets the card edition
        // fields.
        BasePresenterMembersInjector.injectAnalytics(instance, configProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, networkProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, analyticsProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, storageProvider.get());
        // The card-edition fields follow the shared ones. Each is a plain field assignment, so the
        // order matters only for which Provider.get runs first.
        PaymentCardEditionInjector.injectAccountBase(instance, accountRepositoryProvider.get());
        PaymentCardEditionInjector.injectStorage(instance, encryptionProvider.get());
        PaymentCardEditionInjector.injectOnboardingPayment(instance, paymentRepositoryProvider.get());
        PaymentCardEditionInjector.injectUtils(instance, userSessionProvider.get());
        PaymentCardEditionInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());

        // The presenter is returned with all nine fields assigned from the Providers.
        return instance;
    }

    /**
     * Static shortcut to the constructor with identical parameters; it adds no caching, so each
     * call yields a separate factory.
     */
    public static PaymentCardEditionProvider create(
            javax.inject.Provider<AnalyticsTracker> configProvider,
            javax.inject.Provider<ConfigurationManager> networkProvider,
            javax.inject.Provider<ScreenNavigator> analyticsProvider,
            javax.inject.Provider<DeepLinkHandler> storageProvider,
            javax.inject.Provider<AccountService> accountRepositoryProvider,
            javax.inject.Provider<UserDataPrefs> encryptionProvider,
            javax.inject.Provider<CardTypeDetector> paymentRepositoryProvider,
            javax.inject.Provider<ErrorHandler> userSessionProvider,
            javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider)
    {
        return new PaymentCardEditionProvider(configProvider, networkProvider, analyticsProvider, storageProvider, accountRepositoryProvider, encryptionProvider, paymentRepositoryProvider, userSessionProvider, subscriptionRepositoryProvider);
    }
}
