/*
 * Checks how CheckpointHandler resumes at the SIM delivery step. interceptAction on the
 * delivery-select route returns the screen for the delivery method and status stored in
 * OnboardingPrefs, and passes any other action through. screenFor writes both prefs before it
 * intercepts, so each assertion sets its own state. wrapCheckpoint must clear the stored choice
 * only when its checkpoint is SIM_DELIVERY. Every comparison uses assertSame, so the handler must
 * return the very singleton action objects, not equal copies.
 */
package com.p4.p2p.utils.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation2.NavigationActions;
import com.p4.p2p.navigation2.RouteRegistry;
import com.p4.p2p.navigation2.SubscriptionNavigationActions;
import com.p4.p2p.utils.CommittingPreferencesWrapper;
import com.p4.p2p.utils.prefs.OnboardingPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** SIM_DELIVERY resumes on the screen of the stored delivery method and ride status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckpointHandlerTest {

  private final CheckpointHandler handler = new CheckpointHandler();
  private OnboardingPrefs prefs;

  @Before
  public void setUp() {
    // The prefs are backed by a Robolectric SharedPreferences file, and the same object is handed
    // to the handler, so the values the tests set are the ones the handler reads.
    prefs = new OnboardingPrefs(new CommittingPreferencesWrapper(
        RuntimeEnvironment.getApplication().getSharedPreferences("checkpoint-test", Context.MODE_PRIVATE)));
    handler.checkpointPersistence = prefs;
    handler.checkpointMapper = new CheckpointMapper();
  }

  private Object screenFor(String method, String status) {
    prefs.setSelectedDeliveryMethod(method);
    prefs.setSelectedDeliveryMethodStatus(status);
    // The result is either another screen chosen from the stored method and status, or the
    // delivery-select route itself when nothing applies.
    return handler.interceptAction(RouteRegistry.INSTANCE.getDeliverySelect());
  }

  @Test
  public void rideStatusChoosesTheRideScreen() {
    assertSame(NavigationActions.INSTANCE.getUberProcessingAction(), screenFor("ECOXPRESS", "processing"));
    assertSame(NavigationActions.INSTANCE.getUberProcessingAction(), screenFor("ECOXPRESS", "no_drivers_available"));
    for (String coming : new String[] {"accepted", "arriving", "in_progress"}) {
      // The status is the failure message, so a failing pass of the loop says which status it was.
      assertSame(coming, NavigationActions.INSTANCE.getUberComingAction(), screenFor("ECOXPRESS", coming));
    }
    assertSame(NavigationActions.INSTANCE.getUberOrderAction(), screenFor("ECOXPRESS", "cancelled"));
    assertSame(NavigationActions.INSTANCE.getUberOrderAction(), screenFor("ECOXPRESS", "failed"));
    assertSame(NavigationActions.INSTANCE.getUberIntroAction(), screenFor("ECOXPRESS", "completed"));
  }

  @Test
  public void courierShowsItsStatusAndOtherMethodsTheChoice() {
    // Courier statuses are written in upper case here, unlike the lower-case ride statuses above.
    assertSame(SubscriptionNavigationActions.INSTANCE.getDataTransferAction(), screenFor("COURIER", "PROCESSING"));
    // A partner method and an empty method both leave the user on the delivery choice.
    assertSame(RouteRegistry.INSTANCE.getDeliverySelect(), screenFor("PARTNER", ""));
    assertSame(RouteRegistry.INSTANCE.getDeliverySelect(), screenFor("", ""));
    // another checkpoint's screen passes unchanged
    assertSame(NavigationActions.INSTANCE.getUberIntroAction(),
        handler.interceptAction(NavigationActions.INSTANCE.getUberIntroAction()));
  }

  @Test
  public void onlyTheDeliveryCheckpointStoresTheDeliveryChoice() {
    prefs.setSelectedDeliveryMethod("COURIER");
    // A different checkpoint leaves the stored method untouched. SIM_DELIVERY resets both the
    // method and the status to empty strings, not to null.
    handler.wrapCheckpoint("x", null, "SIM_SCAN", "NEW");
    assertEquals("COURIER", prefs.getSelectedDeliveryMethod());
    handler.wrapCheckpoint("x", null, "SIM_DELIVERY", "NEW");
    assertEquals("", prefs.getSelectedDeliveryMethod());
    assertEquals("", prefs.getSelectedDeliveryMethodStatus());
  }
}
