/*
 * Replaces the Retrofit service with a proxy that records, for each call, the method name and the
 * LoginRequest's principal, credentials and method, then answers with an IOException so no request
 * goes out. The e-mail login must send the address as principal and the password as credentials
 * under "email"; Facebook and Google send a null principal with their token as credentials.
 */
package com.p4.p2p.login.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.Gson;
import com.p4.p2p.api.NetworkConnectionException;
import com.p4.p2p.api.login.LoginRequest;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rx.Observable;

/** Each login method sends its own request: e-mail with the password hash, Facebook and Google with their token alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginMethodRequestTest {

  /**
   * Field initialisers and the block below run in textual order, so both lists exist before the
   * block wires the repository.
   */
  private final List<String> sent = new ArrayList<>();
  private final LoginRepositoryImpl repository = new LoginRepositoryImpl();

  {
    repository.httpExceptionHandler = new HttpErrorMapper();
    repository.httpExceptionHandler.gson = new Gson();
    repository.onboardingRetrofitService = (OnboardingRetrofitService) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {OnboardingRetrofitService.class}, (proxy, method, args) -> {
          // The request is the call's second argument.
          LoginRequest request = (LoginRequest) args[1];
          sent.add(method.getName() + ":" + request.getPrincipal() + "," + request.getCredentials() + "," + request.getMethod());
          // The first assertion below expects the repository to turn this IOException into a
          // NetworkConnectionException.
          return Observable.error(new IOException("offline"));
        });
  }

  /**
   * The failing login emits only an error, so the first notification carries its Throwable.
   */
  private Throwable failure(Observable<?> login) {
    return login.materialize().toBlocking().first().getThrowable();
  }

  @Test
  public void eachMethodSendsItsCredentialsUnderItsName() {
    // The password argument appears unchanged as the credentials in the recorded request.
    assertTrue(failure(repository.loginWithEmail("anna@example.com", "ab12")) instanceof NetworkConnectionException);
    failure(repository.loginWithFacebook("fb-token"));
    failure(repository.loginWithGoogle("google-token"));
    assertEquals(List.of("login:anna@example.com,ab12,email", "login:null,fb-token,facebook",
        "login:null,google-token,google"), sent);
  }
}
