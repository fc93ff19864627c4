/*
 * Builds PaymentCardRepositoryImpl objects. It keeps three Providers, for the self-care Retrofit
 * service, an EmailPresenter and an HTTP error mapper. On each get call it creates a new
 * repository and hands it, with one value from each Provider, to SelfCareManagerInjector's
 * setService, setAccount and setPrefs in that order.
 */
package com.p4.p2p.account.paymentcard.factory;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.api.selfcare.injection.SelfCareManagerInjector;
import com.p4.p2p.utils.HttpErrorMapper;

public final class PaymentCardProvider implements dagger.internal.Factory<PaymentCardRepositoryImpl>
{
    private final javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider;
    /**
     * Supplies the EmailPresenter that get passes to setAccount.
     */
    private final javax.inject.Provider<EmailPresenter> cardRepositoryProvider;
    private final javax.inject.Provider<HttpErrorMapper> utilsProvider;

    public PaymentCardProvider(
            javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
            javax.inject.Provider<EmailPresenter> cardRepositoryProvider,
            javax.inject.Provider<HttpErrorMapper> utilsProvider)
    {
        this.selfCareServiceProvider = selfCareServiceProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public PaymentCardRepositoryImpl get()
    {
        // Each call yields a new repository; if any Provider throws, the partly filled instance is
        // dropped and never returned.
        PaymentCardRepositoryImpl instance = new PaymentCardRepositoryImpl();
        SelfCareManagerInjector.setService(instance, selfCareServiceProvider.get());
        SelfCareManagerInjector.setAccount(instance, cardRepositoryProvider.get());
        SelfCareManagerInjector.setPrefs(instance, utilsProvider.get());

        return instance;
    }

    public static PaymentCardProvider create(
            javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
            javax.inject.Provider<EmailPresenter> cardRepositoryProvider,
            javax.inject.Provider<HttpErrorMapper> utilsProvider)
    {
        return new PaymentCardProvider(selfCareServiceProvider, cardRepositoryProvider, utilsProvider);
    }
}
