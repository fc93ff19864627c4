/*
 * Assigns a PaymentPrerequisitesRepository's self-care service and HTTP error mapper fields
 * through two static methods, which PaymentCardDetailsProvider calls right after building the
 * repository; injectMembers leaves the instance as it is.
 */
package com.p4.p2p.account.paymentcard.factory;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class PaymentCardDetailsInjector implements dagger.MembersInjector<PaymentPrerequisitesRepository>
{
    @Override
    public void injectMembers(PaymentPrerequisitesRepository instance) {
    }

    public static void injectSelfCareService(PaymentPrerequisitesRepository instance,
                                             SelfCareRetrofitService service)
    {
        instance.selfcareRetrofitService = service;
    }

    public static void injectUtils(PaymentPrerequisitesRepository instance,
                                   HttpErrorMapper utils)
    {
        instance.httpExceptionHandler = utils;
    }
}
