package com.p4.p2p.selfcare.prepaidservices.flow;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidActivityLookup;
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState;
import com.p4.p2p.utils.HttpErrorMapper;

/**
 * Builds a new PrepaidServicesModel on every get(), calling each provider once per model.
 */
public final class PrepaidServicesModelFactory implements e.a.b_2<PrepaidServicesModel> {
    private final f.a.a_2<SelfCareRetrofitService> retrofitServiceProvider;

    /**
     * prefsProvider holds the HttpErrorMapper and historyProvider the PrepaidActivityLookup,
     * whatever their names suggest.
     */
    private final f.a.a_2<HttpErrorMapper> prefsProvider;

    private final f.a.a_2<PrepaidServicesState> stateProvider;

    private final f.a.a_2<PrepaidActivityLookup> historyProvider;

    private final f.a.a_2<PrepaidServicesSettingsState> settingsProvider;

    /**
     * Parameter types are all distinct, so a mismatched order fails to compile; create() mirrors
     * this order.
     */
    public PrepaidServicesModelFactory(f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider, f.a.a_2<HttpErrorMapper> httpErrorMapperProvider, f.a.a_2<PrepaidServicesState> prepaidServicesStateProvider, f.a.a_2<PrepaidActivityLookup> activityLookupProvider, f.a.a_2<PrepaidServicesSettingsState> settingsStateProvider) {
        retrofitServiceProvider = selfCareServiceProvider;
        prefsProvider = httpErrorMapperProvider;
        stateProvider = prepaidServicesStateProvider;
        historyProvider = activityLookupProvider;
        settingsProvider = settingsStateProvider;
    }

    public static PrepaidServicesModelFactory create(f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider, f.a.a_2<HttpErrorMapper> httpErrorMapperProvider, f.a.a_2<PrepaidServicesState> prepaidServicesStateProvider, f.a.a_2<PrepaidActivityLookup> activityLookupProvider, f.a.a_2<PrepaidServicesSettingsState> settingsStateProvider) {
        return new PrepaidServicesModelFactory(selfCareServiceProvider, httpErrorMapperProvider, prepaidServicesStateProvider, activityLookupProvider, settingsStateProvider);
    }

    @Override
    public PrepaidServicesModel get() {
        // The model's fields stay unset until the five injector calls below run.
        PrepaidServicesModel instance = new PrepaidServicesModel();
        PrepaidServicesModelMembersInjector.injectService(instance, retrofitServiceProvider.get());
        PrepaidServicesModelMembersInjector.injectPrefs(instance, prefsProvider.get());
        PrepaidServicesModelMembersInjector.injectState(instance, stateProvider.get());
        PrepaidServicesModelMembersInjector.injectHistoryLookup(instance, historyProvider.get());
        PrepaidServicesModelMembersInjector.injectSettingsState(instance, settingsProvider.get());
        return instance;
    }
}
