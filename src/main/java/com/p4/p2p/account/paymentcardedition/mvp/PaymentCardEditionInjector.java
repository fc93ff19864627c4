/*
 * Sets the card-edition dependencies of a PaymentCardEditionPresenter, with one static method per
 * field: the AccountService as repository, UserDataPrefs as onboardingPersistence, the
 * CardTypeDetector as paymentCardModelMapper, the ErrorHandler as responseErrorHandler, and the
 * SubscriptionRepository. PaymentCardEditionProvider calls all five after
 * BasePresenterMembersInjector has set the common presenter fields.
 */
package com.p4.p2p.account.paymentcardedition.mvp;

import com.p4.p2p.account.data.AccountService;
import com.p4.p2p.onboarding.payment.card.CardTypeDetector;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionRepository;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class PaymentCardEditionInjector implements dagger.MembersInjector<PaymentCardEditionPresenter>
{
    @Override
    public void injectMembers(PaymentCardEditionPresenter instance) {
    }

    public static void injectAccountBase(PaymentCardEditionPresenter instance,
                                         AccountService accountService)
    {
        instance.repository = accountService;
    }

    public static void injectStorage(PaymentCardEditionPresenter instance,
                                     UserDataPrefs userDataPrefs)
    {
        instance.onboardingPersistence = userDataPrefs;
    }

    public static void injectOnboardingPayment(PaymentCardEditionPresenter instance,
                                               CardTypeDetector cardTypeDetector)
    {
        // The argument lands in paymentCardModelMapper, so code that needs the card type detector
        // on the presenter must read that field.
        instance.paymentCardModelMapper = cardTypeDetector;
    }

    public static void injectUtils(PaymentCardEditionPresenter instance,
                                   ErrorHandler utils)
    {
        instance.responseErrorHandler = utils;
    }

    public static void injectSubscriptionRepository(PaymentCardEditionPresenter instance,
                                                    SubscriptionRepository subscriptionRepository)
    {
        instance.subscriptionRepository = subscriptionRepository;
    }
}
