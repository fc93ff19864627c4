/*
 * Creates LogoutPresenterImpl through its no-argument constructor; newInstance and get both return
 * a new object per call and inject nothing.
 */
package com.p4.p2p.logoutconfirmation.injection;

import dagger.internal.Factory;

public final class LogoutPresenterImpl_Factory implements Factory<LogoutPresenterImpl> {
    public static LogoutPresenterImpl newInstance() {
        return new LogoutPresenterImpl();
    }

    @Override
    public LogoutPresenterImpl get() {
        LogoutPresenterImpl instance = new LogoutPresenterImpl();

        return instance;
    }
}
