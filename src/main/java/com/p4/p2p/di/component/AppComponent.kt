/*
 * Declares the application component: accessors for the chat, config, encryption and checkpoint
 * objects, plus the AppInjector entry points. Its companion builds the component from one Context.
 */
package com.p4.p2p.di.component

import android.content.Context
import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.utils.CheckpointSaver
import com.app.di.providers.RepositoryModule as StaticModule
import com.p4.p2p.utils.encryption.MessageCipher
import com.p4.p2p.utils.NullStringProvider
import com.p4.p2p.config.ConfigurationManager

interface AppComponent : AppInjector {

    fun provideChatKeys(): TwilioChatManager
    fun provideRemoteConfig(): NullStringProvider
    fun provideChatEncryption(): MessageCipher
    fun provideChatKeyStore(): ConfigurationManager
    fun provideHelper(): CheckpointSaver

    companion object AppComponentFactory {

        fun createComponent(app: Context): AppComponent {
            val builder = DaggerFolxAppComponent.builder()
            // AppModule and ContextProviders wrap the same app Context. All three calls set state
            // on the one builder before build() turns it into the returned component.
            with(builder) {
                setModule(AppModule(app))
                inject(ContextProviders(app))
                setSessionComponent(StaticModule)
            }
            return builder.build()
        }

    }

}
