/*
 * Sends backend failures through ErrorHandler.showErrorWithMapper and records what reaches the
 * banner callback and the field callback. The failures are parsed with the app's own Gson. Texts
 * and one code-to-field mapping come from an inline configuration. The recorded list is cleared
 * between cases, so each assertion sees only its own failure.
 */
package com.p4.p2p.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.p4.p2p.api.BaseApiFailure;
import com.p4.p2p.config.Configurations;
import com.p4.p2p.di.component.AppModule;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The backend's field errors reach the form's fields through the configuration's texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorHandlerFieldErrorsTest {

  private final List<String> shown = new ArrayList<>();
  private final ErrorHandler handler = new ErrorHandler();

  {
    // BadCredentials is the only code mapped to a field (password). The locale holds the texts the
    // cases look up, including the ErrorInvalidResponse fallback.
    handler.configuration = Configurations.of("{'validators':[],'validatorAssociations':[],"
        + "'serverErrorMapping':[{'key':'BadCredentials','field':'password','errorType':'field'}],"
        + "'locale':[{'key':'EmailTaken','value':'E-mail taken'},{'key':'PasswordWeak','value':'Too weak'},"
        + "{'key':'RegistrationInvalid','value':'Check the form'},{'key':'BadCredentials','value':'Wrong password'},"
        + "{'key':'ErrorInvalidResponse','value':'Something went wrong'}]}");
  }

  private void show(String body) {
    // Single quotes become double quotes, so the bodies parse as strict JSON with the Gson the app
    // provides.
    BaseApiFailure failure = new AppModule(RuntimeEnvironment.getApplication()).provideGson()
        .fromJson(body.replace('\'', '"'), BaseApiFailure.class);
    // Banner messages are recorded as "message:…" and field errors as "field:…". The field
    // callback returns Unit because the handler expects a Kotlin function.
    handler.showErrorWithMapper(message -> shown.add("message:" + message), failure,
        (field, message) -> { shown.add(field + ":" + message); return kotlin.Unit.INSTANCE; });
  }

  @Test
  public void fieldErrorsWithATextGoToTheirFieldsAndAnyWithoutOneAddsTheCodesMessage() {
    show("{'status':400,'errorCode':'RegistrationInvalid','fieldErrors':["
        + "{'fieldName':'email','errorKey':'EmailTaken'},{'fieldName':'password','errorKey':'PasswordWeak'}]}");
    // Both keys have texts, so each goes to its field and no banner follows.
    assertEquals(List.of("email:E-mail taken", "password:Too weak"), shown);

    shown.clear();
    show("{'status':400,'errorCode':'RegistrationInvalid','fieldErrors':["
        + "{'fieldName':'email','errorKey':'EmailTaken'},{'fieldName':'lastName','errorKey':'Unknown'}]}");
    // Unknown has no text, so that field gets nothing. The banner shows the RegistrationInvalid
    // text instead, after the field that did match.
    assertEquals(List.of("email:E-mail taken", "message:Check the form"), shown);

    shown.clear();
    show("{'status':400,'errorCode':'NoText','fieldErrors':[{'fieldName':'lastName','errorKey':'Unknown'}]}");
    // Neither the code nor the field key has a text, so the banner falls back to the
    // ErrorInvalidResponse text.
    assertEquals(List.of("message:Something went wrong"), shown);
  }

  @Test
  public void anErrorCodeMappedToAFieldShowsOnThatField() {
    show("{'status':401,'errorCode':'BadCredentials'}");
    // The code's mapping sends its text to the password field rather than to the banner.
    assertEquals(List.of("password:Wrong password"), shown);

    shown.clear();
    show("{'status':400,'errorCode':'RegistrationInvalid'}"); // unmapped: a banner with the code's text
    assertEquals(List.of("message:Check the form"), shown);
  }
}
