/*
 * Exposes an ActivityNavigator as the ActivityChanger: get pulls the navigator from its provider,
 * passes it to the activity module and returns it; create builds the factory, and provideGateway
 * does the same steps for a navigator obtained elsewhere.
 */
package com.app.di.providers;

import com.p4.p2p.navigation.ActivityChanger;
import com.p4.p2p.navigation.ActivityNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GatewayProviderFactory implements Factory<ActivityChanger> {
  private final ActivityModule module;

  private final Provider<ActivityNavigator> providerProvider;

  public GatewayProviderFactory(ActivityModule module,
      Provider<ActivityNavigator> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ActivityChanger get() {
    ActivityNavigator service = providerProvider.get();
    module.provideActivityChanger(service);
    // Returning the navigator as ActivityChanger builds only while ActivityNavigator is assignable
    // to it; on null, the NullPointerException follows the module call.
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatewayProviderFactory create(ActivityModule module,
      Provider<ActivityNavigator> providerProvider) {
    return new GatewayProviderFactory(module, providerProvider);
  }

  public static ActivityChanger provideGateway(ActivityModule instance,
      ActivityNavigator gateway) {
    instance.provideActivityChanger(gateway);
    return Preconditions.checkNotNull(gateway, "Cannot return null from a non-@Nullable @Provides method");
  }
}
