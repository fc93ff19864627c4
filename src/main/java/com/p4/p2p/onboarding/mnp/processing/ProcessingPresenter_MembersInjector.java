/*
 * Static setters that write injected dependencies into package-visible fields of a
 * ProcessingPresenter; ProcessingPresenterFactory calls them right after constructing the
 * presenter.
 */
package com.p4.p2p.onboarding.mnp.processing;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

public final class ProcessingPresenter_MembersInjector implements dagger.MembersInjector<ProcessingPresenter> {
  @Override
  public void injectMembers(ProcessingPresenter instance) {
  }

  public static void injectSessionManager(ProcessingPresenter instance,
      ConfigurationManager configuration) {
    // Each setter assigns one field with no null check, so a null argument is stored as is.
    instance.configuration = configuration;
  }

  public static void injectResourceUtils(ProcessingPresenter instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectAnalyticsTracker(ProcessingPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
