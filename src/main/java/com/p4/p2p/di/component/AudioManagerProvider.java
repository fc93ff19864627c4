/*
 * Dagger factory that hands out the AudioManager returned by ContextProviders.provideAudioManager,
 * with a null check on each call.
 */
package com.p4.p2p.di.component;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioManagerProvider implements Factory<AudioManager> {
    private final ContextProviders module;

    public AudioManagerProvider(ContextProviders module) {
        this.module = module;
    }

    public static AudioManagerProvider create(ContextProviders module) {
        return new AudioManagerProvider(module);
    }

    @Override
    public AudioManager get() {
        // No instance is held here, so each get() asks the module again. A null result throws
        // NullPointerException instead of being injected.
        return Preconditions.checkNotNull(
                module.provideAudioManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
