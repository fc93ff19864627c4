/*
 * Fills the configuration and date formatter fields of an existing SubscriptionItemMapper.
 * injectMembers() reads one value from each provider and writes it through a static setter, and
 * ViewModelFactory uses the same setters.
 */
package com.p4.p2p.selfcare.factory;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelMembersInjector implements MembersInjector<SubscriptionItemMapper> {
    private final Provider<ConfigurationManager> configProvider;
    private final Provider<DateFormatter> settingsProvider;

    public ViewModelMembersInjector(Provider<ConfigurationManager> configProvider,
            Provider<DateFormatter> settingsProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(SubscriptionItemMapper subscriptionItemMapper) {
        setSession(subscriptionItemMapper, configProvider.get());
        setSettings(subscriptionItemMapper, settingsProvider.get());
    }

    /**
     * Writes dateFormatter, while setSession writes configuration. Neither setter checks for null.
     */
    public static void setSettings(SubscriptionItemMapper instance, DateFormatter dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }

    public static void setSession(SubscriptionItemMapper instance, ConfigurationManager configuration) {
        instance.configuration = configuration;
    }
}
