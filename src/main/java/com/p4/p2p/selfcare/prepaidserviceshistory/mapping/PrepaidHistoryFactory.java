package com.p4.p2p.selfcare.prepaidserviceshistory.mapping;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

/**
 * Creates a new PrepaidActivityMapper on every get(); coreProvider supplies its
 * ConfigurationManager and prefsProvider its DateFormatter.
 */
public final class PrepaidHistoryFactory implements e.a.b_2<PrepaidActivityMapper> {
    private final f.a.a_2<ConfigurationManager> coreProvider;

    private final f.a.a_2<DateFormatter> prefsProvider;

    public PrepaidHistoryFactory(f.a.a_2<ConfigurationManager> configurationManagerProvider, f.a.a_2<DateFormatter> dateFormatterProvider) {
        coreProvider = configurationManagerProvider;
        prefsProvider = dateFormatterProvider;
    }

    public static PrepaidHistoryFactory create(f.a.a_2<ConfigurationManager> configurationManagerProvider, f.a.a_2<DateFormatter> dateFormatterProvider) {
        return new PrepaidHistoryFactory(configurationManagerProvider, dateFormatterProvider);
    }

    @Override
    public PrepaidActivityMapper get() {
        // Both fields stay unset until the two injector calls below run, configuration first.
        PrepaidActivityMapper instance = new PrepaidActivityMapper();
        PrepaidHistoryMembersInjector.injectService(instance, coreProvider.get());
        PrepaidHistoryMembersInjector.injectPrefs(instance, prefsProvider.get());
        return instance;
    }
}
