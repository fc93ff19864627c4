/*
 * Writes each of the five collaborators straight into a PrepaidServicesRepositoryImpl field, one
 * static method per field, for PrepaidServicesModelFactory.get().
 */
package com.p4.p2p.selfcare.prepaidservices.flow;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidActivityLookup;
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState;
import com.p4.p2p.utils.HttpErrorMapper;

public final class PrepaidServicesModelMembersInjector implements dagger.MembersInjector<PrepaidServicesRepositoryImpl> {
    @Override
    public void injectMembers(PrepaidServicesRepositoryImpl instance) {
    }

    /**
     * Because these are direct field writes, the repository's fields cannot be private. Renaming a
     * field there means changing the matching method here.
     */
    public static void injectService(PrepaidServicesRepositoryImpl instance,
                                     SelfCareRetrofitService service) {
        instance.selfcareRetrofitService = service;
    }

    /**
     * The HttpErrorMapper argument is stored in the httpExceptionHandler field.
     */
    public static void injectPrefs(PrepaidServicesRepositoryImpl instance,
                                   HttpErrorMapper prefs) {
        instance.httpExceptionHandler = prefs;
    }

    /**
     * No method here checks for null, so a null argument is stored as it is.
     */
    public static void injectState(PrepaidServicesRepositoryImpl instance,
                                   PrepaidServicesState state) {
        instance.state = state;
    }

    /**
     * The PrepaidActivityLookup argument is stored in prepaidServicesHistoryState.
     */
    public static void injectHistoryLookup(PrepaidServicesRepositoryImpl instance,
                                           PrepaidActivityLookup historyLookup) {
        instance.prepaidServicesHistoryState = historyLookup;
    }

    public static void injectSettingsState(PrepaidServicesRepositoryImpl instance,
                                           PrepaidServicesSettingsState settingsState) {
        instance.prepaidServicesSettingsState = settingsState;
    }
}
