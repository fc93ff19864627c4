/*
 * Sets the three prepaid-specific fields of a PrepaidServicesPresenter by direct assignment, one
 * static method per field. PrepaidServicesFragmentFactory.get() calls these after the base members
 * are set.
 */
package com.p4.p2p.selfcare.prepaidservices.flow;

import com.p4.p2p.selfcare.prepaidservices.PrepaidServicesResponseHandler;

public final class PrepaidServicesMembersInjector implements dagger.MembersInjector<PrepaidServicesPresenter> {
    @Override
    public void injectMembers(PrepaidServicesPresenter instance) {
    }

    /**
     * Each method writes one presenter field directly, so those fields must stay visible to this
     * package.
     */
    public static void injectState(PrepaidServicesPresenter instance, PrepaidServicesState state) {
        instance.state = state;
    }

    public static void injectNavigator(PrepaidServicesPresenter instance, PrepaidServicesResponseHandler navigator) {
        instance.prepaidServicesResponseHandler = navigator;
    }

    public static void injectHistory(PrepaidServicesPresenter instance, PrepaidServicesRepository history) {
        instance.repository = history;
    }
}
