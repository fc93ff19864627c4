package com.p4.p2p.selfcare.prepaidservicestopup.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.p4.resources.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chosen top-up moves by the step and stays within the minimum and maximum. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BalanceChooserTest {

  private BalanceChooser chooser(List<Integer> emitted) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    activity.setTheme(R.style.AppTheme);
    BalanceChooser chooser = new BalanceChooser(activity);
    activity.setContentView(chooser);
    chooser.observeBalance().subscribe(emitted::add);
    return chooser;
  }

  private static void press(View button) {
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
  }

  @Test
  public void stepsStayWithinTheLimits() {
    List<Integer> emitted = new ArrayList<>();
    BalanceChooser chooser = chooser(emitted);
    View plus = chooser.findViewById(R.id.balance_chooser_plus_button);
    View minus = chooser.findViewById(R.id.balance_chooser_minus_button);

    // a default above the maximum is shown as the maximum, and plus is off
    chooser.configure(9000, 500, 3000, 1000, "PLN");
    assertEquals(Integer.valueOf(3000), emitted.get(emitted.size() - 1));
    assertFalse(plus.isEnabled());

    // each press moves one step; a step past the maximum stops at it
    chooser.configure(1500, 500, 3000, 1000, "PLN");
    assertTrue(plus.isEnabled() && minus.isEnabled());
    press(plus);
    press(plus);
    assertEquals(List.of(3000, 1500, 2500, 3000), emitted);
    // the currency's sign depends on what the shared currency format printed before
    assertTrue(((TextView) chooser.findViewById(R.id.balance_chooser_balance_text_view)).getText().toString().startsWith("30\u00a0"));
    assertFalse(plus.isEnabled());

    // and one below the minimum stops at it
    emitted.clear();
    chooser.configure(1000, 500, 3000, 1000, "PLN");
    press(minus);
    assertEquals(List.of(1000, 500), emitted);
    assertFalse(minus.isEnabled());
    assertTrue(plus.isEnabled());
  }
}
