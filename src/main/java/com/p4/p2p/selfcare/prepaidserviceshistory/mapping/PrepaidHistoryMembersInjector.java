/*
 * Assigns the two collaborators of a PrepaidActivityMapper by direct field writes, called from
 * PrepaidHistoryFactory.get().
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.mapping;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

public final class PrepaidHistoryMembersInjector implements dagger.MembersInjector<PrepaidActivityMapper> {
    @Override
    public void injectMembers(PrepaidActivityMapper instance) {
    }

    public static void injectPrefs(PrepaidActivityMapper instance, DateFormatter prefs) {
        instance.dateFormatter = prefs;
    }

    public static void injectService(PrepaidActivityMapper instance, ConfigurationManager service) {
        // The ConfigurationManager is stored in folxConfiguration, and a null argument is stored
        // unchanged.
        instance.folxConfiguration = service;
    }
}
