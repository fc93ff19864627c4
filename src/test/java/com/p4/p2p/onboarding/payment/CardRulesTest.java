/*
 * Checks two rules without any backend: PaymentCardType.isValid against the brand pattern, length
 * and Luhn sum, and CardExpiryValidator against month range, past dates, century and a twenty-year
 * horizon. Expected dates come from the current calendar, so the test holds whenever it runs.
 */
package com.p4.p2p.onboarding.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.p4.p2p.onboarding.payment.card.PaymentCardType;
import com.p4.p2p.onboarding.payment.ui.CardExpiryValidator;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The card rules the payment form checks before anything is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardRulesTest {

  @Test
  public void numberMustFitTheBrandPatternLengthAndLuhnSum() {
    // the configuration's VISA rule
    PaymentCardType visa = new PaymentCardType(Pattern.compile("^4[0-9]*$"), 0, 13, 19, 3, List.of(4, 8, 12));
    assertTrue(visa.isValid("4111111111111111"));
    // Luhn: doubling every second digit from the right gives 8 + 7 * 2 + 8 * 1 = 30, a multiple of
    // 10; a last digit of 2 makes 31.
    assertFalse("Luhn sum", visa.isValid("4111111111111112"));
    assertFalse("other brand", visa.isValid("5555555555554444"));
    // Twelve digits, one fewer than the 13 given to the rule.
    assertFalse("too short", visa.isValid("411111111111"));
    assertFalse("empty", visa.isValid(""));
  }

  @Test
  public void expiryMustBeAMonthNotPastAndAtMostTwentyYearsAhead() {
    Calendar now = Calendar.getInstance();
    int year = now.get(Calendar.YEAR) % 100;
    // Calendar.MONTH starts at 0, so one is added to get 1 to 12.
    int month = now.get(Calendar.MONTH) + 1;
    assertTrue(CardExpiryValidator.INSTANCE.isValidExpiration(String.valueOf(month), String.valueOf(year)));
    // A four-digit year in this century is accepted; if the current year is 25, "2030" passes
    // while "1930" below fails.
    assertTrue(CardExpiryValidator.INSTANCE.isValidExpiration("12", String.valueOf(2000 + year + 5)));
    assertFalse("last year", CardExpiryValidator.INSTANCE.isValidExpiration("12", String.format("%02d", year - 1)));
    assertFalse("other century", CardExpiryValidator.INSTANCE.isValidExpiration("12", String.valueOf(1900 + year + 5)));
    assertFalse("too far", CardExpiryValidator.INSTANCE.isValidExpiration("01", String.valueOf(year + 21)));
    assertFalse("month 13", CardExpiryValidator.INSTANCE.isValidExpiration("13", String.valueOf(year + 1)));
    assertFalse("letters", CardExpiryValidator.INSTANCE.isValidExpiration("1a", String.valueOf(year + 1)));
    // In January, month - 1 would be 0, which is not a month, so the check is skipped.
    if (month > 1) {
      assertFalse("last month", CardExpiryValidator.INSTANCE.isValidExpiration(String.valueOf(month - 1), String.valueOf(year)));
    }
  }
}
