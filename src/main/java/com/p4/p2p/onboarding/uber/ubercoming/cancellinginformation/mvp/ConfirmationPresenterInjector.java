/*
 * Writes the screen into the presenter's repository field and the error handler into
 * responseErrorHandler. Because injectMembers does nothing, callers must use the two static
 * setters, as ConfirmationPresenterFactory does.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp;

import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class ConfirmationPresenterInjector implements MembersInjector<ConfirmationPresenter> {

    /**
     * This does nothing, so a presenter passed only through this method keeps both fields unset.
     */
    @Override
    public void injectMembers(ConfirmationPresenter instance) {
    }

    public static void injectScreen(ConfirmationPresenter instance, UberCancellingInformationScreen screen) {
        instance.repository = screen;
    }

    public static void injectErrorHandler(ConfirmationPresenter instance, ErrorHandler errorHandler) {
        instance.responseErrorHandler = errorHandler;
    }

}
