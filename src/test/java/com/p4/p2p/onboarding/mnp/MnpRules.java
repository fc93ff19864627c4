/*
 * Helpers the MNP presenter tests use to build presenters by hand. configuration() starts the
 * local backend, fetches the configuration through the app's own Retrofit service, saves it in a
 * ConfigurationManager and stops the backend even when the fetch fails. prefs() gives
 * UserDataPrefs over one private preferences file. Navigator records each requested action instead
 * of moving. Recorder builds a dynamic proxy for a view interface that logs each call, keeps its
 * last arguments, runs Function0 arguments at once and returns a set answer or a default.
 */
package com.p4.p2p.onboarding.mnp;

import android.app.Application;
import android.content.Context;
import backend.BackendServer;
import com.google.gson.Gson;
import com.p4.p2p.common.widget.processing.ProcessingState;
import com.p4.p2p.config.AppSettingsFactory;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.config.ConfigurationRepository;
import com.p4.p2p.di.component.AppModule;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.navigation2.NavigationRequest;
import com.p4.p2p.utils.EnvironmentNames;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.InternalFileStore;
import com.p4.p2p.utils.CommittingPreferencesWrapper;
import com.p4.p2p.utils.ResourceProvider;
import com.p4.p2p.utils.prefs.LoginValidator;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;

/** What the MNP rule tests share: the replacement backend's configuration, the app's preferences, recording navigator and views. */
public final class MnpRules {

  private MnpRules() {}

  /** The configuration as the app fetches it from the replacement backend. */
  public static ConfigurationManager configuration() throws Exception {
    // Unlike InsertSimTest.startBackend, the port is not retried here.
    BackendServer backend = BackendServer.start(18080);
    try {
      Application app = RuntimeEnvironment.getApplication();
      AppModule module = new AppModule(app);
      Gson gson = module.provideGson();
      EnvironmentNames environment = new EnvironmentNames();
      // Fields are assigned directly, as the app's injection would, before the Retrofit service is
      // built from them.
      environment.resourceProvider = new ResourceProvider(app);
      ConfigurationRepository repository = new ConfigurationRepository();
      repository.onboardingRetrofitService =
          module.provideOnboardingService(module.provideRetrofit(gson, new OkHttpClient(), environment));
      repository.httpExceptionHandler = new HttpErrorMapper();
      repository.httpExceptionHandler.gson = gson;
      ConfigurationManager manager = AppSettingsFactory.create(() -> new InternalFileStore(app), () -> gson,
          () -> new ResourceProvider(app), LoginValidator::new).get();
      // toBlocking().single() waits for the one response, so the configuration is fetched and
      // saved before finally stops the backend.
      manager.save(repository.getConfiguration(null, "en", "100.4.0").toBlocking().single().body());
      return manager;
    } finally {
      // Stopping in finally frees the port for the next test even when the fetch throws.
      backend.stop();
    }
  }

  public static UserDataPrefs prefs() {
    // Every UserDataPrefs this returns reads and writes the same "mnp-rules" file.
    return new UserDataPrefs(new CommittingPreferencesWrapper(
        RuntimeEnvironment.getApplication().getSharedPreferences("mnp-rules", Context.MODE_PRIVATE)));
  }

  /** Keeps the actions it is asked to navigate to. */
  public static final class Navigator extends ScreenNavigator {
    public final List<Object> actions = new ArrayList<>();

    @Override
    public void navigate(Function1<? super NavigationRequest, Unit> action, Object payload, boolean addToBackStack) {
      // The action function itself is kept, so tests compare it with known action objects; the
      // payload and the back-stack flag are dropped.
      actions.add(action);
    }
  }

  /** A view that keeps its calls ("name(arg, ...)"; a row state shows as its phase), answers from a map and runs the callbacks it is given. */
  public static final class Recorder {
    public final List<String> calls = new ArrayList<>();
    public final Map<String, Object[]> last = new HashMap<>();
    public final Map<String, Object> answers = new HashMap<>();

    public <T> T view(Class<T> type) {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
          // Object's methods are answered without being recorded: equals by identity, hashCode by
          // identity hash, and "view" for toString.
          return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : "view";
        }
        List<String> shown = new ArrayList<>();
        for (Object arg : args == null ? new Object[0] : args) {
          // A call setX("a", 2) is recorded as "setX(a, 2)"; a ProcessingState argument is shown
          // by its getMode() value instead of its toString.
          shown.add(arg instanceof ProcessingState ? String.valueOf(((ProcessingState) arg).getMode()) : String.valueOf(arg));
        }
        calls.add(name + "(" + String.join(", ", shown) + ")");
        // Only the latest arguments per method name are kept, so overloads share one entry and an
        // earlier call is overwritten.
        last.put(name, args);
        for (Object arg : args == null ? new Object[0] : args) {
          // Function0 arguments run before the call returns, as if the user had confirmed at once;
          // callbacks taking arguments are not run.
          if (arg instanceof Function0) ((Function0<?>) arg).invoke();
        }
        // Answers are chosen by method name alone, whatever the arguments.
        if (answers.containsKey(name)) return answers.get(name);
        Class<?> r = method.getReturnType();
        // Primitive return types need a non-null value, since a proxy returning null for one fails
        // with a NullPointerException; other types get null.
        return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L : r == String.class ? "" : null;
      }));
    }
  }
}
