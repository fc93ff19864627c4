/*
 * Dagger factory that builds ShareHandler from two dependencies. Each get() resolves a Context and
 * an AnalyticsTracker from their providers and passes both to AppModule.provideEventTracker. The
 * result is null-checked and not kept.
 */
package com.p4.p2p.di.component;

import android.content.Context;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.utils.share.ShareHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareHandlerProvider implements Factory<ShareHandler> {
    private final AppModule module;

    /**
     * Context source, resolved per call and passed as the first argument.
     */
    private final Provider<Context> context;

    /**
     * AnalyticsTracker source, resolved after the Context in argument order.
     */
    private final Provider<AnalyticsTracker> provider;

    public ShareHandlerProvider(AppModule module, Provider<Context> context,
                                Provider<AnalyticsTracker> provider) {
        this.module = module;
        this.context = context;
        this.provider = provider;
    }

    public static ShareHandlerProvider create(AppModule module, Provider<Context> context,
                                              Provider<AnalyticsTracker> provider) {
        return new ShareHandlerProvider(module, context, provider);
    }

    @Override
    public ShareHandler get() {
        // Java evaluates context.get() before provider.get(), so a failure resolving the Context
        // stops the call before the tracker is requested.
        return Preconditions.checkNotNull(
                module.provideEventTracker(context.get(), provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
