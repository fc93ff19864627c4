/*
 * Assembles an OnboardingPresenter from sixteen providers. get() creates the presenter with its
 * no-argument constructor, then fills its fields through four injector classes in a fixed order:
 * base presenter, persistent presenter, chat presenter, and finally onboarding-specific fields.
 * Each get() reads every provider exactly once and returns a new presenter. The constructor and
 * create only store providers, so no dependency is resolved before the first get(). Two providers
 * share the OnboardingPrefs type, so only their position in the argument list tells them apart.
 */
package com.p4.p2p.onboarding;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.auth.AuthProvider;
import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.presenter.ChatPresenterMembersInjector;
import com.p4.p2p.presenter.PersistentPresenterMembersInjector;
import com.p4.p2p.utils.EmailStateHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.OrderedNumberHandler;
import com.p4.p2p.utils.offer.CheckpointHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.LocalSessionPrefs;
import com.p4.p2p.utils.prefs.OnboardingPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

    /**
     * localSessionPrefs, auth and onboardingPrefs go to PersistentPresenterMembersInjector. The two
     * Twilio providers go to ChatPresenterMembersInjector.
     */
    private final Provider<LocalSessionPrefs> localSessionPrefsProvider;

    /**
     * Unlike the other fields, this one has no Provider suffix even though it holds a Provider of
     * AuthProvider.
     */
    private final Provider<AuthProvider> authProvider;

    private final Provider<OnboardingPrefs> onboardingPrefsProvider;

    private final Provider<TwilioChatManager> twilioChatManagerProvider;

    private final Provider<TwilioVoipClient> twilioVoipClientProvider;

    /**
     * This second OnboardingPrefs provider feeds injectCacheState, while onboardingPrefsProvider
     * feeds PersistentPresenterMembersInjector.injectPersistence. Because both parameters have the
     * same type, swapping them at a call site still compiles but writes each value into the other
     * field.
     */
    private final Provider<OnboardingPrefs> onboardingPrefsCacheProvider;

    private final Provider<UserDataPrefs> userDataPrefsProvider;

    private final Provider<OrderedNumberHandler> orderedNumberHandlerProvider;

    private final Provider<CheckpointHandler> checkpointHandlerProvider;

    private final Provider<CheckpointMapper> checkpointMapperProvider;

    private final Provider<EmailStateHandler> emailStateHandlerProvider;

    private final Provider<OnboardingStateHandler> onboardingStateHandlerProvider;

    /**
     * Stores all sixteen providers without reading them; a null provider only shows up as a
     * NullPointerException in get().
     */
    public OnboardingPresenter_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<LocalSessionPrefs> localSessionPrefsProvider, Provider<AuthProvider> authProvider, Provider<OnboardingPrefs> onboardingPrefsProvider, Provider<TwilioChatManager> twilioChatManagerProvider, Provider<TwilioVoipClient> twilioVoipClientProvider, Provider<OnboardingPrefs> onboardingPrefsCacheProvider, Provider<UserDataPrefs> userDataPrefsProvider, Provider<OrderedNumberHandler> orderedNumberHandlerProvider, Provider<CheckpointHandler> checkpointHandlerProvider, Provider<CheckpointMapper> checkpointMapperProvider, Provider<EmailStateHandler> emailStateHandlerProvider, Provider<OnboardingStateHandler> onboardingStateHandlerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
        this.localSessionPrefsProvider = localSessionPrefsProvider;
        this.authProvider = authProvider;
        this.onboardingPrefsProvider = onboardingPrefsProvider;
        this.twilioChatManagerProvider = twilioChatManagerProvider;
        this.twilioVoipClientProvider = twilioVoipClientProvider;
        this.onboardingPrefsCacheProvider = onboardingPrefsCacheProvider;
        this.userDataPrefsProvider = userDataPrefsProvider;
        this.orderedNumberHandlerProvider = orderedNumberHandlerProvider;
        this.checkpointHandlerProvider = checkpointHandlerProvider;
        this.checkpointMapperProvider = checkpointMapperProvider;
        this.emailStateHandlerProvider = emailStateHandlerProvider;
        this.onboardingStateHandlerProvider = onboardingStateHandlerProvider;
    }

    /**
     * Passes its arguments to the constructor in unchanged order. Callers must keep the seventh
     * argument (persistence OnboardingPrefs) and the tenth (cache OnboardingPrefs) in their
     * places.
     */
    public static OnboardingPresenter_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<LocalSessionPrefs> localSessionPrefsProvider, Provider<AuthProvider> authProvider, Provider<OnboardingPrefs> onboardingPrefsProvider, Provider<TwilioChatManager> twilioChatManagerProvider, Provider<TwilioVoipClient> twilioVoipClientProvider, Provider<OnboardingPrefs> onboardingPrefsCacheProvider, Provider<UserDataPrefs> userDataPrefsProvider, Provider<OrderedNumberHandler> orderedNumberHandlerProvider, Provider<CheckpointHandler> checkpointHandlerProvider, Provider<CheckpointMapper> checkpointMapperProvider, Provider<EmailStateHandler> emailStateHandlerProvider, Provider<OnboardingStateHandler> onboardingStateHandlerProvider) {
        return new OnboardingPresenter_Factory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, localSessionPrefsProvider, authProvider, onboardingPrefsProvider, twilioChatManagerProvider, twilioVoipClientProvider, onboardingPrefsCacheProvider, userDataPrefsProvider, orderedNumberHandlerProvider, checkpointHandlerProvider, checkpointMapperProvider, emailStateHandlerProvider, onboardingStateHandlerProvider);
    }

    @Override
    public OnboardingPresenter get() {
        OnboardingPresenter instance = new OnboardingPresenter();
        // Base presenter fields come first, through the same four BasePresenterMembersInjector
        // calls that LoginMethodPresenterImpl_Factory makes.
        BasePresenterMembersInjector.injectAnalytics(instance, this.analyticsTrackerProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, this.configurationManagerProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, this.screenNavigatorProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, this.deepLinkHandlerProvider.get());
        // The LocalSessionPrefs value is stored by injectPersistenceManager, the AuthProvider by
        // injectAuthManager, and the first OnboardingPrefs by injectPersistence.
        PersistentPresenterMembersInjector.injectPersistenceManager(instance, this.localSessionPrefsProvider.get());
        PersistentPresenterMembersInjector.injectAuthManager(instance, this.authProvider.get());
        PersistentPresenterMembersInjector.injectPersistence(instance, this.onboardingPrefsProvider.get());
        ChatPresenterMembersInjector.injectChatClient(instance, this.twilioChatManagerProvider.get());
        ChatPresenterMembersInjector.injectVoipClient(instance, this.twilioVoipClientProvider.get());
        // In the onboarding-specific fields, setter names differ from provider types.
        // UserDataPrefs feeds injectSessionState, OrderedNumberHandler feeds
        // injectChosenNumberState, CheckpointHandler feeds injectUserState, CheckpointMapper feeds
        // injectNavigator, and OnboardingStateHandler feeds injectCheckpointState. Renaming a type
        // or setter means checking this mapping line by line.
        OnboardingPresenter_MembersInjector.injectCacheState(instance, this.onboardingPrefsCacheProvider.get());
        OnboardingPresenter_MembersInjector.injectSessionState(instance, this.userDataPrefsProvider.get());
        OnboardingPresenter_MembersInjector.injectChosenNumberState(instance, this.orderedNumberHandlerProvider.get());
        OnboardingPresenter_MembersInjector.injectUserState(instance, this.checkpointHandlerProvider.get());
        OnboardingPresenter_MembersInjector.injectNavigator(instance, this.checkpointMapperProvider.get());
        OnboardingPresenter_MembersInjector.injectUserEmailState(instance, this.emailStateHandlerProvider.get());
        OnboardingPresenter_MembersInjector.injectCheckpointState(instance, this.onboardingStateHandlerProvider.get());
        // Reached only after all sixteen provider reads succeed; an exception from any provider
        // propagates and no presenter is returned.
        return instance;
    }
}
