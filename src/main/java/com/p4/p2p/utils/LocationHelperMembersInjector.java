/*
 * Writes an AddressGeocoder's three dependencies into its fields, one static method each, and
 * LocationHelperFactory.get calls all three.
 */
package com.p4.p2p.utils;

import android.location.Geocoder;

import com.p4.p2p.api.googleapi.GoogleApiRetrofitService;

public final class LocationHelperMembersInjector {
  public static void injectGeocoder(AddressGeocoder instance, Geocoder geocoder) {
    instance.geocoder = geocoder;
  }

  public static void injectGoogleApi(AddressGeocoder instance,
      GoogleApiRetrofitService googleApiRetrofitService) {
    instance.googleApiRetrofitService = googleApiRetrofitService;
  }

  /**
   * injectExecutor stores the ResourceProvider in the resourceProvider field.
   */
  public static void injectExecutor(AddressGeocoder instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
