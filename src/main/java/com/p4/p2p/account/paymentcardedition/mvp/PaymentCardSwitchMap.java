package com.p4.p2p.account.paymentcardedition.mvp;

import com.p4.p2p.api.FormField;

/** Ordinal lookup tables used when switching over card fields and card statuses. */
public final class PaymentCardSwitchMap
{
    public static final int[] $SwitchMap$com$p4$p2p$api$PaymentCardField = new int[FormField.values().length];
    /**
     * This field is final but assigned in the static block, which must give it exactly one value.
     */
    public static final int[] $SwitchMap$com$p4$p2p$account$paymentcardedition$mvp$PaymentCardEditionPresenter$CardStatus;

    static
    {
        // Any FormField other than these three keeps 0, which matches none of the case
        // numbers here.
        $SwitchMap$com$p4$p2p$api$PaymentCardField[FormField.CARD_NUMBER.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$api$PaymentCardField[FormField.CVC.ordinal()] = 2;
        $SwitchMap$com$p4$p2p$api$PaymentCardField[FormField.EXPIRATION.ordinal()] = 3;
        $SwitchMap$com$p4$p2p$account$paymentcardedition$mvp$PaymentCardEditionPresenter$CardStatus = new int[PaymentCardEditionPresenter.PaymentCardEditionState.values().length];
        // Only ACTIVE and NOT_ACTIVE get case numbers, 1 and 2. Any other CardStatus stays 0.
        $SwitchMap$com$p4$p2p$account$paymentcardedition$mvp$PaymentCardEditionPresenter$CardStatus[PaymentCardEditionPresenter.PaymentCardEditionState.ACTIVE.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$account$paymentcardedition$mvp$PaymentCardEditionPresenter$CardStatus[PaymentCardEditionPresenter.PaymentCardEditionState.NOT_ACTIVE.ordinal()] = 2;
    }
}
