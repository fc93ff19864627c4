/*
 * Supplies legal info presenters: get() delegates to the static create(), which returns a new
 * LegalInfoPresenterImpl that needs no dependencies.
 */
package com.p4.p2p.legalinfo.screen;

import dagger.internal.Factory;

public final class LegalInfoPresenterFactory implements Factory<LegalInfoPresenterImpl> {
    @Override public LegalInfoPresenterImpl get() {
        return LegalInfoPresenterFactory.create();
    }

    public static LegalInfoPresenterImpl create() {
        return new LegalInfoPresenterImpl();
    }
}
