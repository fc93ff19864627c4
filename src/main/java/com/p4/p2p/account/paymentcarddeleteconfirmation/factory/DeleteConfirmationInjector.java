/*
 * Sets the three fields a DeleteCardRepositoryImpl depends on, with one static method each: the
 * self-care Retrofit service, the HTTP error mapper, and the EmailPresenter kept as accountState.
 * DeleteConfirmationProvider calls them in that order right after constructing the repository.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class DeleteConfirmationInjector implements dagger.MembersInjector<DeleteCardRepositoryImpl>
{
    @Override
    public void injectMembers(DeleteCardRepositoryImpl instance) {
    }

    public static void injectSelfCareService(DeleteCardRepositoryImpl instance,
                                             SelfCareRetrofitService service)
    {
        instance.selfcareRetrofitService = service;
    }

    public static void injectUtils(DeleteCardRepositoryImpl instance,
                                   HttpErrorMapper utils)
    {
        instance.httpExceptionHandler = utils;
    }

    public static void injectAccountRepository(DeleteCardRepositoryImpl instance,
                                               EmailPresenter accountRepository)
    {
        instance.accountState = accountRepository;
    }
}
