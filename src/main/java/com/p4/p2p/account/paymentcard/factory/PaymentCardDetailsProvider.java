/*
 * Builds PaymentPrerequisitesRepository objects on demand. It holds one Provider for the self-care
 * Retrofit service and one for the HTTP error mapper, and each get call creates a new repository
 * and fills both fields through PaymentCardDetailsInjector.
 */
package com.p4.p2p.account.paymentcard.factory;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class PaymentCardDetailsProvider implements dagger.internal.Factory<PaymentPrerequisitesRepository>
{
    private final javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider;
    private final javax.inject.Provider<HttpErrorMapper> utilsProvider;

    public PaymentCardDetailsProvider(
            javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider, javax.inject.Provider<HttpErrorMapper> utilsProvider)
    {
        this.selfCareServiceProvider = selfCareServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public PaymentPrerequisitesRepository get()
    {
        // Each call yields a fresh instance; whether the two dependencies are shared between
        // instances depends on what their Provider objects return.
        PaymentPrerequisitesRepository instance = new PaymentPrerequisitesRepository();
        PaymentCardDetailsInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
        PaymentCardDetailsInjector.injectUtils(instance, utilsProvider.get());

        return instance;
    }

    public static PaymentCardDetailsProvider create(
            javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider, javax.inject.Provider<HttpErrorMapper> utilsProvider)
    {

        return new PaymentCardDetailsProvider(selfCareServiceProvider, utilsProvider);
    }
}
