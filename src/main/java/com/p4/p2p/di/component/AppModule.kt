/*
 * Supplies the network and storage objects of the app graph from one application Context. The base
 * OkHttp client carries the platform header, the app-version interceptor and 20-second timeouts,
 * and the auth and versioned clients are derived from a given client with newBuilder. Retrofit
 * instances pair a client with an RxJava call adapter and, for most of them, a Gson converter.
 * Service providers turn a Retrofit into API interfaces, and each prefs object wraps the injected
 * KeyValueStore. No provider has a scope annotation, so Dagger runs it again for every injection.
 */
package com.p4.p2p.di.component

import android.content.Context
import android.location.Geocoder
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.a.AnalyticsLogger
import com.p4.p2p.api.googleapi.GoogleApiRetrofitService
import com.p4.p2p.api.marketing.GoogleMarketingApiRetrofitService
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.stag.generated.Stag
import com.p4.p2p.utils.AuthInterceptor
import com.p4.p2p.utils.AccessTokenInterceptor
import com.p4.p2p.utils.AppVersionInterceptor
import com.p4.p2p.utils.EnvironmentNames
import com.p4.p2p.utils.KeyValueStore
import com.p4.p2p.utils.encryption.ChatEncryptionKeyStore
import com.p4.p2p.utils.encryption.ChatKeyProvider
import com.p4.p2p.utils.prefs.AuthTokenPrefs
import com.p4.p2p.utils.prefs.BasePrefs
import com.p4.p2p.utils.prefs.ChatEncryptionPrefs
import com.p4.p2p.utils.prefs.FirstLaunchPrefs
import com.p4.p2p.utils.prefs.InvitePrefs
import com.p4.p2p.utils.prefs.LocalSessionPrefs
import com.p4.p2p.utils.prefs.OnboardingPrefs
import com.p4.p2p.utils.prefs.RidePrefs
import com.p4.p2p.utils.prefs.TutorialPrefs
import com.p4.p2p.utils.prefs.UberIntroPrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import com.p4.p2p.utils.deeplink.DeepLinkPersistence
import com.p4.p2p.utils.share.ChooserShareHandler
import com.p4.p2p.utils.share.DefaultShareHandler
import com.p4.p2p.utils.share.ShareHandler
import dagger.Module
import dagger.Provides
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule(private val context: Context) {

    /**
     * Interceptors run in the order they are added, so the platform header is already on the
     * request when appVersionInterceptor sees it. Connect, read and write each get their own
     * 20-second limit, and a call that exceeds one fails with an IOException.
     */
    @Provides
    fun provideBaseClient(appVersionInterceptor: AppVersionInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            addInterceptor(PlatformHeaderInterceptor())
            addInterceptor(appVersionInterceptor)
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
        }

        return builder.build()
    }

    /**
     * The base URL comes from a string resource, and Retrofit rejects a base URL whose path does
     * not end in a slash.
     */
    @Provides
    fun provideGoogleRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(context.getString(R.string.google_apis_endpoint))
            .build()
    }

    /**
     * Whatever getEnvFolderName returns must be a full http or https URL ending in a slash, or
     * baseUrl throws IllegalArgumentException.
     */
    @Provides
    fun provideEnvRetrofit(gson: Gson, okHttpClient: OkHttpClient, environmentProvider: EnvironmentNames): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(environmentProvider.getEnvFolderName())
            .build()
    }

    /**
     * The base URL comes from the marketing string resource, and only the call adapter is added.
     */
    @Provides
    fun provideGoogleMarketingRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(context.getString(R.string.google_marketing_base_url))
            .build()
    }

    /**
     * Built the same way as provideEnvRetrofit, from the environment URL.
     */
    @Provides
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient, environmentProvider: EnvironmentNames): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(environmentProvider.getEnvFolderName())
            .build()
    }

    /**
     * Gson asks registered type adapter factories first. A type for which the factory returns null
     * falls back to Gson's own adapters.
     */
    @Provides
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        builder.registerTypeAdapterFactory(Stag.Factory())
        return builder.create()
    }

    /**
     * newBuilder keeps the input client's settings, interceptors and connection pool, and appends
     * these two interceptors after the existing ones. OkHttp calls the authenticator on a 401
     * response; it returns a request to retry with, or null to give up.
     */
    @Provides
    fun provideAuthClient(
        okHttpClient: OkHttpClient,
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AuthInterceptor,
        appVersionInterceptor: AppVersionInterceptor
    ): OkHttpClient {
        return okHttpClient.newBuilder().apply {
            addInterceptor(accessTokenInterceptor)
            addInterceptor(appVersionInterceptor)
            authenticator(accessTokenAuthenticator)
        }.build()
    }

    /**
     * Derived from the given client in the same way, appending the version and logging
     * interceptors to any it already has.
     */
    @Provides
    fun provideVersionedClient(client: OkHttpClient, appVersionInterceptor: AppVersionInterceptor): OkHttpClient {
        return client.newBuilder().apply {
            addInterceptor(appVersionInterceptor)
            addInterceptor(HttpLoggingInterceptor())
        }.build()
    }

    @Provides
    fun provideLocationHelper() = ReactiveLocationProvider(context)

    /**
     * A request for AnalyticsTracker gets an AnalyticsLogger built on the module's Context.
     */
    @Provides
    fun provideAnalytics(): AnalyticsTracker {
        return AnalyticsLogger(context)
    }

    /**
     * The locale is read each time this runs, so a later change of the default reaches only
     * Geocoders provided after it.
     */
    @Provides
    fun provideGeocoder(): Geocoder {
        return Geocoder(context, Locale.getDefault())
    }

    /**
     * Each service provider below asks the Retrofit it receives for a proxy implementing the
     * interface. That Retrofit decides the base URL and the converters the service uses.
     */
    @Provides
    fun provideOnboardingService(retrofit: Retrofit): OnboardingRetrofitService {
        return retrofit.create(OnboardingRetrofitService::class.java)
    }

    @Provides
    fun provideSelfCareApi(retrofit: Retrofit): SelfCareRetrofitService {
        return retrofit.create(SelfCareRetrofitService::class.java)
    }

    @Provides
    fun provideGoogleApi(retrofit: Retrofit): GoogleApiRetrofitService {
        return retrofit.create(GoogleApiRetrofitService::class.java)
    }

    @Provides
    fun provideMarketingApi(retrofit: Retrofit): GoogleMarketingApiRetrofitService {
        return retrofit.create(GoogleMarketingApiRetrofitService::class.java)
    }

    @Provides
    fun provideOnboardingApi(retrofit: Retrofit): OnboardingRetrofitService {
        return retrofit.create(OnboardingRetrofitService::class.java)
    }

    /**
     * Each store provider below wraps the injected KeyValueStore in a fresh prefs object. All of
     * them read and write through whichever store the graph binds.
     */
    @Provides
    fun provideUserStore(persistor: KeyValueStore): FirstLaunchPrefs {
        return FirstLaunchPrefs(persistor)
    }

    @Provides
    fun provideCardStore(persistor: KeyValueStore): AuthTokenPrefs {
        return AuthTokenPrefs(persistor)
    }

    @Provides
    fun provideAccountStore(persistor: KeyValueStore): InvitePrefs {
        return InvitePrefs(persistor)
    }

    @Provides
    fun provideDeviceStore(persistor: KeyValueStore): OnboardingPrefs {
        return OnboardingPrefs(persistor)
    }

    @Provides
    fun provideLocationStore(persistor: KeyValueStore): TutorialPrefs {
        return TutorialPrefs(persistor)
    }

    @Provides
    fun provideAuthStore(persistor: KeyValueStore): ChatEncryptionPrefs {
        return ChatEncryptionPrefs(persistor)
    }

    @Provides
    fun provideProfileStore(persistor: KeyValueStore): LocalSessionPrefs {
        return LocalSessionPrefs(persistor)
    }


    @Provides
    fun provideSessionStore(persistor: KeyValueStore): BasePrefs {
        return BasePrefs(persistor)
    }

    @Provides
    fun provideSettingsStore(persistor: KeyValueStore): UserDataPrefs {
        return UserDataPrefs(persistor)
    }

    @Provides
    fun provideCryptoStore(persistor: KeyValueStore): DeepLinkPersistence {
        return DeepLinkPersistence(persistor)
    }

    @Provides
    fun provideNotificationStore(persistor: KeyValueStore): RidePrefs {
        return RidePrefs(persistor)
    }

    @Provides
    fun provideMarketingStore(persistor: KeyValueStore): OnboardingPrefs {
        return OnboardingPrefs(persistor)
    }

    @Provides
    fun provideChatStore(persistor: KeyValueStore): UberIntroPrefs {
        return UberIntroPrefs(persistor)
    }

    /**
     * Exposes the injected ChatEncryptionKeyStore under the ChatKeyProvider type, returning the
     * same object unwrapped.
     */
    @Provides
    fun provideChatKeyManager(chatEncryptionKeyManager: ChatEncryptionKeyStore): ChatKeyProvider {
        return chatEncryptionKeyManager
    }

    /**
     * LOLLIPOP_MR1 is API 22. A device on API 22 or later gets ChooserShareHandler with the
     * graph's Context, while one on API 21 gets DefaultShareHandler with only the analytics
     * tracker.
     */
    @Provides
    fun provideEventTracker(context: Context, analytics: AnalyticsTracker): ShareHandler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ChooserShareHandler(context, analytics)
        } else {
            DefaultShareHandler(analytics)
        }
    }

    companion object Companion {

    }

}
