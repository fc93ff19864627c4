/*
 * Creates a new PrepaidActivityMapper on every get(). It gives the mapper a ConfigurationManager
 * and a DateFormatter, each drawn once from the providers kept by the constructor.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.mapping;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

public final class PrepaidHistoryFactory implements dagger.internal.Factory<PrepaidActivityMapper> {
    private final javax.inject.Provider<ConfigurationManager> coreProvider;

    private final javax.inject.Provider<DateFormatter> prefsProvider;

    /**
     * Stores the two providers without calling them.
     */
    public PrepaidHistoryFactory(javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider) {
        coreProvider = configurationManagerProvider;
        prefsProvider = dateFormatterProvider;
    }

    /**
     * Static entry point that takes the same two providers in constructor order.
     */
    public static PrepaidHistoryFactory create(javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider) {
        return new PrepaidHistoryFactory(configurationManagerProvider, dateFormatterProvider);
    }

    @Override
    public PrepaidActivityMapper get() {
        PrepaidActivityMapper instance = new PrepaidActivityMapper();
        // injectService takes the ConfigurationManager and injectPrefs takes the DateFormatter.
        // Both only assign fields, so their order here can change freely.
        PrepaidHistoryMembersInjector.injectService(instance, coreProvider.get());
        PrepaidHistoryMembersInjector.injectPrefs(instance, prefsProvider.get());
        return instance;
    }
}
