/*
 * Static setters that write each dependency straight into a field of MsisdnMnpPresenter;
 * MsisdnMnpFactory.get() calls all five right after constructing the presenter. Parameter names
 * differ from the fields they fill, so follow the bodies. For example, injectNavigator stores a
 * MsisdnLockMapper as msisdnRandomResponseHandler.
 */
package com.p4.p2p.onboarding.mnp.msisdnmnp.injection;

import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpRepository;
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodRepository;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.MsisdnLockMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class MsisdnMnpMembersInjector implements dagger.MembersInjector<MsisdnMnpPresenter> {
  @Override
  public void injectMembers(MsisdnMnpPresenter instance) {
  }

  public static void injectMsisdnMethodRouter(MsisdnMnpPresenter instance, MsisdnMethodRepository msisdnMethodRouter) {
    // A plain field write with no null check: the presenter field must be visible to this package,
    // and whatever the provider returned is stored as is.
    instance.msisdnMethodRepository = msisdnMethodRouter;
  }

  public static void injectMsisdnOtpRouter(MsisdnMnpPresenter instance, MsisdnOtpRepository msisdnOtpRouter) {
    instance.msisdnOtpRepository = msisdnOtpRouter;
  }

  public static void injectNavigator(MsisdnMnpPresenter instance, MsisdnLockMapper navigator) {
    instance.msisdnRandomResponseHandler = navigator;
  }

  public static void injectNetworkHelper(MsisdnMnpPresenter instance, UserDataPrefs networkHelper) {
    instance.onboardingPersistence = networkHelper;
  }

  public static void injectErrorHandler(MsisdnMnpPresenter instance, ErrorHandler errorHandler) {
    instance.responseErrorHandler = errorHandler;
  }
}
