/*
 * Writes the eight order-screen dependencies of UberOrderPresenter into its fields. There is one
 * static method per field, each a single assignment with no null check. injectMembers leaves the
 * presenter untouched, so a caller such as UberOrderPresenterFactory must call each static method
 * itself after construction.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory;

import com.p4.p2p.utils.AddressGeocoder;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.prefs.BasePrefs;
import com.p4.p2p.utils.prefs.RidePrefs;

import dagger.MembersInjector;

public final class UberOrderPresenterMembersInjector implements MembersInjector<UberOrderPresenter> {
  @Override
  public void injectMembers(UberOrderPresenter instance) {
  }

  /**
   * Takes RidePrefs and stores it in the field named uberPersistence.
   */
  public static void injectUberPersistence(UberOrderPresenter instance, RidePrefs uberPersistence) {
    instance.uberPersistence = uberPersistence;
  }

  public static void injectLocationRepository(UberOrderPresenter instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectPermissionChecker(UberOrderPresenter instance, PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectGeocoderUtil(UberOrderPresenter instance, AddressGeocoder geocoderUtil) {
    instance.geocoderUtil = geocoderUtil;
  }

  public static void injectRepository(UberOrderPresenter instance, UberOrderRepository repository) {
    instance.repository = repository;
  }

  public static void injectResponseErrorHandler(UberOrderPresenter instance, ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }

  public static void injectCheckpointState(UberOrderPresenter instance, OnboardingStateHandler checkpointState) {
    instance.checkpointState = checkpointState;
  }

  /**
   * The value passed here is a BasePrefs, stored in the field named analyticsTracker.
   */
  public static void injectAnalyticsTracker(UberOrderPresenter instance, BasePrefs analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
