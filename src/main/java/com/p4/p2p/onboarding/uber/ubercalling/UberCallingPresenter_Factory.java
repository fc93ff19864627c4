/*
 * Creates a fresh instance of the voice client type named in its Factory declaration on every
 * get() call. It gives that instance an AudioManager, an Android Context and AuthTokenPrefs from
 * the providers passed at construction. The values go through the static setters of the matching
 * MembersInjector in this package. create mirrors the constructor.
 */
package com.p4.p2p.onboarding.uber.ubercalling;

import android.content.Context;
import android.media.AudioManager;

import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UberCallingPresenter_Factory implements Factory<TwilioVoipClient> {
    private final Provider<AudioManager> audioManagerProvider;
    private final Provider<Context> contextProvider;
    /**
     * helperProvider supplies the AuthTokenPrefs that ends up in the instance's sessionPersistence
     * field.
     */
    private final Provider<AuthTokenPrefs> helperProvider;

    public UberCallingPresenter_Factory(Provider<AudioManager> audioManagerProvider,
            Provider<Context> contextProvider,
            Provider<AuthTokenPrefs> helperProvider) {
        this.audioManagerProvider = audioManagerProvider;
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public TwilioVoipClient get() {
        // Each provider is asked once per call, in field order; a provider that throws aborts the
        // call before the instance is returned.
        TwilioVoipClient instance = new TwilioVoipClient();
        UberCallingPresenter_MembersInjector.injectAudioManager(instance, audioManagerProvider.get());
        UberCallingPresenter_MembersInjector.injectContext(instance, contextProvider.get());
        UberCallingPresenter_MembersInjector.injectHelper(instance, helperProvider.get());
        return instance;
    }

    public static UberCallingPresenter_Factory create(Provider<AudioManager> audioManagerProvider,
            Provider<Context> contextProvider,
            Provider<AuthTokenPrefs> helperProvider) {
        return new UberCallingPresenter_Factory(audioManagerProvider, contextProvider, helperProvider);
    }
}
