/*
 * Assembles the prepaid services repository. get() creates a PrepaidServicesRepositoryImpl with no
 * arguments and hands it five collaborators through PrepaidServicesModelMembersInjector: the
 * self-care Retrofit service, an HttpErrorMapper, the prepaid state, a PrepaidActivityLookup and
 * the settings state. Only the five providers are kept between calls.
 */
package com.p4.p2p.selfcare.prepaidservices.flow;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidActivityLookup;
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState;
import com.p4.p2p.utils.HttpErrorMapper;

/**
 * Builds a new PrepaidServicesRepositoryImpl on every get(), calling each provider once per model.
 */
public final class PrepaidServicesModelFactory implements dagger.internal.Factory<PrepaidServicesRepositoryImpl> {
    /**
     * Supplies the Retrofit service that becomes the repository's selfcareRetrofitService.
     */
    private final javax.inject.Provider<SelfCareRetrofitService> retrofitServiceProvider;

    /**
     * Supplies the HttpErrorMapper that injectPrefs stores as the repository's
     * httpExceptionHandler.
     */
    private final javax.inject.Provider<HttpErrorMapper> prefsProvider;

    private final javax.inject.Provider<PrepaidServicesState> stateProvider;

    /**
     * Supplies the PrepaidActivityLookup that is stored as prepaidServicesHistoryState.
     */
    private final javax.inject.Provider<PrepaidActivityLookup> historyProvider;

    private final javax.inject.Provider<PrepaidServicesSettingsState> settingsProvider;

    /**
     * Keeps the providers unopened, so any failure inside a provider shows up at get() and not
     * here.
     */
    public PrepaidServicesModelFactory(javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider, javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider, javax.inject.Provider<PrepaidServicesState> prepaidServicesStateProvider, javax.inject.Provider<PrepaidActivityLookup> activityLookupProvider, javax.inject.Provider<PrepaidServicesSettingsState> settingsStateProvider) {
        retrofitServiceProvider = selfCareServiceProvider;
        prefsProvider = httpErrorMapperProvider;
        stateProvider = prepaidServicesStateProvider;
        historyProvider = activityLookupProvider;
        settingsProvider = settingsStateProvider;
    }

    public static PrepaidServicesModelFactory create(javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider, javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider, javax.inject.Provider<PrepaidServicesState> prepaidServicesStateProvider, javax.inject.Provider<PrepaidActivityLookup> activityLookupProvider, javax.inject.Provider<PrepaidServicesSettingsState> settingsStateProvider) {
        return new PrepaidServicesModelFactory(selfCareServiceProvider, httpErrorMapperProvider, prepaidServicesStateProvider, activityLookupProvider, settingsStateProvider);
    }

    @Override
    public PrepaidServicesRepositoryImpl get() {
        // The five injector calls only assign fields, so their order affects just the order in
        // which the providers are called.
        PrepaidServicesRepositoryImpl instance = new PrepaidServicesRepositoryImpl();
        PrepaidServicesModelMembersInjector.injectService(instance, retrofitServiceProvider.get());
        PrepaidServicesModelMembersInjector.injectPrefs(instance, prefsProvider.get());
        PrepaidServicesModelMembersInjector.injectState(instance, stateProvider.get());
        PrepaidServicesModelMembersInjector.injectHistoryLookup(instance, historyProvider.get());
        PrepaidServicesModelMembersInjector.injectSettingsState(instance, settingsProvider.get());
        return instance;
    }
}
