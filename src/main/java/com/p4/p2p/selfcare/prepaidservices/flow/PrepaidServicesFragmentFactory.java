/*
 * Builds a PrepaidServicesPresenter from ten providers that are kept from construction onward.
 * Each get() creates the presenter with its no-argument constructor and then fills it in three
 * groups. BasePresenterMembersInjector sets four base collaborators,
 * BaseContentPresenterMembersInjector sets three content collaborators, and
 * PrepaidServicesMembersInjector sets the prepaid state, the response handler and the repository.
 * The factory holds no state besides the providers, so every call yields a separate presenter.
 */
package com.p4.p2p.selfcare.prepaidservices.flow;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.presenter.BaseContentPresenterMembersInjector;
import com.p4.p2p.selfcare.prepaidservices.PrepaidServicesResponseHandler;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.LoadingStateMapper;
import com.p4.p2p.utils.StringResourceResolver;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class PrepaidServicesFragmentFactory implements dagger.internal.Factory<PrepaidServicesPresenter> {
    /**
     * Each provider field is read once per get() and paired with one injector call by type. For
     * example, errorProvider supplies the LoadingStateMapper that becomes the content loading
     * helper, and toolbarProvider supplies the ErrorHandler used for response errors.
     */
    private final javax.inject.Provider<AnalyticsTracker> apiProvider;

    private final javax.inject.Provider<ConfigurationManager> coreProvider;

    private final javax.inject.Provider<ScreenNavigator> serviceProvider;

    private final javax.inject.Provider<DeepLinkHandler> analyticsProvider;

    private final javax.inject.Provider<LoadingStateMapper> errorProvider;

    private final javax.inject.Provider<ErrorHandler> toolbarProvider;

    private final javax.inject.Provider<StringResourceResolver> contextProvider;

    private final javax.inject.Provider<PrepaidServicesState> stateProvider;

    private final javax.inject.Provider<PrepaidServicesResponseHandler> navigatorProvider;

    /**
     * Supplies the PrepaidServicesRepository that injectHistory stores in the presenter's
     * repository field.
     */
    private final javax.inject.Provider<PrepaidServicesRepository> historyProvider;

    /**
     * Stores the providers without calling them, so nothing is built until get(). Each parameter
     * has a distinct Provider type, so passing them in another order fails to compile instead of
     * wiring in the wrong collaborator.
     */
    public PrepaidServicesFragmentFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider, javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<LoadingStateMapper> loadingStateMapperProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider, javax.inject.Provider<StringResourceResolver> stringResourceResolverProvider, javax.inject.Provider<PrepaidServicesState> prepaidServicesStateProvider, javax.inject.Provider<PrepaidServicesResponseHandler> responseHandlerProvider, javax.inject.Provider<PrepaidServicesRepository> repositoryProvider) {
        apiProvider = analyticsTrackerProvider;
        coreProvider = configurationManagerProvider;
        serviceProvider = screenNavigatorProvider;
        analyticsProvider = deepLinkHandlerProvider;
        errorProvider = loadingStateMapperProvider;
        toolbarProvider = errorHandlerProvider;
        contextProvider = stringResourceResolverProvider;
        stateProvider = prepaidServicesStateProvider;
        navigatorProvider = responseHandlerProvider;
        historyProvider = repositoryProvider;
    }

    /**
     * Static entry point that takes the same ten providers in constructor order and only returns a
     * new factory.
     */
    public static PrepaidServicesFragmentFactory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider, javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<LoadingStateMapper> loadingStateMapperProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider, javax.inject.Provider<StringResourceResolver> stringResourceResolverProvider, javax.inject.Provider<PrepaidServicesState> prepaidServicesStateProvider, javax.inject.Provider<PrepaidServicesResponseHandler> responseHandlerProvider, javax.inject.Provider<PrepaidServicesRepository> repositoryProvider) {
        return new PrepaidServicesFragmentFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, loadingStateMapperProvider, errorHandlerProvider, stringResourceResolverProvider, prepaidServicesStateProvider, responseHandlerProvider, repositoryProvider);
    }

    @Override
    public PrepaidServicesPresenter get() {
        // Collaborators arrive only after construction, so the presenter's constructor cannot rely
        // on any of them. Callers should use only the instance that get() returns.
        PrepaidServicesPresenter instance = new PrepaidServicesPresenter();
        BasePresenterMembersInjector.injectAnalytics(instance, apiProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, coreProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, serviceProvider.get());
        BasePresenterMembersInjector.injectDeepLinkHandler(instance, analyticsProvider.get());
        BaseContentPresenterMembersInjector.injectContentLoadingHelper(instance, errorProvider.get());
        BaseContentPresenterMembersInjector.injectResponseErrorHandler(instance, toolbarProvider.get());
        BaseContentPresenterMembersInjector.injectHardcodedLocaleProvider(instance, contextProvider.get());
        // The prepaid fields are set last. The presenter shares its state with the repository only
        // if this provider and the one given to PrepaidServicesModelFactory return the same
        // object; PrepaidServicesStateFactory on its own yields a new state per call.
        PrepaidServicesMembersInjector.injectState(instance, stateProvider.get());
        PrepaidServicesMembersInjector.injectNavigator(instance, navigatorProvider.get());
        PrepaidServicesMembersInjector.injectHistory(instance, historyProvider.get());
        return instance;
    }
}
