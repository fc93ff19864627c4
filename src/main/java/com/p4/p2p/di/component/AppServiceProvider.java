/*
 * Dagger factory that yields the AnalyticsTracker from AppModule.provideAnalytics and rejects a
 * null result.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.a.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppServiceProvider implements Factory<AnalyticsTracker> {
    private final AppModule module;

    public AppServiceProvider(AppModule module) {
        this.module = module;
    }

    public static AppServiceProvider create(AppModule module) {
        return new AppServiceProvider(module);
    }

    @Override
    public AnalyticsTracker get() {
        // The module is called on every get(). A null return throws NullPointerException with the
        // message below, so callers never receive null.
        return Preconditions.checkNotNull(
                module.provideAnalytics(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
