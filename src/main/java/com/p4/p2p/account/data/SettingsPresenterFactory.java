package com.p4.p2p.account.data;

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

/**
 * Holds four suppliers and calls get() on each one every time get() runs, so this class caches
 * nothing.
 */
public final class SettingsPresenterFactory implements e.a.b_2<AccountRepositoryImpl> {
  private final f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider;

  private final f.a.a_2<HttpErrorMapper> httpErrorMapperProvider;

  private final f.a.a_2<EmailPresenter> emailPresenterProvider;

  private final f.a.a_2<AdvancedSettingsState> settingsHelperProvider;

  public SettingsPresenterFactory(
      f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider,
      f.a.a_2<HttpErrorMapper> httpErrorMapperProvider,
      f.a.a_2<EmailPresenter> emailPresenterProvider,
      f.a.a_2<AdvancedSettingsState> settingsHelperProvider) {
    this.selfCareServiceProvider = selfCareServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.emailPresenterProvider = emailPresenterProvider;
    this.settingsHelperProvider = settingsHelperProvider;
  }

  /**
   * The constructor takes no arguments, so the repository is incomplete until all four injector
   * calls below have run.
   */
  @Override
  public AccountRepositoryImpl get() {
    AccountRepositoryImpl instance = new AccountRepositoryImpl();
    SettingsPresenterInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
    SettingsPresenterInjector.injectHttpExceptionHandler(instance, httpErrorMapperProvider.get());
    // The EmailPresenter supplier fills the field accountState.
    SettingsPresenterInjector.injectAccountState(instance, emailPresenterProvider.get());
    SettingsPresenterInjector.injectSettingsHelper(instance, settingsHelperProvider.get());
    return instance;
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static SettingsPresenterFactory create(
      f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider,
      f.a.a_2<HttpErrorMapper> httpErrorMapperProvider,
      f.a.a_2<EmailPresenter> emailPresenterProvider,
      f.a.a_2<AdvancedSettingsState> settingsHelperProvider) {
    return new SettingsPresenterFactory(selfCareServiceProvider, httpErrorMapperProvider, emailPresenterProvider, settingsHelperProvider);
  }
}
