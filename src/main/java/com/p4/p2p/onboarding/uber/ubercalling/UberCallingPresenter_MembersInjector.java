/*
 * Static setters for the voice client's three fields: audioManager, context and
 * sessionPersistence, the last receiving the AuthTokenPrefs passed as helper. The factory in this
 * package calls all three right after constructing the instance, and each setter stores its
 * argument unchanged.
 */
package com.p4.p2p.onboarding.uber.ubercalling;

import android.content.Context;
import android.media.AudioManager;

import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import dagger.MembersInjector;

public final class UberCallingPresenter_MembersInjector implements MembersInjector<TwilioVoipClient> {
    @Override
    public void injectMembers(TwilioVoipClient instance) {
    }

    public static void injectAudioManager(TwilioVoipClient instance, AudioManager audioManager) {
        instance.audioManager = audioManager;
    }

    public static void injectContext(TwilioVoipClient instance, Context context) {
        instance.context = context;
    }

    public static void injectHelper(TwilioVoipClient instance, AuthTokenPrefs helper) {
        instance.sessionPersistence = helper;
    }
}
