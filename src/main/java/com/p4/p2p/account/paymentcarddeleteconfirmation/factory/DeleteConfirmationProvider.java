/*
 * Builds DeleteCardRepositoryImpl objects from three Providers: the self-care Retrofit service,
 * the HTTP error mapper and an EmailPresenter. Each get call constructs a new repository and sets
 * its fields through DeleteConfirmationInjector. The static create is a shortcut to the
 * constructor with the same argument order.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class DeleteConfirmationProvider implements dagger.internal.Factory<DeleteCardRepositoryImpl>
{
    private final javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider;
    private final javax.inject.Provider<HttpErrorMapper> utilsProvider;
    private final javax.inject.Provider<EmailPresenter> accountRepositoryProvider;

    /**
     * The parameter order here is service, error mapper, account, while PaymentCardProvider takes
     * service, account, mapper, so callers must match their arguments to this signature.
     */
    public DeleteConfirmationProvider(
            javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
            javax.inject.Provider<HttpErrorMapper> utilsProvider, javax.inject.Provider<EmailPresenter> accountRepositoryProvider)
    {
        this.selfCareServiceProvider = selfCareServiceProvider;
        this.utilsProvider = utilsProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public DeleteCardRepositoryImpl get()
    {
        // Each call creates a new repository, which is returned only after all three assignments
        // succeed.
        DeleteCardRepositoryImpl instance = new DeleteCardRepositoryImpl();
        DeleteConfirmationInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
        DeleteConfirmationInjector.injectUtils(instance, utilsProvider.get());
        DeleteConfirmationInjector.injectAccountRepository(instance, accountRepositoryProvider.get());

        return instance;
    }

    public static DeleteConfirmationProvider create(
            javax.inject.Provider<SelfCareRetrofitService> selfCareServiceProvider,
            javax.inject.Provider<HttpErrorMapper> utilsProvider,
            javax.inject.Provider<EmailPresenter> accountRepositoryProvider)
    {
        return new DeleteConfirmationProvider(selfCareServiceProvider, utilsProvider, accountRepositoryProvider);
    }
}
