package com.p4.p2p.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the host's part of running the app as a program. It starts the replacement backend
 * (stubs/backend) on this machine, launches the launcher activity (SplashActivity) under Robolectric,
 * starts the activities the app starts, and lets a script or a person drive it. Surefire's default
 * includes (*Test, Test*, *Tests, *TestCase) skip it, so `mvn test` never runs it. Started by RunApp.
 *
 * <p>System properties: app.activity (class name), app.script (commands separated by ';'),
 * app.interactive=true (read commands from stdin), app.out (folder for screenshots), app.backend.port
 * (18080, the port env_folx names; "off" starts no backend).
 * Commands: dump | state | click ID | text ID VALUE | scroll ID | back | idle [MS] | shot [FILE] | quit
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

  /** The started activities, the one on screen first. */
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

  /** The intents the app sent to other apps (dialer, browser, store), oldest first. */
  private final java.util.List<Intent> outside = new java.util.ArrayList<>();

  @Test
  public void run() throws Exception {
    String port = System.getProperty("app.backend.port", "18080");
    BackendServer backend = port.equals("off") ? null : BackendServer.start(Integer.parseInt(port));
    if (backend != null) say("backend " + backend.baseUrl());
    try {
      String name = System.getProperty("app.activity", "com.p4.p2p.splash.SplashActivity");
      launch(Class.forName(name).asSubclass(Activity.class));
      exec("state");
      exec("dump");

      String s = System.getProperty("app.script", "");
      if (!s.isBlank()) {
        for (String cmd : s.split(";")) {
          if (!exec(cmd.trim())) return;
        }
      }
      if (Boolean.getBoolean("app.interactive")) {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        prompt();
        for (String line; (line = in.readLine()) != null; ) {
          if (!exec(line.trim())) break;
          prompt();
        }
      }
    } finally {
      close();
      if (backend != null) backend.stop();
      say("stopped");
    }
  }

  /** Starts the app once (which creates its account), moves that account to the checkpoint and starts again there. */
  public void startAt(BackendServer backend, String checkpoint) throws Exception {
    launch(com.p4.p2p.splash.SplashActivity.class);
    backend.moveLatestAccountTo(checkpoint);
    close();
    launch(com.p4.p2p.splash.SplashActivity.class);
  }

  /** Launches the activity as the launcher does and runs the app until it is quiet. Tests use it too. */
  public void launch(Class<? extends Activity> cls) throws Exception {
    ExitGuard.install(Thread.currentThread());
    start(cls, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    settle();
  }

  /** Launches the activity with this intent (a link, for example) and runs the app until it is quiet. */
  public void launch(Class<? extends Activity> cls, Intent intent) throws Exception {
    start(cls, intent);
    settle();
  }

  /** Ends the app's activities, as the system does when the process goes. */
  public void close() {
    while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
  }

  public Activity activity() {
    return stack.peek().get();
  }

  /** The texts of the visible text views on the screen, one a line. */
  public String texts() {
    StringBuilder b = new StringBuilder();
    collectTexts(activity().getWindow().getDecorView(), b);
    return b.toString();
  }

  private static void collectTexts(View v, StringBuilder b) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('\n');
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), b);
    }
  }

  /** Lets the app run (its requests go through other threads) until the condition holds, at most 10 s. */
  public void waitUntil(java.util.function.BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(100);
      exec("idle 100");
    }
  }

  /** Runs one command (see the class comment); false for quit. Tests drive the app with it too. */
  public boolean exec(String line) throws Exception {
    if (line.isEmpty()) return true;
    String[] p = line.split("\\s+", 3);
    switch (p[0]) {
      case "quit":
        return false;
      case "state":
        say("activity=" + activity().getClass().getName() + " fragments=" + fragments()
            + " finishing=" + activity().isFinishing());
        break;
      case "dump":
        dump(activity().getWindow().getDecorView(), 0);
        break;
      case "click":
        // a person's pace: the app's buttons ignore taps that come within 250 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        try {
          View v = find(p[1]);
          // a person can tap only what is on the screen and enabled
          if (!v.isShown() || !v.isEnabled()) throw new IllegalArgumentException("view " + p[1] + (v.isShown() ? " is disabled" : " is not shown"));
          v.performClick();
        } catch (ExitGuard.Exit e) {
          restart();
        }
        settle();
        say("clicked " + p[1]);
        break;
      case "text":
        ((TextView) find(p[1])).setText(p.length > 2 ? p[2] : "");
        settle();
        break;
      case "scroll":
        // a person's swipe: the list moves on by its own height
        View list = find(p[1]);
        list.scrollBy(0, list.getHeight());
        settle();
        break;
      case "back":
        activity().onBackPressed();
        settle();
        say("back; activity=" + activity().getClass().getSimpleName());
        break;
      case "idle":
        // the app's timers (rx's computation scheduler) count real time: the MS pass for them too
        for (long left = p.length > 1 ? Long.parseLong(p[1]) : 0; left > 0; left -= 100) {
          Thread.sleep(Math.min(100, left));
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
        }
        settle();
        break;
      case "shot":
        shot(p.length > 1 ? p[1] : "screen-" + System.currentTimeMillis() + ".png");
        break;
      default:
        say("unknown command: " + line);
    }
    return true;
  }

  /** The app ended its process: its activities end, and the activity it started last comes up in a new start. */
  private void restart() throws Exception {
    say("process exited");
    ExitGuard.exited = false;
    Intent next = shadowOf(activity()).getNextStartedActivity();
    close();
    if (next != null && next.getComponent() != null) {
      start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }
  }

  private void start(Class<? extends Activity> cls, Intent intent) {
    if (!stack.isEmpty()) stack.peek().pause().stop();
    stack.push(Robolectric.buildActivity(cls, intent).setup());
  }

  /**
   * Runs the main looper until the app is quiet: answers of the backend arrive from rx's io threads,
   * so it keeps going until nothing has been posted for a while. Activities the app started are
   * started, and finished ones are taken off the screen, as the system would.
   */
  public void settle() throws Exception {
    int quiet = 0;
    while (quiet < 10) {
      try {
        shadowOf(Looper.getMainLooper()).idle();
      } catch (ExitGuard.Exit e) {
        restart();
      }
      if (ExitGuard.exited) restart();
      boolean changed = false;
      Intent next = shadowOf(activity()).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        changed = true;
      } else if (next != null) {
        say("intent " + next.toUri(0)); // for another app (dialer, browser, store): only shown
        outside.add(next);
      }
      while (stack.size() > 1 && activity().isFinishing()) {
        stack.pop().pause().stop().destroy();
        stack.peek().restart().resume();
        changed = true;
      }
      if (changed || !shadowOf(Looper.getMainLooper()).isIdle()) {
        quiet = 0;
      } else {
        quiet++;
        Thread.sleep(50);
      }
    }
  }

  /**
   * Tells the activity on screen that its window is visible, as the system does: Robolectric's window session never
   * does, so the window's visibility stays GONE and layout transitions (MorphingViewAnimator's) never run.
   */
  public void showWindow() throws Exception {
    Object root = org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity().getWindow().getDecorView(), "getViewRootImpl");
    org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility",
        org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
    settle();
  }

  /** The intents the app sent to other apps (share sheet, browser, dialer), oldest first. */
  public java.util.List<Intent> outside() {
    return outside;
  }

  public String fragments() {
    if (!(activity() instanceof FragmentActivity)) return "[]";
    StringBuilder b = new StringBuilder("[");
    for (Fragment f : ((FragmentActivity) activity()).getSupportFragmentManager().getFragments()) {
      if (b.length() > 1) b.append(", ");
      b.append(f.getClass().getSimpleName());
    }
    return b.append(']').toString();
  }

  public View find(String idName) {
    Resources r = activity().getResources();
    int id = idName.matches("\\d+") ? Integer.parseInt(idName)
        : r.getIdentifier(idName, "id", activity().getPackageName());
    View v = id == 0 ? null : activity().findViewById(id);
    if (v == null) throw new IllegalArgumentException("no view with id " + idName);
    return v;
  }

  private void dump(View v, int depth) {
    StringBuilder b = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        b.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (Resources.NotFoundException e) {
        b.append(" #0x").append(Integer.toHexString(v.getId()));
      }
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      b.append(" \"").append(((TextView) v).getText()).append('"');
    }
    if (v.getVisibility() != View.VISIBLE) b.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
    b.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    say(b.toString());
    if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }

  private void shot(String file) throws Exception {
    View decor = activity().getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bmp));
    File out = new File(System.getProperty("app.out", "target/app-screens"), file);
    out.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    say("screenshot " + out.getAbsolutePath());
  }

  private static void prompt() {
    System.out.print("app> ");
    System.out.flush();
  }

  private static void say(String s) {
    System.out.println(s);
  }
}
