package com.p4.p2p.account.paymentcarddeleteconfirmation.factory;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

/**
 * Builds a new DeleteCardRepositoryImpl on every get(). Each dependency source is read once per
 * call.
 */
public final class DeleteConfirmationProvider implements e.a.b_2<DeleteCardRepositoryImpl>
{
    private final f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider;
    private final f.a.a_2<HttpErrorMapper> utilsProvider;
    private final f.a.a_2<EmailPresenter> accountRepositoryProvider;

    public DeleteConfirmationProvider(
            f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider,
            f.a.a_2<HttpErrorMapper> utilsProvider, f.a.a_2<EmailPresenter> accountRepositoryProvider)
    {
        this.selfCareServiceProvider = selfCareServiceProvider;
        this.utilsProvider = utilsProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public DeleteCardRepositoryImpl get()
    {
        // All three fields are filled before the instance is returned, so callers never receive a
        // partly injected repository.
        DeleteCardRepositoryImpl instance = new DeleteCardRepositoryImpl();
        DeleteConfirmationInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
        DeleteConfirmationInjector.injectUtils(instance, utilsProvider.get());
        DeleteConfirmationInjector.injectAccountRepository(instance, accountRepositoryProvider.get());

        return instance;
    }

    public static DeleteConfirmationProvider create(
            f.a.a_2<SelfCareRetrofitService> selfCareServiceProvider,
            f.a.a_2<HttpErrorMapper> utilsProvider,
            f.a.a_2<EmailPresenter> accountRepositoryProvider)
    {
        return new DeleteConfirmationProvider(selfCareServiceProvider, utilsProvider, accountRepositoryProvider);
    }
}
