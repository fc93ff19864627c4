package com.p4.p2p.selfcare.prepaidservices.flow;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidActivityLookup;
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState;
import com.p4.p2p.utils.HttpErrorMapper;

/**
 * One static setter per model field, and names differ from what is stored: injectPrefs sets
 * httpExceptionHandler from an HttpErrorMapper, and injectHistoryLookup sets
 * prepaidServicesHistoryState from a PrepaidActivityLookup.
 */
public final class PrepaidServicesModelMembersInjector implements dagger.MembersInjector<PrepaidServicesPresenter2> {
    @Override
    public void injectMembers(PrepaidServicesPresenter2 instance) {
    }

    public static void injectService(PrepaidServicesPresenter2 instance,
                                     SelfCareRetrofitService service) {
        instance.selfcareRetrofitService = service;
    }

    public static void injectPrefs(PrepaidServicesPresenter2 instance,
                                   HttpErrorMapper prefs) {
        instance.httpExceptionHandler = prefs;
    }

    public static void injectState(PrepaidServicesPresenter2 instance,
                                   PrepaidServicesState state) {
        instance.state = state;
    }

    public static void injectHistoryLookup(PrepaidServicesPresenter2 instance,
                                           PrepaidActivityLookup historyLookup) {
        instance.prepaidServicesHistoryState = historyLookup;
    }

    public static void injectSettingsState(PrepaidServicesPresenter2 instance,
                                           PrepaidServicesSettingsState settingsState) {
        instance.prepaidServicesSettingsState = settingsState;
    }
}
