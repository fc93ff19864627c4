/*
 * Supplies ActivationFeePresenterImpl objects, which need no dependencies; both create and get
 * return a new instance on each call.
 */
package com.p4.p2p.onboarding.activationfee.factory;

public final class ActivationFeeStateFactory implements dagger.internal.Factory<ActivationFeePresenterImpl> {
    public static ActivationFeePresenterImpl create() {
        return new ActivationFeePresenterImpl();
    }

    @Override
    public ActivationFeePresenterImpl get() {
        return create();
    }
}
