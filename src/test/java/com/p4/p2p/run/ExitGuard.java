package com.p4.p2p.run;

import java.security.Permission;

/**
 * The host's part when the app ends its own process (Runtime.exit, as rebirthApp does after starting
 * SplashActivity): on a device the process goes and the system starts what the app started last in a
 * new one. Here an exit called on the app's thread is turned into {@link Exit}, which AppSession takes
 * as the end of the process; exits on other threads (the test JVM's own) go through.
 */
@SuppressWarnings("removal")
final class ExitGuard extends SecurityManager {

  /** The app's process ended. */
  static final class Exit extends SecurityException {
    Exit(int status) {
      super("app process exited with " + status);
    }
  }

  private static volatile Thread appThread;

  /** Set by an exit of the app: a callback run from the looper (rx's main-thread scheduler) swallows the Exit. */
  static volatile boolean exited;

  static synchronized void install(Thread thread) {
    appThread = thread;
    if (!(System.getSecurityManager() instanceof ExitGuard)) System.setSecurityManager(new ExitGuard());
  }

  @Override
  public void checkExit(int status) {
    if (Thread.currentThread() == appThread) {
      exited = true;
      throw new Exit(status);
    }
  }

  @Override
  public void checkPermission(Permission perm) {}

  @Override
  public void checkPermission(Permission perm, Object context) {}
}
