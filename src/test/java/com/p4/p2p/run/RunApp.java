package com.p4.p2p.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * A plain main() that runs the Robolectric session (AppSession) through JUnit, so `java -cp ... RunApp`
 * (or exec:exec@run-app) starts the app as a program. Arguments: --activity=CLASS --script="cmd;cmd"
 * -i (read commands from stdin) --out=DIR (screenshots) --port=N|off (the replacement backend's port).
 */
public final class RunApp {
  public static void main(String[] args) {
    for (String a : args) {
      if (a.startsWith("--activity=")) System.setProperty("app.activity", a.substring(11));
      else if (a.startsWith("--script=")) System.setProperty("app.script", a.substring(9));
      else if (a.equals("-i") || a.equals("--interactive")) System.setProperty("app.interactive", "true");
      else if (a.startsWith("--out=")) System.setProperty("app.out", a.substring(6));
      else if (a.startsWith("--port=")) System.setProperty("app.backend.port", a.substring(7));
    }
    Result r = new JUnitCore().run(AppSession.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTestHeader() + ": " + f.getMessage());
      System.err.println(f.getTrace());
    }
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
