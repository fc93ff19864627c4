/*
 * Runs the configuration path against a local backend on port 18080: the repository fetches a
 * client configuration over Retrofit, one configuration manager saves it, and a second manager
 * built afterwards loads it and answers texts, links, settings and e-mail validators. setUp wires
 * the repository by hand with the same Gson the managers get from AppModule, so the saved body is
 * written and read by one serialiser. The second test checks that a fetch carrying the returned
 * ETag fails with HTTP 304, and that a minimum app version above the requested one fails with
 * ForceUpdateException. Each test gets a backend started in setUp and stopped in tearDown.
 */
package com.p4.p2p.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import backend.BackendServer;
import com.google.gson.Gson;
import com.p4.p2p.api.ForceUpdateException;
import com.p4.p2p.config.adapters.ClientConfig;
import com.p4.p2p.di.component.AppModule;
import com.p4.p2p.utils.EnvironmentNames;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.InternalFileStore;
import com.p4.p2p.utils.ResourceProvider;
import com.p4.p2p.utils.prefs.LoginValidator;
import com.rengwuxian.materialedittext.validation.METValidator;
import java.util.List;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

/** The backend's configuration reaches the app: fetched with its ETag, kept in a file, read at the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationTest {

  private BackendServer backend;
  private Application app;
  private Gson gson;
  private ConfigurationRepository repository;

  @Before
  public void setUp() throws Exception {
    backend = BackendServer.start(18080);
    app = RuntimeEnvironment.getApplication();
    AppModule module = new AppModule(app);
    gson = module.provideGson();
    // The environment gets its resourceProvider before it is handed to provideRetrofit below.
    EnvironmentNames environment = new EnvironmentNames();
    environment.resourceProvider = new ResourceProvider(app);
    repository = new ConfigurationRepository();
    repository.onboardingRetrofitService =
        module.provideOnboardingService(module.provideRetrofit(gson, new OkHttpClient(), environment));
    // No injection runs here, so the mapper's gson field is set by hand right after construction.
    repository.httpExceptionHandler = new HttpErrorMapper();
    repository.httpExceptionHandler.gson = gson;
  }

  @After
  public void tearDown() {
    backend.stop();
  }

  /**
   * Each call builds a new manager through the factory's suppliers, all over the same application,
   * so a later manager's InternalFileStore reaches the file an earlier one saved.
   */
  private ConfigurationManager manager() {
    return AppSettingsFactory.create(() -> new InternalFileStore(app), () -> gson,
        () -> new ResourceProvider(app), LoginValidator::new).get();
  }

  @Test
  public void savedConfigurationAnswersAtTheNextStart() {
    // A null ETag asks unconditionally; the ETag header read here is what the second test sends
    // back.
    Response<ClientConfig> response = repository.getConfiguration(null, "en", "100.4.0").toBlocking().single();
    assertNotNull(response.headers().get("ETag"));
    ConfigurationManager first = manager();
    assertTrue(first.isValid(response.body()));
    first.save(response.body());

    // Nothing passes from first to next except the saved file, so these answers show the
    // configuration survived the save.
    ConfigurationManager next = manager();
    next.loadConfiguration();
    assertTrue(next.isLoaded());
    assertEquals("A phone subscription that lives in your app", next.getText(TextKey.TUTORIAL_INTRO_TITLE));
    assertEquals("https://example.com/help", next.getLink(LinkKey.URL_FAQ));
    assertEquals("new", next.getSetting(SettingKey.DEFAULT_MSISDN));
    List<METValidator> email = next.getValidators(FieldPath.EMAIL);
    assertTrue(passes(email, "jan@example.com"));
    assertFalse(passes(email, "jan@"));
    assertFalse(passes(email, " "));
  }

  /**
   * An empty list counts as failing, so a field with no validators cannot pass; &= runs every
   * validator without stopping, and the text passes only if all accept it, e.g. "jan@" fails once
   * any one rejects it.
   */
  private static boolean passes(List<METValidator> validators, String text) {
    boolean passes = !validators.isEmpty();
    for (METValidator validator : validators) passes &= validator.isValid(text, text.isEmpty());
    return passes;
  }

  @Test
  public void unchangedOrOutdatedConfigurationIsAnError() {
    String eTag = repository.getConfiguration(null, "en", "100.4.0").toBlocking().single().headers().get("ETag");
    // materialize turns the error into a notification, so single() returns it instead of throwing;
    // sent with the ETag of an unchanged configuration, the answer arrives as an HttpException
    // with code 304.
    Throwable unchanged = repository.getConfiguration(eTag, "en", "100.4.0").materialize().toBlocking().single().getThrowable();
    assertEquals(304, ((HttpException) unchanged).code());

    // With the minimum at 200.0.0 the requested version 100.4.0 is too old.
    backend.setMinimumAppVersion("200.0.0");
    Throwable outdated = repository.getConfiguration(null, "en", "100.4.0").materialize().toBlocking().single().getThrowable();
    assertTrue(String.valueOf(outdated), outdated instanceof ForceUpdateException);
  }
}
