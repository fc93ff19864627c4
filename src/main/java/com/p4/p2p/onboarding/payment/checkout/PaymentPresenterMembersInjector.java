/*
 * Static setters that write six dependencies into fields of PaymentPresenterImpl: the payment
 * repository, checkpoint mapper, onboarding state handler, card type detector, date formatter and
 * error handler. Each setter's target field is given by its body, not its name; for example,
 * injectMode sets paymentRepository. injectMembers is empty, so only these static calls fill the
 * fields.
 */
package com.p4.p2p.onboarding.payment.checkout;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.onboarding.payment.card.CardTypeDetector;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;

public final class PaymentPresenterMembersInjector implements dagger.MembersInjector<PaymentPresenterImpl> {
  @Override
  public void injectMembers(PaymentPresenterImpl instance) {
  }

  public static void injectMode(PaymentPresenterImpl instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectRepository(PaymentPresenterImpl instance, CheckpointMapper router) {
    instance.router = router;
  }

  public static void injectUtils(PaymentPresenterImpl instance, OnboardingStateHandler checkpointState) {
    instance.checkpointState = checkpointState;
  }

  /**
   * CardTypeDetector is the type PaymentViewModelFactory produces; here it fills
   * paymentCardModelMapper.
   */
  public static void injectViewModel(PaymentPresenterImpl instance,
      CardTypeDetector paymentCardModelMapper) {
    instance.paymentCardModelMapper = paymentCardModelMapper;
  }

  public static void injectPreferences(PaymentPresenterImpl instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectTracker(PaymentPresenterImpl instance, ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
