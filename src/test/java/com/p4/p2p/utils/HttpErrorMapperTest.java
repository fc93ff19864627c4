/*
 * Runs retrofit HttpExceptions and an IOException through HttpErrorMapper and reads back the error
 * its Observable emits. A 412 becomes ForceUpdateException carrying the store id and labels, even
 * when the caller maps to another class. A 401 logs out unless the request path is login, which
 * keeps the parsed BaseApiFailure.
 */
package com.p4.p2p.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.p4.p2p.api.BaseApiFailure;
import com.p4.p2p.api.ForceUpdateException;
import com.p4.p2p.api.LoggedOutException;
import com.p4.p2p.api.NetworkConnectionException;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** How failed calls become the app's errors: 412 asks for an update, a 401 outside login logs out. */
public class HttpErrorMapperTest {

  private final HttpErrorMapper mapper = new HttpErrorMapper();

  {
    // The mapper parses error bodies with this Gson, set directly on the field.
    mapper.gson = new Gson();
  }

  /**
   * Builds an HttpException with the given status, request URL and JSON body. The URL matters
   * because the 401 handling depends on the path.
   */
  private static HttpException http(int code, String url, String body) {
    okhttp3.Response raw = new okhttp3.Response.Builder().code(code).message("x").protocol(Protocol.HTTP_1_1)
        .request(new Request.Builder().url(url).build()).build();
    return new HttpException(Response.error(ResponseBody.create(MediaType.parse("application/json"), body), raw));
  }

  private Throwable map(Throwable t) {
    // materialize turns the emitted error into a notification, so single returns it instead of
    // throwing, and getThrowable hands back the mapped error.
    return mapper.mapError(t).materialize().toBlocking().single().getThrowable();
  }

  @Test
  public void preconditionFailedCarriesTheStoreIdAndTheLabels() {
    Throwable e = map(http(412, "http://localhost/configuration", "{\"status\":412,\"storeAppId\":\"com.p4.operator\","
        + "\"localizedLabels\":{\"UpdateConfirmationHeadline\":\"H\",\"UpdateConfirmationInfo\":\"I\","
        + "\"UpdateConfirmationButtonMain\":\"B\"}}"));
    // A cast failure here would mean the 412 was not turned into an update error.
    ForceUpdateException update = (ForceUpdateException) e;
    assertEquals("com.p4.operator", update.getStoreAppId());
    assertEquals("H", update.getLocalizedLabels().getHeadline());
    assertEquals("I", update.getLocalizedLabels().getInfo());
    assertEquals("B", update.getLocalizedLabels().getMainButton());
    // 412 wins over a caller's own mapping too
    Throwable byCode = mapper.mapErrorToClass(http(412, "http://localhost/x", "{}"), LoggedOutException.class)
        .materialize().toBlocking().single().getThrowable();
    assertTrue(byCode instanceof ForceUpdateException);
  }

  @Test
  public void unauthorizedLogsOutExceptAtLoginAndNoConnectionIsItsOwnError() {
    // A 401 from /account becomes LoggedOutException.
    assertTrue(map(http(401, "http://localhost/account", "{\"status\":401}")) instanceof LoggedOutException);
    Throwable login = map(http(401, "http://localhost/login", "{\"status\":401,\"errorCode\":\"BadCredentials\"}"));
    // At /login the 401 stays a plain BaseApiFailure with its errorCode, so the form can show the
    // credential error.
    assertEquals(BaseApiFailure.class, login.getClass());
    assertEquals("BadCredentials", ((BaseApiFailure) login).getErrorCode());
    // A transport failure with no HTTP response maps to NetworkConnectionException.
    assertTrue(map(new IOException("down")) instanceof NetworkConnectionException);
  }
}
