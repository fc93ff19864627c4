/*
 * Static setters for the two fields on SubscriptionStatePresenter, typed on that base so
 * StateFactory and PendingStateFactory share them; injectConfiguration writes configuration and
 * injectUtils writes dateFormatter.
 */
package com.p4.p2p.selfcare.subscription.presenter;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import dagger.MembersInjector;

public final class StateMembersInjector implements MembersInjector<SubscriptionStatePresenter> {
  @Override
  public void injectMembers(SubscriptionStatePresenter instance) {
  }

  public static void injectConfiguration(SubscriptionStatePresenter instance, ConfigurationManager session) {
    instance.configuration = session;
  }

  public static void injectUtils(SubscriptionStatePresenter instance, DateFormatter utils) {
    instance.dateFormatter = utils;
  }
}
