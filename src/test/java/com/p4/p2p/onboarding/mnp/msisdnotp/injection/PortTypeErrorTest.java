/*
 * Tests how MsisdnOtpPresenterImpl handles a failed code check. setUp wires it with the
 * configuration, prefs holding the number, an error handler that records what it gets, a
 * checkpoint source that never emits and a repository whose verifyOtp records the case type and
 * fails with answer. The view is a Recorder that reports the code "1234" as valid. panelShownFor
 * submits once and runs the main looper; a 409 with IncorrectPortinType must call
 * showPortTypeError, while other failures go to the error handler. onViewCreated must pass the
 * info text that fits the stored case type.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.Gson;
import com.p4.p2p.api.BaseApiFailure;
import com.p4.p2p.api.onboarding.checkpoints.Account;
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint;
import com.p4.p2p.config.TextKey;
import com.p4.p2p.onboarding.mnp.MnpRules;
import com.p4.p2p.presenter.MessageSink;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import rx.Observable;

/** The wrong-type panel (jobs 6 and 7): a 409 IncorrectPortinType on POST mnp/case, with the text for the case type. */
@RunWith(AppRunner.class)
public class PortTypeErrorTest {

  private final MsisdnOtpPresenterImpl presenter = new MsisdnOtpPresenterImpl();
  private final MnpRules.Recorder view = new MnpRules.Recorder();
  private final UserDataPrefs prefs = MnpRules.prefs();
  private final List<Throwable> shownElsewhere = new ArrayList<>();
  private final List<String> sentTypes = new ArrayList<>();
  /**
   * Read by verifyOtp at the time of the call, so it must be set before each submit.
   */
  private Throwable answer;

  @Before
  public void setUp() throws Exception {
    presenter.configuration = MnpRules.configuration();
    presenter.onboardingPersistence = prefs;
    presenter.responseErrorHandler = new ErrorHandler() {
      // Records the failure instead of showing it, so the tests can count what did not open the
      // panel.
      @Override public void showErrorWithMapper(MessageSink sink, Throwable t, Function2<? super String, ? super String, Unit> mapper) {
        shownElsewhere.add(t);
      }
    };
    presenter.checkpointState = new OnboardingStateHandler() {
      // Never emits, so no checkpoint change runs during the tests.
      @Override public Observable<Checkpoint> getPrimaryObservable() { return Observable.never(); }
    };
    presenter.repository = new MsisdnOtpRepository() {
      @Override public Observable<Void> getOtpSendResult() { return null; }
      @Override public Observable<Account> getVerificationResult() { return null; }
      @Override public Observable<Void> sendOtp(String msisdn) { return Observable.never(); }
      @Override public Observable<Account> verifyOtp(String msisdn, String otp, String type) {
        sentTypes.add(type);
        // Fails at once with the error chosen for this submit.
        return Observable.error(answer);
      }
      @Override public void refresh() { }
    };
    // The number the presenter sends with the code.
    prefs.setMnpNumber("601234567");
    // The code counts as valid, so each submit reaches verifyOtp.
    view.answers.put("isOtpValid", true);
    view.answers.put("getOtpCode", "1234");
    presenter.attachView(view.view(MsisdnOtpView.class), false);
  }

  private static BaseApiFailure failure(int status, String errorCode) {
    // failure(409, "IncorrectPortinType") parses {"status":409,"errorCode":"IncorrectPortinType"},
    // setting both fields the presenter checks.
    return new Gson().fromJson("{\"status\":" + status + ",\"errorCode\":\"" + errorCode + "\"}", BaseApiFailure.class);
  }

  private boolean panelShownFor(Throwable error) {
    // Cleared so only this submit's calls are searched.
    view.calls.clear();
    answer = error;
    presenter.submitOtp();
    // Runs what was posted to the main thread, so the failure has been handled before the calls
    // are read.
    shadowOf(Looper.getMainLooper()).idle();
    return view.calls.contains("showPortTypeError()");
  }

  @Test
  public void onlyAConflictOfPortingTypeOpensThePanel() {
    prefs.setMnpCaseType("MIGRATION");
    assertTrue(panelShownFor(failure(409, "IncorrectPortinType")));
    assertTrue(shownElsewhere.isEmpty());
    assertFalse("other conflict", panelShownFor(failure(409, "MnpCaseConfirmed")));
    assertFalse("other status", panelShownFor(failure(400, "IncorrectPortinType")));
    // The other conflict and the other status, two failures, went to the error handler.
    assertEquals(2, shownElsewhere.size());
    // Each of the three submits sends the stored case type with the code.
    assertEquals(List.of("MIGRATION", "MIGRATION", "MIGRATION"), sentTypes);
  }

  @Test
  public void thePanelExplainsTheOtherWayForTheCaseType() {
    prefs.setMnpCaseType("MIGRATION");
    presenter.onViewCreated();
    assertEquals(presenter.configuration.getText(TextKey.MSISDN_MNP_PORT_TYPE_ERROR_INFO_MIGRATION),
        view.last.get("setPortTypeErrorInfo")[0]);
    prefs.setMnpCaseType("BETWEEN_OPERATORS");
    // Called again after the type changed, so the text is chosen from the prefs on each call.
    presenter.onViewCreated();
    assertEquals(presenter.configuration.getText(TextKey.MSISDN_MNP_PORT_TYPE_ERROR_INFO_BETWEEN_OPERATORS),
        view.last.get("setPortTypeErrorInfo")[0]);
  }
}
