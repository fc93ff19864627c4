package com.p4.p2p.failussd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import com.p4.p2p.run.AppSession;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Without the backend the failure screen's "Offline" leads to the USSD screen, which dials the codes. */
@RunWith(AppRunner.class)
public class FailUssdTest {

  private final AppSession app = new AppSession();

  @After
  public void tearDown() {
    app.close();
  }

  /** The intents for the phone app (tel: links). */
  private static List<Intent> calls(List<Intent> intents) {
    List<Intent> calls = new ArrayList<>();
    for (Intent intent : intents) {
      if (intent.getData() != null && "tel".equals(intent.getData().getScheme())) calls.add(intent);
    }
    return calls;
  }

  @Test
  public void offlineScreenAsksForTheCallPermissionAndCallsTheCodeWithIt() throws Exception {
    app.launch(SplashActivity.class);
    app.exec("click fail_offline_button");
    assertTrue(app.fragments(), app.fragments().contains("FailUssdFragment"));
    assertTrue(app.texts(), app.texts().contains("Check balance (*100#)\nTop up (*110#)"));

    // without CALL_PHONE the permission is asked for first
    app.exec("click fail_ussd_check_balance_button");
    assertEquals(Manifest.permission.CALL_PHONE, shadowOf(app.activity()).getLastRequestedPermission().requestedPermissions[0]);
    List<Intent> sent = calls(app.outside());
    assertEquals(sent.toString(), 0, sent.size());

    // with CALL_PHONE granted the second code is called at once
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    app.exec("click fail_ussd_top_up_button");
    sent = calls(app.outside());
    assertEquals(sent.toString(), 1, sent.size());
    assertEquals(Intent.ACTION_CALL, sent.get(0).getAction());
    assertEquals("tel:*110%23", sent.get(0).getData().toString());
  }
}
