/*
 * Binds Android objects derived from the application Context: the private "Folx" SharedPreferences
 * file, key-value stores over it, the audio and vibrator system services, file and resource
 * helpers, and the Context itself.
 */
package com.p4.p2p.di.component

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Vibrator
import com.p4.p2p.utils.AdvertisingIdProvider
import com.p4.p2p.utils.InternalFileStore
import com.p4.p2p.utils.KeyValueStore
import com.p4.p2p.utils.CommittingPreferencesWrapper
import com.p4.p2p.utils.ResourceProvider
import com.p4.p2p.utils.SharedPreferencesWrapper
import dagger.Module
import dagger.Provides

@Module
class ContextProviders(private val context: Context) {

    @Provides
    fun provideFolxPreferences(): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and Android hands back the same
        // SharedPreferences instance for the same name within one process.
        return context.getSharedPreferences("Folx", Context.MODE_PRIVATE)
    }

    @Provides
    fun providePreferencesPersistor(sharedPreferences: SharedPreferences): KeyValueStore {
        return CommittingPreferencesWrapper(sharedPreferences)
    }

    @Provides
    fun provideAdvertisingIdProvider(): AdvertisingIdProvider {
        return AdvertisingIdProvider(context)
    }

    @Provides
    fun provideAudioManager(): AudioManager {
        return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    @Provides
    fun provideSecurePersistor(sharedPreferences: SharedPreferences): KeyValueStore {
        return SharedPreferencesWrapper(sharedPreferences)
    }

    @Provides
    fun provideContext(): Context = context

    @Provides
    fun provideFileStorage(): InternalFileStore = InternalFileStore(context)

    @Provides
    fun provideResourceProvider(): ResourceProvider = ResourceProvider(context)

    /**
     * No return type is declared, so the bound type is inferred from the cast as Vibrator.
     */
    @Provides
    fun provideVibrator() = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

}
