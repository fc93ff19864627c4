/*
 * Supplies objects tied to one activity to the dependency graph: the FragmentActivity passed to
 * its constructor, Facebook and Google sign-in helpers, and bindings from auth and navigation
 * interfaces to their implementing classes. The Google sign-in client reads its server client id
 * from this activity's resources. Because the module holds state, a new module is built for each
 * activity.
 */
package com.app.di.providers

import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.p4.resources.R
import com.p4.p2p.auth.AuthProvider
import com.p4.p2p.auth.AuthProviderImpl
import com.p4.p2p.navigation.ActivityChanger
import com.p4.p2p.navigation.ActivityNavigator
import com.p4.p2p.navigation.FragmentChanger
import com.p4.p2p.navigation.ScreenNavigator2
import dagger.Module
import dagger.Provides

/**
 * Unlike the other provider modules this is a class, because it keeps the activity handed in by
 * InjectorViewModel.
 */
@Module
class ActivityModule(private val fragmentActivity: FragmentActivity) {

    @Provides
    fun provideFragmentActivity() = fragmentActivity

    /**
     * This provider is unscoped and creates a new CallbackManager on every call, so each injection
     * point gets its own. The instance that registers login callbacks must be the same one that
     * receives the activity results.
     */
    @Provides
    fun provideCallbackManager(): CallbackManager = CallbackManager.Factory.create()

    @Provides
    fun provideGoogleApiAvailability(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

    /**
     * Builds a new client for each request. It asks for default sign-in plus email, and for an ID
     * token issued for the server client id.
     */
    @Provides
    fun provideGoogleSignInClient(): GoogleSignInClient {
        // Sign-in options built with the server client id
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(fragmentActivity.getString(R.string.server_client_id))
            .build()
        // Build GoogleSignInClient with these options.
        return GoogleSignIn.getClient(fragmentActivity, options)
    }

    @Provides
    fun provideLoginManager(): LoginManager = LoginManager.getInstance()

    /**
     * Dagger must be able to build AuthProviderImpl itself before it can return it as
     * AuthProvider.
     */
    @Provides
    fun provideAuthProvider(folxAuth: AuthProviderImpl): AuthProvider = folxAuth

    @Provides
    fun provideFragmentChanger(androidFragmentChanger: ScreenNavigator2): FragmentChanger =
        androidFragmentChanger

    /**
     * Requests for ActivityChanger receive the ActivityNavigator, just as FragmentChanger requests
     * above receive ScreenNavigator2.
     */
    @Provides
    fun provideActivityChanger(androidActivityChanger: ActivityNavigator): ActivityChanger =
        androidActivityChanger
}
