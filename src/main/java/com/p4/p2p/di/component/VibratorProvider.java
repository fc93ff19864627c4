/*
 * Dagger factory that hands out the Vibrator returned by ContextProviders.provideVibrator and
 * rejects null.
 */
package com.p4.p2p.di.component;

import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VibratorProvider implements Factory<Vibrator> {
    private final ContextProviders module;

    public VibratorProvider(ContextProviders module) {
        this.module = module;
    }

    public static VibratorProvider create(ContextProviders module) {
        return new VibratorProvider(module);
    }

    @Override
    public Vibrator get() {
        // Each get() calls the module again. A null Vibrator throws NullPointerException instead
        // of being injected.
        return Preconditions.checkNotNull(
                module.provideVibrator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
