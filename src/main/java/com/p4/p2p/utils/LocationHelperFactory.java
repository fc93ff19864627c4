package com.p4.p2p.utils;

import android.location.Geocoder;

import com.p4.p2p.api.googleapi.GoogleApiRetrofitService;

/**
 * Builds a new AddressGeocoder on each get(), injecting geocoder, Google API service and
 * ResourceProvider in that order.
 */
public final class LocationHelperFactory implements e.a.b_2<AddressGeocoder> {
  private final f.a.a_2<Geocoder> geocoderProvider;

  private final f.a.a_2<GoogleApiRetrofitService> apiProvider;

  /**
   * Named for an executor, but it supplies the ResourceProvider that injectExecutor stores in
   * resourceProvider.
   */
  private final f.a.a_2<ResourceProvider> executorProvider;

  public LocationHelperFactory(
      f.a.a_2<Geocoder> geocoderProvider,
      f.a.a_2<GoogleApiRetrofitService> apiProvider,
      f.a.a_2<ResourceProvider> executorProvider) {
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

  public static LocationHelperFactory create(f.a.a_2<Geocoder> geocoderProvider,
      f.a.a_2<GoogleApiRetrofitService> apiProvider,
      f.a.a_2<ResourceProvider> executorProvider) {
    return new LocationHelperFactory(geocoderProvider, apiProvider, executorProvider);
  }
}
