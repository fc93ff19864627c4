/*
 * Sets four collaborators on any BasePresenter: analytics, configuration, deep-link handling and
 * screen navigation. Only the first four methods write fields. The eight below are aliases that
 * forward to them, two per field, so each field can be set under three names with the same effect.
 */
package com.p4.p2p.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class BasePresenterMembersInjector<V extends BaseView> {
  public static <V extends BaseView> void injectAnalytics(BasePresenter<V> presenter, AnalyticsTracker analyticsTracker) {
    presenter.analytics = analyticsTracker;
  }
  
  public static <V extends BaseView> void injectConfiguration(BasePresenter<V> presenter, ConfigurationManager configurationManager) {
    presenter.configuration = configurationManager;
  }
  
  public static <V extends BaseView> void injectDeepLinkManager(BasePresenter<V> presenter, DeepLinkHandler deepLinkHandler) {
    presenter.deepLinkManager = deepLinkHandler;
  }
  
  public static <V extends BaseView> void injectScreenNavigator(BasePresenter<V> presenter, ScreenNavigator screenNavigator) {
    presenter.screenNavigator = screenNavigator;
  }

  /**
   * Alias of injectAnalytics; because every alias forwards, changing injectAnalytics changes all
   * three entry points for that field.
   */
  public static <V extends BaseView> void injectAnalyticsTracker(BasePresenter<V> presenter, AnalyticsTracker analyticsTracker) {
    injectAnalytics(presenter, analyticsTracker);
  }

  /**
   * Another alias for the same field; if this and injectAnalytics are both called with different
   * trackers, whichever runs last wins.
   */
  public static <V extends BaseView> void setAnalytics(BasePresenter<V> presenter, AnalyticsTracker analyticsTracker) {
    injectAnalytics(presenter, analyticsTracker);
  }

  /**
   * Forwards to injectConfiguration and writes the same field as setConfiguration below.
   */
  public static <V extends BaseView> void injectConfigurationManager(BasePresenter<V> presenter, ConfigurationManager configurationManager) {
    injectConfiguration(presenter, configurationManager);
  }

  public static <V extends BaseView> void setConfiguration(BasePresenter<V> presenter, ConfigurationManager configurationManager) {
    injectConfiguration(presenter, configurationManager);
  }

  /**
   * Forwards to injectDeepLinkManager, which stores the DeepLinkHandler in the deepLinkManager
   * field.
   */
  public static <V extends BaseView> void injectDeepLinkHandler(BasePresenter<V> presenter, DeepLinkHandler deepLinkHandler) {
    injectDeepLinkManager(presenter, deepLinkHandler);
  }

  /**
   * Third name for the deepLinkManager field, again forwarding without any checks of its own.
   */
  public static <V extends BaseView> void setDeepLinkManager(BasePresenter<V> presenter, DeepLinkHandler deepLinkHandler) {
    injectDeepLinkManager(presenter, deepLinkHandler);
  }

  /**
   * Forwards to injectScreenNavigator, as setScreenNavigator below also does, so both set the
   * screenNavigator field.
   */
  public static <V extends BaseView> void injectNavigator(BasePresenter<V> presenter, ScreenNavigator screenNavigator) {
    injectScreenNavigator(presenter, screenNavigator);
  }

  public static <V extends BaseView> void setScreenNavigator(BasePresenter<V> presenter, ScreenNavigator screenNavigator) {
    injectScreenNavigator(presenter, screenNavigator);
  }
}
