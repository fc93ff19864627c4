/*
 * Static setters that FailLostMsisdnPresenterFactory calls after construction, each writing one
 * dependency into a field of FailLostMsisdnPresenterImpl. Each setter overwrites its field without
 * checks. A null argument is stored as it is, and calling a setter twice keeps the last value.
 */
package com.p4.p2p.onboarding.faillostmsisdn.injection;

import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.MsisdnLockMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class FailLostMsisdnPresenter_MembersInjector implements dagger.MembersInjector<FailLostMsisdnPresenterImpl> {
	@Override
	public void injectMembers(FailLostMsisdnPresenterImpl instance) {
	}

	public static void injectDialogs(FailLostMsisdnPresenterImpl instance,
			UserDataPrefs userDataPrefs) {
		instance.onboardingPersistence = userDataPrefs;
	}

	public static void injectRouter(FailLostMsisdnPresenterImpl instance,
			FailLostMsisdnRepository failLostMsisdnRepository) {
		instance.failLostMsisdnRepository = failLostMsisdnRepository;
	}

	public static void injectPreferences(FailLostMsisdnPresenterImpl instance,
			MsisdnLockMapper msisdnLockMapper) {
		instance.msisdnRandomResponseHandler = msisdnLockMapper;
	}

	public static void injectNetwork(FailLostMsisdnPresenterImpl instance,
			ErrorHandler errorHandler) {
		instance.responseErrorHandler = errorHandler;
	}
}
