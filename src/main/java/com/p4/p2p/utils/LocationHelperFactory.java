/*
 * Assembles an AddressGeocoder for Dagger from three Providers. get constructs it, then sets the
 * Android Geocoder, the GoogleApiRetrofitService and the ResourceProvider, in that order, through
 * LocationHelperMembersInjector. create only stores the Providers, so none of them is called until
 * get runs, and each get call queries all three again.
 */
package com.p4.p2p.utils;

import android.location.Geocoder;

import com.p4.p2p.api.googleapi.GoogleApiRetrofitService;

public final class LocationHelperFactory implements dagger.internal.Factory<AddressGeocoder> {
  private final javax.inject.Provider<Geocoder> geocoderProvider;

  private final javax.inject.Provider<GoogleApiRetrofitService> apiProvider;

  /**
   * This Provider supplies a ResourceProvider, which ends up in the geocoder's resourceProvider
   * field through injectExecutor.
   */
  private final javax.inject.Provider<ResourceProvider> executorProvider;

  public LocationHelperFactory(
      javax.inject.Provider<Geocoder> geocoderProvider,
      javax.inject.Provider<GoogleApiRetrofitService> apiProvider,
      javax.inject.Provider<ResourceProvider> executorProvider) {
    this.geocoderProvider = geocoderProvider;
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AddressGeocoder get() {
    AddressGeocoder instance = new AddressGeocoder();
    LocationHelperMembersInjector.injectGeocoder(instance, geocoderProvider.get());
    LocationHelperMembersInjector.injectGoogleApi(instance, apiProvider.get());
    LocationHelperMembersInjector.injectExecutor(instance, executorProvider.get());
    return instance;
  }

  public static LocationHelperFactory create(javax.inject.Provider<Geocoder> geocoderProvider,
      javax.inject.Provider<GoogleApiRetrofitService> apiProvider,
      javax.inject.Provider<ResourceProvider> executorProvider) {
    return new LocationHelperFactory(geocoderProvider, apiProvider, executorProvider);
  }
}
