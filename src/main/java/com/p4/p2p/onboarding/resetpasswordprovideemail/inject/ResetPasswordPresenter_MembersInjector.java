/*
 * Holds static setters for ResetPasswordPresenter's two own fields, called from
 * ResetPasswordPresenter_Factory.get(). injectMembers is empty, so these setters are the only way
 * this class fills the fields.
 */
package com.p4.p2p.onboarding.resetpasswordprovideemail.inject;

import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class ResetPasswordPresenter_MembersInjector implements MembersInjector<ResetPasswordPresenter> {

  @Override
  public void injectMembers(ResetPasswordPresenter instance) {
  }

  public static void injectPresenterHelper(ResetPasswordPresenter instance, ResetPasswordRepository presenterHelper) {
    // Writes the repository field, not a field named after presenterHelper.
    instance.repository = presenterHelper;
  }

  public static void injectResourceHelper(ResetPasswordPresenter instance, ErrorHandler resourceHelper) {
    instance.responseErrorHandler = resourceHelper;
  }
}
