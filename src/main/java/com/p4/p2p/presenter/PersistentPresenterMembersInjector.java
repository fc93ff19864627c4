/*
 * Sets three fields on any PersistentPresenter: the AuthProvider goes to authManager, the
 * OnboardingPrefs to persistence, and the LocalSessionPrefs to persistenceManager. The two prefs
 * types have distinct setters, so passing them to the wrong setter would not compile.
 */
package com.p4.p2p.presenter;

import com.p4.p2p.auth.AuthProvider;
import com.p4.p2p.utils.prefs.LocalSessionPrefs;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class PersistentPresenterMembersInjector<V extends SessionView> {
  public static <V extends SessionView> void injectAuthManager(PersistentPresenter<V> presenter, AuthProvider authProvider) {
    presenter.authManager = authProvider;
  }
  
  public static <V extends SessionView> void injectPersistence(PersistentPresenter<V> presenter, OnboardingPrefs onboardingPrefs) {
    presenter.persistence = onboardingPrefs;
  }
  
  public static <V extends SessionView> void injectPersistenceManager(PersistentPresenter<V> presenter, LocalSessionPrefs localSessionPrefs) {
    presenter.persistenceManager = localSessionPrefs;
  }
}
