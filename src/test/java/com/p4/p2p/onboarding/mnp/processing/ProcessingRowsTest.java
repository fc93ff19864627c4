/*
 * Drives the presenter directly with cases parsed from JSON and reads back what it told the view
 * through the recorder, checking the four progress rows and the days-left headline. setUp gives
 * the presenter its configuration, date formatter and analytics before each test. caseIn puts the
 * transfer and the SIM date on the same instant. Expected headlines come from text, which reads
 * the same configuration the presenter uses, so the assertions follow the configured wording
 * rather than fixed strings.
 */
package com.p4.p2p.onboarding.mnp.processing;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse;
import com.p4.p2p.config.TextKey;
import com.p4.p2p.onboarding.mnp.MnpRules;
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingView;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.utils.DateFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The porting progress: the rows by the case's status, and the days left to the transfer. */
@RunWith(AppRunner.class)
public class ProcessingRowsTest {

  /**
   * One day in milliseconds, 24 * 3600 * 1000 = 86,400,000; it is long, so offsets such as 3 * DAY
   * are computed in long.
   */
  private static final long DAY = 24 * 3600 * 1000L;
  private final ProcessingPresenter rows = new ProcessingPresenter();

  @Before
  public void setUp() throws Exception {
    rows.configuration = MnpRules.configuration();
    rows.dateFormatter = new DateFormatter();
    // The formatter's context is set after construction, so it is ready before any render call.
    rows.dateFormatter.appContext = RuntimeEnvironment.getApplication();
    rows.analytics = new MnpRules.Recorder().view(AnalyticsTracker.class);
  }

  /**
   * The status is pasted into the JSON as it stands, so it must be a name CaseResponse can parse;
   * for example caseIn("COMPLETED", t) gives
   * {"status":"COMPLETED","transfersAt":t,"simAvailableAt":t,...}.
   */
  private static CaseResponse caseIn(String status, long transfersAt) {
    return new Gson().fromJson("{\"status\":\"" + status + "\",\"transfersAt\":" + transfersAt
        + ",\"simAvailableAt\":" + transfersAt + ",\"checkpoint\":{\"next\":\"MNP_PROCESSING\"}}", CaseResponse.class);
  }

  private String text(TextKey key) {
    return rows.configuration.getText(key);
  }

  @Test
  public void eachStatusSetsTheFourRows() {
    // confirmation, donor, SIM, finish; then the SIM row's headline
    Map<String, String> expected = new LinkedHashMap<>();
    // Each value holds the modes of the four rows and then the SIM row's first argument; a value
    // ending in a space expects that argument to be empty text.
    expected.put("WAITING_FOR_DONOR", "DONE IN_PROGRESS NOT_STARTED NOT_STARTED ");
    expected.put("WAITING_FOR_SIM_AVAILABILITY", "DONE DONE IN_PROGRESS NOT_STARTED "
        + text(TextKey.PROCESSING_WAITING_FOR_SIM_DELIVERY_HEADLINE_IN_PROGRESS));
    // SIM_AVAILABLE and SIM_AVAILABLE_DATE_EXCEEDED expect the same delivery headline;
    // WAITING_FOR_SIM_AVAILABILITY expects the waiting one.
    expected.put("SIM_AVAILABLE", "DONE DONE IN_PROGRESS NOT_STARTED " + text(TextKey.PROCESSING_SIM_DELIVERY_HEADLINE_IN_PROGRESS));
    expected.put("SIM_AVAILABLE_DATE_EXCEEDED", "DONE DONE IN_PROGRESS NOT_STARTED "
        + text(TextKey.PROCESSING_SIM_DELIVERY_HEADLINE_IN_PROGRESS));
    expected.put("WAITING_FOR_PROCESS_FINISH", "DONE DONE DONE IN_PROGRESS ");
    expected.put("COMPLETED", "DONE DONE DONE DONE ");
    Map<String, String> shown = new LinkedHashMap<>();
    for (String status : expected.keySet()) {
      // A fresh recorder for each status means last holds only this render's calls.
      MnpRules.Recorder view = new MnpRules.Recorder();
      rows.renderState(view.view(ProcessingView.class), caseIn(status, System.currentTimeMillis() + 3 * DAY));
      List<String> phases = new ArrayList<>();
      // The rows are read in display order; each call's ProcessingState is its last argument,
      // however many arguments come before it.
      for (String row : List.of("setConfirmationRow", "setDonorApproval", "setSimAvailability", "setProcessingFinish")) {
        Object[] args = view.last.get(row);
        phases.add(String.valueOf(((com.p4.p2p.common.widget.processing.ProcessingState) args[args.length - 1]).getMode()));
      }
      shown.put(status, String.join(" ", phases) + " " + view.last.get("setSimAvailability")[0]);
    }
    assertEquals(expected, shown);
  }

  @Test
  public void daysLeftAreCountedUntilTheLastDay() {
    // Three days ahead gives "3" in the days headline, while one day ahead already gives the today
    // headline, so the last day counts as today.
    MnpRules.Recorder view = new MnpRules.Recorder();
    rows.renderInitialState(view.view(ProcessingView.class), caseIn("SIM_AVAILABLE", System.currentTimeMillis() + 3 * DAY));
    assertEquals(text(TextKey.PROCESSING_TRANSFER_NUMBER_DAYS_HEADLINE).replace("%s", "3"), view.last.get("setDaysLeftHeadline")[0]);
    rows.renderInitialState(view.view(ProcessingView.class), caseIn("SIM_AVAILABLE", System.currentTimeMillis() + DAY));
    assertEquals(text(TextKey.PROCESSING_TRANSFER_TODAY_HEADLINE), view.last.get("setDaysLeftHeadline")[0]);
  }
}
