/*
 * Checks, for every SubscriptionState, which card-edition state
 * PaymentCardEditionState.Factory.fromSubscriptionState returns.
 */
package com.p4.p2p.account.paymentcardedition.mvp;

import static org.junit.Assert.assertEquals;

import com.p4.p2p.account.paymentcardedition.mvp.PaymentCardEditionPresenter.PaymentCardEditionState;
import com.p4.p2p.api.selfcare.subscription.SubscriptionState;
import org.junit.Test;

/** Deleting the card asks to unsubscribe first while the subscription runs. */
public class PaymentCardEditionStateTest {

  @Test
  public void runningSubscriptionsAskToUnsubscribeFirstAndTheOthersDeleteAtOnce() {
    // Looping over values() also covers states added later; each one must come out NOT_ACTIVE
    // unless it is added to the running list.
    for (SubscriptionState s : SubscriptionState.values()) {
      boolean running = s == SubscriptionState.BASE || s == SubscriptionState.PAID_MONTH_WITH_QUEUE
          || s == SubscriptionState.LAST_FREE_MONTH || s == SubscriptionState.FREE_MONTH_QUEUE
          || s == SubscriptionState.WAITING_FOR_MNP_TRANSFER;
      // The state's name is the failure message, so a mismatch names the offending state.
      assertEquals(s.name(), running ? PaymentCardEditionState.ACTIVE : PaymentCardEditionState.NOT_ACTIVE,
          PaymentCardEditionState.Factory.fromSubscriptionState(s));
    }
  }
}
