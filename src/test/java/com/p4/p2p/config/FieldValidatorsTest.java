/*
 * Feeds a small configuration through Configurations.of and checks which validators each FieldPath
 * gets and which texts they fail with. The helper runs every validator and collects the messages
 * in list order, so the assertions check both how many validators reject a text and in what order.
 * Messages come from the locale entries named by each association's errorMessageKey.
 */
package com.p4.p2p.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.rengwuxian.materialedittext.validation.METValidator;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The form fields' validators come from the configuration: every rule of every validator tied to the field's path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FieldValidatorsTest {

  /**
   * The Java escapes leave \\S in the JSON, which parses to the regex (?s).*\S.*, so "required"
   * needs one non-whitespace character; password gets three rules through two associations, and
   * phone is tied to both email and optionalPhoneNumber.
   */
  private static final String CONFIG = "{'validators':["
      + "{'key':'required','rules':['(?s).*\\\\S.*']},"
      + "{'key':'password','rules':['^.{8,}$','.*[0-9].*']},"
      + "{'key':'phone','rules':['^[0-9]{9}$']}],"
      + "'validatorAssociations':["
      + "{'validatorKey':'required','path':'password','errorMessageKey':'Empty'},"
      + "{'validatorKey':'password','path':'password','errorMessageKey':'Weak'},"
      + "{'validatorKey':'phone','path':'email','errorMessageKey':'Phone'},"
      + "{'validatorKey':'phone','path':'optionalPhoneNumber','errorMessageKey':'Phone'}],"
      + "'serverErrorMapping':[],"
      + "'locale':[{'key':'Empty','value':'Required'},{'key':'Weak','value':'Too weak'},{'key':'Phone','value':'Bad phone'}]}";

  /**
   * A validator is told the text is empty when it is, and each rejection adds that validator's
   * error message.
   */
  private static List<String> failures(List<METValidator> validators, String text) {
    List<String> messages = new ArrayList<>();
    for (METValidator validator : validators) {
      if (!validator.isValid(text, text.isEmpty())) messages.add(validator.getErrorMessage());
    }
    return messages;
  }

  @Test
  public void everyRuleOfTheFieldsValidatorsMustPassAndFailsWithItsAssociationsText() {
    ConfigurationManager configuration = Configurations.of(CONFIG);
    List<METValidator> password = configuration.getValidators(FieldPath.PASSWORD);
    // One validator per rule: required's single rule plus password's two rules gives 3.
    assertEquals(3, password.size());
    assertEquals(List.of(), failures(password, "Secret2024"));
    assertEquals("short", List.of("Too weak"), failures(password, "abc1"));
    assertEquals("no digit", List.of("Too weak"), failures(password, "abcdefgh"));
    // The empty text fails all three: no non-whitespace character, fewer than 8 characters, no
    // digit; the order follows the associations and then each validator's rules.
    assertEquals(List.of("Required", "Too weak", "Too weak"), failures(password, ""));
    // a path's validators stay with that path
    assertEquals(List.of(), failures(configuration.getValidators(FieldPath.EMAIL), "123456789"));
    // A path with no association gets an empty list, not null.
    assertEquals(List.of(), configuration.getValidators(FieldPath.FIRST_NAME));
  }

  @Test
  public void optionalPhoneLetsAnEmptyFieldPassButNotAWrongNumber() {
    ConfigurationManager configuration = Configurations.of(CONFIG);
    // The optional list lets the empty text through, while the plain list for the same path below
    // rejects it; "12345" has five digits, not nine, so both lists reject that.
    List<METValidator> optional = configuration.getOptionalValidators(FieldPath.OPTIONAL_PHONE_NUMBER);
    assertEquals(List.of(), failures(optional, ""));
    assertEquals(List.of(), failures(optional, "123456789"));
    assertEquals(List.of("Bad phone"), failures(optional, "12345"));
    assertEquals(List.of("Bad phone"), failures(configuration.getValidators(FieldPath.OPTIONAL_PHONE_NUMBER), ""));
  }
}
