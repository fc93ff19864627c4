/*
 * Static setters that assign a SelfCareRetrofitService, an EmailPresenter and an HttpErrorMapper
 * to fields of a SelfCarePresenter, one field per call. Each call replaces whatever that field
 * held before.
 */
package com.p4.p2p.api.selfcare.injection;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class SelfCareManagerInjector {
  public static void setService(SelfCarePresenter instance,
      SelfCareRetrofitService service) {
    instance.selfcareRetrofitService = service;
  }

  public static void setAccount(SelfCarePresenter instance, EmailPresenter account) {
    instance.accountState = account;
  }

  public static void setPrefs(SelfCarePresenter instance, HttpErrorMapper prefs) {
    instance.httpExceptionHandler = prefs;
  }
}
