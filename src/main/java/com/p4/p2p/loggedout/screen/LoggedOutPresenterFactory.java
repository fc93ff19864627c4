/*
 * Supplies logged-out presenters: get() delegates to the static create(), which returns a new
 * LoggedOutPresenterImpl without dependencies.
 */
package com.p4.p2p.loggedout.screen;

import dagger.internal.Factory;

public final class LoggedOutPresenterFactory implements Factory<LoggedOutPresenterImpl> {
    @Override public LoggedOutPresenterImpl get() {
        return LoggedOutPresenterFactory.create();
    }

    public static LoggedOutPresenterImpl create() {
        return new LoggedOutPresenterImpl();
    }
}
