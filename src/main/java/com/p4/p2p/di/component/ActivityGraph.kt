/*
 * Builds the activity's providers on top of the app component. fragmentActivity comes from the
 * module and feeds the navigators, the dialog helper, the permission checker, the location
 * controller and the transition helper. The auth chain joins Google sign-in, Facebook login and
 * the Play Services check. screenNavigator joins the fragment and activity changers with the app's
 * checkpointMapper, and errorHandler also draws on app-level singletons.
 */
package com.p4.p2p.di.component

import com.app.di.providers.ActivityModule
import com.app.di.providers.FacebookLoginFactory
import com.app.di.providers.FacebookProviderFactory
import com.app.di.providers.FragmentProviderFactory
import com.app.di.providers.GatewayProviderFactory
import com.app.di.providers.GmsCommonFactory
import com.app.di.providers.GoogleSignInFactory
import com.app.di.providers.ProvideFragmentChangerFactory
import com.app.di.providers.ServiceProviderFactory
import com.p4.p2p.auth.AuthConfigFactory
import com.p4.p2p.navigation.ActivityNavigatorFactory
import com.p4.p2p.navigation.ScreenNavigator2
import com.p4.p2p.navigation.ScreenNavigatorFactory
import com.p4.p2p.navigation.ScreenTransitionHelperFactory
import com.p4.p2p.utils.DialogHelperFactory
import com.p4.p2p.utils.ErrorHandlerFactory
import com.p4.p2p.utils.LocationControllerFactory
import com.p4.p2p.utils.PermissionChecker
import javax.inject.Provider

/**
 * The activity-level bindings that the three short-lived components share: all are built over the
 * one activity of the ActivityModule, and none is kept beyond it.
 */
class ActivityGraph(internal val app: DaggerFolxAppComponent, internal val activityModule: ActivityModule) {

    /**
     * The lambda reads fragmentActivity and screenTransitionHelper, which are declared below it.
     * It runs only on get(), after the constructor has set every property, so get() must not be
     * called from an initializer in this class.
     */
    internal val screenNavigator2 = Provider { ScreenNavigator2().also {
        it.activity = fragmentActivity.get()
        it.backgroundConfigurator = screenTransitionHelper.get()
    } }
    internal val fragmentActivity = FragmentProviderFactory.create(activityModule)
    internal val activityNavigator = ActivityNavigatorFactory.create(fragmentActivity)
    internal val activityChanger = GatewayProviderFactory.create(activityModule, activityNavigator)
    internal val callbackManager = FacebookProviderFactory.create(activityModule)
    internal val googleSignInClient = GoogleSignInFactory.create(activityModule)
    internal val loginManager = FacebookLoginFactory.create(activityModule)
    internal val googleApiAvailability = GmsCommonFactory.create(activityModule)
    internal val playServicesChecker = DialogHelperFactory.create(googleApiAvailability, fragmentActivity)
    /**
     * The auth implementation gets the Google client, both Facebook objects and the Play Services
     * dialog helper; authProvider then wraps it through a module method.
     */
    internal val authProviderImpl = AuthConfigFactory.create(googleSignInClient, loginManager, callbackManager, playServicesChecker)
    internal val authProvider = ServiceProviderFactory.create(activityModule, authProviderImpl)
    internal val fragmentChanger = ProvideFragmentChangerFactory.create(activityModule, screenNavigator2)
    internal val screenNavigator = ScreenNavigatorFactory.create(fragmentChanger, activityChanger, app.checkpointMapper)
    /**
     * Takes the app's single ConfigurationManager and onboarding state handler, so errors map
     * through the same configuration in every activity.
     */
    internal val errorHandler = ErrorHandlerFactory.create(app.configurationManager, screenNavigator, app.checkpointMapper, app.onboardingStateHandler)
    /**
     * A plain Provider lambda: each get() makes a new checker bound to the activity held at that
     * moment.
     */
    internal val permissionChecker = Provider { PermissionChecker().also { it.activity = fragmentActivity.get() } }
    internal val locationController = LocationControllerFactory.create(fragmentActivity)
    internal val screenTransitionHelper = ScreenTransitionHelperFactory.create(fragmentActivity, app.animationManager)
}
