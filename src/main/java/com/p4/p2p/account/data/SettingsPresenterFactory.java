/*
 * A Dagger factory for AccountRepositoryImpl that holds four providers: the self-care Retrofit
 * service, the HTTP error mapper, an EmailPresenter used as account state, and an
 * AdvancedSettingsState. Each get builds a new repository and fills it through
 * SettingsPresenterInjector in a fixed order, asking every provider once per call. create just
 * forwards the four providers to the constructor.
 */
package com.p4.p2p.account.data;

import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class SettingsPresenterFactory implements dagger.internal.Factory<AccountRepositoryImpl> {
  private final javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider;

  private final javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider;

  private final javax.inject.Provider<EmailPresenter> emailPresenterProvider;

  /**
   * This provider yields an AdvancedSettingsState, the same type that ConsentHelperFactory
   * produces.
   */
  private final javax.inject.Provider<AdvancedSettingsState> settingsHelperProvider;

  public SettingsPresenterFactory(
      javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider,
      javax.inject.Provider<EmailPresenter> emailPresenterProvider,
      javax.inject.Provider<AdvancedSettingsState> settingsHelperProvider) {
    this.selfCareServiceProvider = selfCareServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.emailPresenterProvider = emailPresenterProvider;
    this.settingsHelperProvider = settingsHelperProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    AccountRepositoryImpl instance = new AccountRepositoryImpl();
    SettingsPresenterInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
    SettingsPresenterInjector.injectHttpExceptionHandler(instance, httpErrorMapperProvider.get());
    // The EmailPresenter from this provider lands in the repository's accountState field. If
    // SettingsHelperFactory backs this provider, every repository gets its own new EmailPresenter.
    SettingsPresenterInjector.injectAccountState(instance, emailPresenterProvider.get());
    SettingsPresenterInjector.injectSettingsHelper(instance, settingsHelperProvider.get());
    return instance;
  }

  public static SettingsPresenterFactory create(
      javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider,
      javax.inject.Provider<EmailPresenter> emailPresenterProvider,
      javax.inject.Provider<AdvancedSettingsState> settingsHelperProvider) {
    return new SettingsPresenterFactory(selfCareServiceProvider, httpErrorMapperProvider, emailPresenterProvider, settingsHelperProvider);
  }
}
