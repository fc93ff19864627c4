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

/**
 * Builds a fresh PrepaidServicesPresenter on every get(), setting its fields through static
 * injectors instead of a constructor.
 */
public final class PrepaidServicesFragmentFactory implements e.a.b_2<PrepaidServicesPresenter> {
    /**
     * Field names do not follow the held types: apiProvider holds the AnalyticsTracker,
     * analyticsProvider the DeepLinkHandler, errorProvider the LoadingStateMapper, toolbarProvider
     * the ErrorHandler, navigatorProvider the response handler and historyProvider the repository.
     */
    private final f.a.a_2<AnalyticsTracker> apiProvider;

    private final f.a.a_2<ConfigurationManager> coreProvider;

    private final f.a.a_2<ScreenNavigator> serviceProvider;

    private final f.a.a_2<DeepLinkHandler> analyticsProvider;

    private final f.a.a_2<LoadingStateMapper> errorProvider;

    private final f.a.a_2<ErrorHandler> toolbarProvider;

    private final f.a.a_2<StringResourceResolver> contextProvider;

    private final f.a.a_2<PrepaidServicesState> stateProvider;

    private final f.a.a_2<PrepaidServicesResponseHandler> navigatorProvider;

    private final f.a.a_2<PrepaidServicesRepository> historyProvider;

    /**
     * All ten parameter types differ, so a swapped argument fails to compile; create() passes them
     * through in this same order.
     */
    public PrepaidServicesFragmentFactory(f.a.a_2<AnalyticsTracker> analyticsTrackerProvider, f.a.a_2<ConfigurationManager> configurationManagerProvider, f.a.a_2<ScreenNavigator> screenNavigatorProvider, f.a.a_2<DeepLinkHandler> deepLinkHandlerProvider, f.a.a_2<LoadingStateMapper> loadingStateMapperProvider, f.a.a_2<ErrorHandler> errorHandlerProvider, f.a.a_2<StringResourceResolver> stringResourceResolverProvider, f.a.a_2<PrepaidServicesState> prepaidServicesStateProvider, f.a.a_2<PrepaidServicesResponseHandler> responseHandlerProvider, f.a.a_2<PrepaidServicesRepository> repositoryProvider) {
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

    public static PrepaidServicesFragmentFactory create(f.a.a_2<AnalyticsTracker> analyticsTrackerProvider, f.a.a_2<ConfigurationManager> configurationManagerProvider, f.a.a_2<ScreenNavigator> screenNavigatorProvider, f.a.a_2<DeepLinkHandler> deepLinkHandlerProvider, f.a.a_2<LoadingStateMapper> loadingStateMapperProvider, f.a.a_2<ErrorHandler> errorHandlerProvider, f.a.a_2<StringResourceResolver> stringResourceResolverProvider, f.a.a_2<PrepaidServicesState> prepaidServicesStateProvider, f.a.a_2<PrepaidServicesResponseHandler> responseHandlerProvider, f.a.a_2<PrepaidServicesRepository> repositoryProvider) {
        return new PrepaidServicesFragmentFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, loadingStateMapperProvider, errorHandlerProvider, stringResourceResolverProvider, prepaidServicesStateProvider, responseHandlerProvider, repositoryProvider);
    }

    @Override
    public PrepaidServicesPresenter get() {
        // The presenter is built with no arguments, so each field below stays unset until its
        // injector line runs.
        PrepaidServicesPresenter instance = new PrepaidServicesPresenter();
        // Every provider's get() is called once per presenter built; base, loading and prepaid
        // members are set in that order.
        BasePresenterMembersInjector.injectAnalytics(instance, apiProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, coreProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, serviceProvider.get());
        BasePresenterMembersInjector.injectDeepLinkHandler(instance, analyticsProvider.get());
        BaseContentPresenterMembersInjector.injectContentLoadingHelper(instance, errorProvider.get());
        BaseContentPresenterMembersInjector.injectResponseErrorHandler(instance, toolbarProvider.get());
        BaseContentPresenterMembersInjector.injectHardcodedLocaleProvider(instance, contextProvider.get());
        PrepaidServicesMembersInjector.injectState(instance, stateProvider.get());
        PrepaidServicesMembersInjector.injectNavigator(instance, navigatorProvider.get());
        PrepaidServicesMembersInjector.injectHistory(instance, historyProvider.get());
        return instance;
    }
}
