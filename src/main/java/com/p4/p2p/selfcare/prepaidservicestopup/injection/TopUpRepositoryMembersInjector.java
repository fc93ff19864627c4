/*
 * Assigns TopUpRepositoryImpl's two dependencies directly to its fields, as
 * TopUpRepositoryFactory.get requires.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.MembersInjector;

public final class TopUpRepositoryMembersInjector implements MembersInjector<TopUpRepositoryImpl> {
  @Override
  public void injectMembers(TopUpRepositoryImpl instance) {
    // Members are injected through the static inject methods below.
  }

  public static void injectService(TopUpRepositoryImpl instance,
      SelfCareRetrofitService service) {
    instance.selfCareRetrofitService = service;
  }

  /**
   * The HttpErrorMapper goes into the httpExceptionHandler field. A null value is stored as is.
   */
  public static void injectUtils(TopUpRepositoryImpl instance, HttpErrorMapper utils) {
    instance.httpExceptionHandler = utils;
  }
}
