/*
 * Holds three ordinal-indexed tables that turn enum constants into switch case numbers. FormField
 * CARD_NUMBER, CVC and EXPIRATION map to 1, 2 and 3. PaymentFragment.PaymentMode PAYMENT and
 * RESUBSCRIPTION map to 1 and 2. OrderType NEW, MNP and MIGRATION map to 1, 2 and 3. Constants not
 * listed stay 0.
 */
package com.p4.p2p.onboarding.payment.checkout;

import com.p4.p2p.api.FormField;
import com.p4.p2p.api.onboarding.checkpoints.OrderType;
import com.p4.p2p.onboarding.payment.PaymentFragment;

// Ordinal lookup tables used when switching over the payment enums.
public final class PaymentSwitchMap {
  public static final int[] $SwitchMap$com$p4$p2p$api$PaymentCardField = new int[FormField.values().length];
  /**
   * Final without an initializer, so the static block below must assign it exactly once.
   */
  public static final int[] $SwitchMap$com$p4$p2p$onboarding$payment$PaymentFragment$Mode;
  public static final int[] $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType;

  static {
    $SwitchMap$com$p4$p2p$api$PaymentCardField[FormField.CARD_NUMBER.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$PaymentCardField[FormField.CVC.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$PaymentCardField[FormField.EXPIRATION.ordinal()] = 3;
    // Each table is sized by its enum's values().length when the class initializes, so every
    // ordinal indexes in range.
    $SwitchMap$com$p4$p2p$onboarding$payment$PaymentFragment$Mode = new int[PaymentFragment.PaymentMode.values().length];
    $SwitchMap$com$p4$p2p$onboarding$payment$PaymentFragment$Mode[PaymentFragment.PaymentMode.PAYMENT.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$onboarding$payment$PaymentFragment$Mode[PaymentFragment.PaymentMode.RESUBSCRIPTION.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType = new int[OrderType.values().length];
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OrderType.NEW.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OrderType.MNP.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$api$onboarding$model$OnboardingType[OrderType.MIGRATION.ordinal()] = 3;
  }
}
