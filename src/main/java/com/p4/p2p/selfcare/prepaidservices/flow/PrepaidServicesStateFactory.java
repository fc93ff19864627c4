/*
 * Supplies PrepaidServicesState objects through one shared, stateless factory. Each get() returns
 * a new state, so having a single factory does not make the state shared.
 */
package com.p4.p2p.selfcare.prepaidservices.flow;

public final class PrepaidServicesStateFactory implements dagger.internal.Factory<PrepaidServicesState> {
    private static final PrepaidServicesStateFactory INSTANCE = new PrepaidServicesStateFactory();

    public static PrepaidServicesStateFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public PrepaidServicesState get() {
        return new PrepaidServicesState();
    }
}
