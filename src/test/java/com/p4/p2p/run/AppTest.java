package com.p4.p2p.run;

import backend.BackendServer;
import org.junit.After;

/** The app and the backend a test starts, closed and stopped after each test. */
public abstract class AppTest {

  protected final AppSession app = new AppSession();
  protected BackendServer backend;

  @After
  public void tearDown() {
    try {
      app.close();
    } finally {
      if (backend != null) backend.stop();
    }
  }
}
