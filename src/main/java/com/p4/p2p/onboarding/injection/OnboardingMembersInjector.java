/*
 * Static setters that write six dependencies into fields of an UberLocationPresenter, for any view
 * type V extending BaseView. injectMembers is empty, so a presenter gets these fields only when
 * the static methods are called on it directly. The presenter receives RidePrefs twice: once on
 * its own through injectViewModel, and once inside the UberRidePersister passed to injectHolder.
 * Each setter assigns its argument with no check, so a null argument leaves that field null.
 */
package com.p4.p2p.onboarding.injection;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.onboarding.uber.uberorder.factory.LocationRepository;
import com.p4.p2p.presenter.BaseView;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.mappers.UberRideInfoMapper;
import com.p4.p2p.utils.prefs.RidePrefs;

public final class OnboardingMembersInjector<V extends BaseView> implements dagger.MembersInjector<UberLocationPresenter<V>> {
    @Override
    public void injectMembers(UberLocationPresenter<V> instance) {
    }

    /**
     * injectHolder stores the UberRidePersister as uberResponsePersistor.
     */
    public static <V extends BaseView> void injectHolder(UberLocationPresenter<V> uberLocationPresenter, UberRidePersister uberRidePersister) {
        uberLocationPresenter.uberResponsePersistor = uberRidePersister;
    }

    /**
     * Stores the ErrorHandler as responseErrorHandler.
     */
    public static <V extends BaseView> void injectNavigator(UberLocationPresenter<V> uberLocationPresenter, ErrorHandler errorHandler) {
        uberLocationPresenter.responseErrorHandler = errorHandler;
    }

    /**
     * injectPresenter stores the LocationRepository.
     */
    public static <V extends BaseView> void injectPresenter(UberLocationPresenter<V> uberLocationPresenter, LocationRepository locationRepository) {
        uberLocationPresenter.locationRepository = locationRepository;
    }

    public static <V extends BaseView> void injectPreferences(UberLocationPresenter<V> uberLocationPresenter, CheckpointMapper checkpointMapper) {
        uberLocationPresenter.checkpointMapper = checkpointMapper;
    }

    /**
     * injectRouter stores the UberRideInfoMapper.
     */
    public static <V extends BaseView> void injectRouter(UberLocationPresenter<V> uberLocationPresenter, UberRideInfoMapper uberRideInfoMapper) {
        uberLocationPresenter.uberRideInfoMapper = uberRideInfoMapper;
    }

    /**
     * injectViewModel stores the RidePrefs as uberPersistence.
     */
    public static <V extends BaseView> void injectViewModel(UberLocationPresenter<V> uberLocationPresenter, RidePrefs ridePrefs) {
        uberLocationPresenter.uberPersistence = ridePrefs;
    }
}
