package com.p4.p2p.account.paymentcard.factory;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

/**
 * Builds a new PaymentPrerequisitesRepository on every get(), not the PaymentCardRepositoryImpl
 * that PaymentCardProvider builds.
 */
public final class PaymentCardDetailsProvider implements e.a.b_2<PaymentPrerequisitesRepository>
{
    private final f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider;
    private final f.a.a_2<HttpErrorMapper> utilsProvider;

    public PaymentCardDetailsProvider(
            f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider, f.a.a_2<HttpErrorMapper> utilsProvider)
    {
        this.selfCareServiceProvider = selfCareServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public PaymentPrerequisitesRepository get()
    {
        // Both dependencies are read from their sources on each call and written into the instance
        // before it is returned.
        PaymentPrerequisitesRepository instance = new PaymentPrerequisitesRepository();
        PaymentCardDetailsInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
        PaymentCardDetailsInjector.injectUtils(instance, utilsProvider.get());

        return instance;
    }

    public static PaymentCardDetailsProvider create(
            f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider, f.a.a_2<HttpErrorMapper> utilsProvider)
    {

        return new PaymentCardDetailsProvider(selfCareServiceProvider, utilsProvider);
    }
}
