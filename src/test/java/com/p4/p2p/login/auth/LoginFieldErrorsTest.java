/*
 * Hands FieldErrorHandler a LoginView built as a dynamic proxy, which records each call whose
 * method name starts with "show" as name:first argument and returns null for every call. Errors
 * for the password field must reach showPasswordError and errors for any other field showMessage.
 */
package com.p4.p2p.login.auth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On the login form a password error shows on the password field; other fields' errors as a message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginFieldErrorsTest {

  @Test
  public void passwordErrorGoesToThePasswordFieldOthersToAMessage() {
    List<String> shown = new ArrayList<>();
    // Only the name and first argument are kept, so the check covers which view method is chosen
    // and with what text.
    LoginView view = (LoginView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LoginView.class},
        (proxy, method, args) -> {
          if (method.getName().startsWith("show")) shown.add(method.getName() + ":" + args[0]);
          return null;
        });
    FieldErrorHandler handler = new FieldErrorHandler(view, new LoginPresenterImpl(), new RuntimeException());
    handler.invoke("password", "Wrong password");
    handler.invoke("firstName", "Bad name");
    // The list keeps the order of the invoke calls above.
    assertEquals(List.of("showPasswordError:Wrong password", "showMessage:Bad name"), shown);
  }
}
