/*
 * Checks how many times AccountRefreshFetcher reads the account through SelfCareRetrofitService
 * before it emits one account, and which card status that account has. callsUntilShown puts a
 * dynamic proxy in place of the service on a fresh AccountRepositoryImpl, gives it a queue of
 * prepared answers and counts each subscription to getAccount.
 */
package com.p4.p2p.account.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.p4.p2p.api.account.Account;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rx.Observable;

/** After a card is sent the account is read again until its card is COMPLETE (once more at most). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardStatusPollingTest {

  /**
   * The status is pasted into the JSON without escaping, so it must contain no quote or backslash;
   * the account is always in state BASE with card number 1111.
   */
  private static Account account(String cardStatus) {
    return new Gson().fromJson("{\"state\":\"BASE\",\"paymentCard\":{\"number\":\"1111\",\"status\":\"" + cardStatus + "\"}}",
        Account.class);
  }

  /** Answers GET selfcare/account with the given accounts in turn and counts the calls. */
  private static int callsUntilShown(String expectedStatus, Account... answers) {
    // The answers are handed out in the given order; a read past the last one polls an empty deque
    // and gets null.
    Deque<Account> left = new ArrayDeque<>(Arrays.asList(answers));
    // A one-element array, because the lambda can change an element but cannot reassign a captured
    // local.
    int[] calls = {0};
    AccountRepositoryImpl repository = new AccountRepositoryImpl();
    // Every method called on the proxy goes to this handler, so the assertion below fails the test
    // if the fetcher calls anything other than getAccount.
    repository.selfcareRetrofitService = (SelfCareRetrofitService) Proxy.newProxyInstance(
        SelfCareRetrofitService.class.getClassLoader(), new Class<?>[] {SelfCareRetrofitService.class},
        (proxy, method, args) -> {
          assertEquals("getAccount", method.getName());
          // defer moves the counting and the polling to subscription time, so each new read of the
          // same Observable counts once and takes the next answer.
          return Observable.defer(() -> {
            calls[0]++;
            return Observable.just(left.poll());
          });
        });
    // single() fails unless exactly one account is emitted, so extra emissions from the repeated
    // read would also fail the test.
    Account shown = new AccountRefreshFetcher(repository).call(new Gson().fromJson("{}", com.p4.p2p.api.onboarding.checkpoints.Account.class)).toBlocking().single();
    assertEquals(expectedStatus, shown.getPaymentCard().getStatus());
    return calls[0];
  }

  @Test
  public void aCompleteCardIsShownAfterOneReadAndAnIncompleteOneIsReadOnceMore() {
    assertEquals(1, callsUntilShown("COMPLETE", account("COMPLETE")));
    assertEquals(2, callsUntilShown("COMPLETE", account("INCOMPLETE"), account("COMPLETE")));
    // the second read is shown whatever its status: no third read
    assertEquals(2, callsUntilShown("INCOMPLETE", account("INCOMPLETE"), account("INCOMPLETE")));
  }
}
