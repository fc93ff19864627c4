/*
 * Checks the manual registration presenter by wiring it to a recording fake repository and a
 * dynamic-proxy view that both append to one shared list, so each test asserts the whole ordered
 * sequence of outgoing requests and view feedback. Tests set formValid and answer first, then call
 * presenter(). presenter() builds a fresh presenter each time with real SHA-256 hashing,
 * preferences on a test SharedPreferences file, and an error handler whose locale maps the key
 * "Bad" to the text "Bad value".
 */
package com.p4.p2p.onboarding.registrationmanually.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.p4.p2p.api.BaseApiFailure;
import com.p4.p2p.api.onboarding.checkpoints.Account;
import com.p4.p2p.config.Configurations;
import com.p4.p2p.di.component.AppModule;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.SharedPreferencesWrapper;
import com.p4.p2p.utils.Sha256Hasher;
import com.p4.p2p.utils.prefs.LoginValidator;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import rx.Observable;

/** What the registration form sends (only when valid; the password as its hash) and where the backend's field errors land. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterRulesTest {

  /**
   * Shared log with "register:" entries from the repository and "showX:arg" entries from the view,
   * in the order they happened.
   */
  private final List<String> calls = new ArrayList<>();
  private boolean formValid = true;
  /**
   * The default never emits or completes, so a register call in the first test leaves no view
   * feedback in the log.
   */
  private Observable<Account> answer = Observable.never();

  private final RegistrationRepository repository = new RegistrationRepository() {
    @Override public Observable<Account> getRegistrationResult() { return null; }
    @Override public Observable<Account> registerUser(String name, String surname, String email, String passwordHash, String phone) {
      // The five arguments are joined with commas, so the password slot holds whatever hash the
      // presenter computed.
      calls.add("register:" + name + "," + surname + "," + email + "," + passwordHash + "," + phone);
      return answer;
    }
    @Override public void refresh() { }
  };

  private RegistrationManuallyPresenterImpl presenter() {
    Application app = RuntimeEnvironment.getApplication();
    RegistrationManuallyPresenterImpl presenter = new RegistrationManuallyPresenterImpl();
    presenter.registrationRepository = repository;
    presenter.hashUtils = new Sha256Hasher();
    presenter.onboardingPersistence = new UserDataPrefs(new SharedPreferencesWrapper(app.getSharedPreferences("test", 0)));
    presenter.developerPersistence = new LoginValidator();
    presenter.responseErrorHandler = new ErrorHandler();
    // The validator and mapping lists are empty, leaving only the locale entry, which is why every
    // field error below is shown as "Bad value".
    presenter.responseErrorHandler.configuration = Configurations.of("{'validators':[],'validatorAssociations':[],"
        + "'serverErrorMapping':[],'locale':[{'key':'Bad','value':'Bad value'}]}");
    presenter.attachView((RegistrationManuallyView) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {RegistrationManuallyView.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "isFormValid": return formValid;
            case "getName": return "Anna";
            case "getSurname": return "Nowak";
            case "getEmail": return "anna@example.com";
            case "getPhone": return "+48123456789";
            case "getPassword": return "Secret2024";
            default:
              // Only methods named show* are logged, with their first argument; every other view
              // call returns null and leaves no trace.
              if (method.getName().startsWith("show")) calls.add(method.getName() + ":" + args[0]);
              return null;
          }
        }), false);
    return presenter;
  }

  @Test
  public void onlyAValidFormIsSentWithThePasswordHashedAndThePhoneWithoutCountryCode() {
    formValid = false;
    presenter().register();
    // An invalid form does not reach the repository at all.
    assertEquals(List.of(), calls);

    formValid = true;
    presenter().register();
    // The phone "+48123456789" arrives as "123456789", and the password arrives as a 64-character
    // hex digest rather than as typed.
    assertEquals(List.of("register:Anna,Nowak,anna@example.com,"
        + "8abe6f20a51631aaa809aa5cc0756677f6d893521c207c42c0a44220e438b271,123456789"), calls);
  }

  @Test
  public void eachFieldErrorShowsOnItsFieldAndAnUnknownFieldAsAMessage() {
    StringBuilder errors = new StringBuilder();
    // There are six field errors, one per form field plus "referralCode", which is expected to
    // surface as a general message; "EMAIL" in upper case is expected on the email field.
    for (String field : new String[] {"firstName", "lastName", "EMAIL", "phoneNumber", "password", "referralCode"}) {
      errors.append(errors.length() == 0 ? "" : ",").append("{'fieldName':'").append(field).append("','errorKey':'Bad'}");
    }
    BaseApiFailure failure = new AppModule(RuntimeEnvironment.getApplication()).provideGson().fromJson(
        ("{'status':400,'errorCode':'X','fieldErrors':[" + errors + "]}").replace('\'', '"'), BaseApiFailure.class);
    answer = Observable.error(failure);
    presenter().register();
    // Lets work posted to the main looper run before the assertions.
    shadowOf(Looper.getMainLooper()).idle();
    // The register entry comes first and is removed, leaving only the view calls in their order.
    assertTrue(calls.toString(), calls.remove(0).startsWith("register:"));
    assertEquals(List.of("showFirstNameError:Bad value", "showLastNameError:Bad value", "showEmailError:Bad value",
        "showPhoneError:Bad value", "showPasswordError:Bad value", "showMessage:Bad value"), calls);
  }
}
