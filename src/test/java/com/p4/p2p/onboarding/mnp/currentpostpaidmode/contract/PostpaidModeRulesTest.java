/*
 * Tests PostpaidModePresenterImpl alone, wired by hand with the fetched configuration, MnpRules
 * prefs, a date formatter, a recording navigator and a Recorder view. Each row given to
 * setTermPicker is chosen in turn by its label, and no date range may be set before DAY. The range
 * must run from tomorrow to 30 days ahead. A confirm with invalid input must not move; a valid one
 * must go to the mode intro and store the picked day. OnboardingTimestampProvider then returns
 * that day only while the stored mode is DAY.
 */
package com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.p4.p2p.onboarding.mnp.MnpRules;
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.PostpaidMode;
import com.p4.p2p.navigation2.OnboardingActions2;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.OnboardingTimestampProvider;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The postpaid mode choice: the four modes, and a DAY date from tomorrow to 30 days ahead sent only for DAY. */
@RunWith(AppRunner.class)
public class PostpaidModeRulesTest {

  /**
   * Calendar.MONTH is zero-based, so January is 0 and becomes month 1 here.
   */
  private static LocalDate day(Object calendar) {
    Calendar c = (Calendar) calendar;
    return LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
  }

  @Test
  public void onlyDayAsksForADateFromTomorrowToThirtyDaysAheadAndSendsIt() throws Exception {
    PostpaidModePresenterImpl presenter = new PostpaidModePresenterImpl();
    presenter.configuration = MnpRules.configuration();
    UserDataPrefs prefs = MnpRules.prefs();
    presenter.onboardingPersistence = prefs;
    presenter.dateFormatter = new DateFormatter();
    presenter.dateFormatter.appContext = RuntimeEnvironment.getApplication();
    MnpRules.Navigator navigator = new MnpRules.Navigator();
    presenter.screenNavigator = navigator;
    MnpRules.Recorder view = new MnpRules.Recorder();
    presenter.attachView(view.view(PostpaidModeView.class), false);

    // the rows, chosen as the picker does (its value is the mode's label)
    presenter.onViewReady();
    List<String> labels = new ArrayList<>();
    for (Object row : (List<?>) view.last.get("setTermPicker")[2]) {
      String label = PostpaidMode.Companion.fromId((Integer) ((Pair<?, ?>) row).getSecond()).getLabel();
      labels.add(label);
      presenter.setPostpaidMode(PostpaidMode.Companion.fromLabel(label));
      // The Recorder keeps setDateRange once called, so this check holds only for rows before DAY;
      // the row order asserted below puts DAY last.
      if (!label.equals("DAY")) assertNull(label, view.last.get("setDateRange"));
    }
    assertEquals(List.of("TOMORROW", "EOP", "END", "DAY"), labels);
    Object[] range = view.last.get("setDateRange");
    LocalDate today = LocalDate.now();
    // The first two arguments are both tomorrow and the third 30 days ahead: from day N, day N+1,
    // N+1 and N+30.
    assertEquals(today.plusDays(1), day(range[0]));
    assertEquals(today.plusDays(1), day(range[1]));
    assertEquals(today.plusDays(30), day(range[2]));

    // the date picked is kept, and the case takes it only in DAY mode
    Calendar picked = (Calendar) range[2];
    // The last day of the range is picked, so a kept value cannot be mistaken for the first.
    presenter.setSelectedDate(picked);
    OnboardingTimestampProvider portingDate = new OnboardingTimestampProvider();
    portingDate.onboardingPersistence = prefs;
    view.answers.put("getSelectedTerm", "DAY");
    // isInputValid has no answer yet, so the Recorder returns false.
    presenter.confirm(); // input not valid: nothing kept, no move
    assertTrue(navigator.actions.isEmpty());
    view.answers.put("isInputValid", true);
    presenter.confirm();
    // assertSame: the exact action object must be requested.
    assertSame(OnboardingActions2.INSTANCE.getModeIntroAction(), navigator.actions.get(0));
    // The provider reads the stored day back from the same prefs, in milliseconds.
    assertEquals(Long.valueOf(picked.getTimeInMillis()), portingDate.getDayModeTimestamp());
    prefs.setMnpTransferMode("TOMORROW");
    // Only the stored mode changed, so the provider checks the mode each time it is read.
    assertNull(portingDate.getDayModeTimestamp());
  }
}
