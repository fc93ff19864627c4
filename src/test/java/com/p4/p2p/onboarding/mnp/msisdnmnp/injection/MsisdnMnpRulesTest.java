/*
 * Tests MsisdnMnpPresenter alone, with a repository that records each number sent and never
 * answers. The validators the presenter passes to setInputField must accept exactly nine digits.
 * Submitting must send nothing while the view reports the number as invalid, and send the number
 * once it is valid.
 */
package com.p4.p2p.onboarding.mnp.msisdnmnp.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p4.p2p.api.onboarding.checkpoints.Account;
import com.p4.p2p.onboarding.mnp.MnpRules;
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpRepository;
import com.p4.p2p.run.AppRunner;
import com.rengwuxian.materialedittext.validation.METValidator;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import rx.Observable;

/** The number to port: nine digits, and nothing is sent before the field holds them. */
@RunWith(AppRunner.class)
public class MsisdnMnpRulesTest {

  private final List<String> sent = new ArrayList<>();

  private static boolean passes(List<METValidator> validators, String text) {
    // An empty list counts as failing, so a presenter that set no validators cannot pass; each
    // validator gets the text and whether it is empty.
    boolean passes = !validators.isEmpty();
    // &= does not stop early, so every validator runs on each text.
    for (METValidator validator : validators) passes &= validator.isValid(text, text.isEmpty());
    return passes;
  }

  @Test
  public void onlyANineDigitNumberIsSent() throws Exception {
    MsisdnMnpPresenter presenter = new MsisdnMnpPresenter();
    presenter.configuration = MnpRules.configuration();
    presenter.msisdnOtpRepository = new MsisdnOtpRepository() {
      @Override public Observable<Void> getOtpSendResult() { return null; }
      @Override public Observable<Account> getVerificationResult() { return null; }
      // Never completes, so the presenter gets no result and stays waiting after the send.
      @Override public Observable<Void> sendOtp(String msisdn) { sent.add(msisdn); return Observable.never(); }
      @Override public Observable<Account> verifyOtp(String msisdn, String otp, String type) { return null; }
      @Override public void refresh() { }
    };
    MnpRules.Recorder view = new MnpRules.Recorder();
    presenter.attachView(view.view(MsisdnMnpView.class), false);
    presenter.onViewCreated();

    @SuppressWarnings("unchecked")
    List<METValidator> field = (List<METValidator>) view.last.get("setInputField")[2];
    assertTrue(passes(field, "601234567"));
    assertFalse("8 digits", passes(field, "60123456"));
    assertFalse("10 digits", passes(field, "6012345678"));
    assertFalse("a letter", passes(field, "60123456a"));
    assertFalse("empty", passes(field, ""));

    view.answers.put("getPhoneNumber", "60123456");
    // isNumberValid has no answer yet, so the Recorder returns false; sending is gated by the
    // view's check.
    presenter.submitMsisdn(); // the field fails validation
    assertEquals(List.of(), sent);
    view.answers.put("getPhoneNumber", "601234567");
    view.answers.put("isNumberValid", true);
    presenter.submitMsisdn();
    assertEquals(List.of("601234567"), sent);
  }
}
