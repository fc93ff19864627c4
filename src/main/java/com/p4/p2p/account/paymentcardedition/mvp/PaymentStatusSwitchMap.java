/*
 * Maps SubscriptionState values to small case numbers so a switch can branch on them by ordinal.
 * Five states get the numbers 1 to 5, and every other state stays 0.
 */
package com.p4.p2p.account.paymentcardedition.mvp;

import com.p4.p2p.api.selfcare.subscription.SubscriptionState;

/** Ordinal lookup table used when switching over subscription states. */
public final class PaymentStatusSwitchMap
{
    /**
     * Sized from values().length, so every state's ordinal is a valid index; for example, BASE
     * reads 5 and an unlisted state reads 0.
     */
    public static final int[] $SwitchMap$com$p4$p2p$api$selfcare$model$SubscriptionState = new int[SubscriptionState.values().length];

    static
    {
        $SwitchMap$com$p4$p2p$api$selfcare$model$SubscriptionState[SubscriptionState.WAITING_FOR_MNP_TRANSFER.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$api$selfcare$model$SubscriptionState[SubscriptionState.FREE_MONTH_QUEUE.ordinal()] = 2;
        $SwitchMap$com$p4$p2p$api$selfcare$model$SubscriptionState[SubscriptionState.PAID_MONTH_WITH_QUEUE.ordinal()] = 3;
        $SwitchMap$com$p4$p2p$api$selfcare$model$SubscriptionState[SubscriptionState.LAST_FREE_MONTH.ordinal()] = 4;
        $SwitchMap$com$p4$p2p$api$selfcare$model$SubscriptionState[SubscriptionState.BASE.ordinal()] = 5;
    }
}
