package com.p4.p2p.run;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host on a device with Play services, each test a new start of the process:
 * Robolectric resets Android's state between tests but not the static state of the app's libraries, so
 * what the app sets once per process (Picasso's singleton, the click throttle's last tap) is cleared before the application is created.
 */
public class AppRunner extends RobolectricTestRunner {

  public AppRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected Class<?>[] getExtraShadows(FrameworkMethod method) {
    return new Class<?>[] {ShadowGoogleApiAvailability.class};
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
    reset(sandbox, "com.squareup.picasso.Picasso", "singleton", null);
    reset(sandbox, "com.p4.p2p.utils.ThrottledClickListener", "lastClickTime", 0L);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }

  /** Sets a static field back to its start value, if the class was loaded by an earlier test. */
  private static void reset(Sandbox sandbox, String className, String fieldName, Object value) throws Exception {
    Method findLoaded = ClassLoader.class.getDeclaredMethod("findLoadedClass", String.class);
    findLoaded.setAccessible(true);
    Class<?> c = (Class<?>) findLoaded.invoke(sandbox.getRobolectricClassLoader(), className);
    if (c != null) {
      Field field = c.getDeclaredField(fieldName);
      field.setAccessible(true);
      field.set(null, value);
    }
  }
}
