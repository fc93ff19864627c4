/*
 * Dagger factory that returns a new CvcInfoPresenterImpl on each get() or create() call; it takes
 * no dependencies.
 */
package com.p4.p2p.cvcinfo.factory;

import dagger.internal.Factory;

public final class CvcInfoPresenterFactory implements Factory<CvcInfoPresenterImpl> {
    @Override
    public CvcInfoPresenterImpl get() {
        return create();
    }

    public static CvcInfoPresenterImpl create() {
        return new CvcInfoPresenterImpl();
    }
}
