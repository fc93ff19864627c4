/*
 * Replaces the presenter's clock, scheduler and repository with in-test versions that write into
 * fields, so a lock and its renewal can be traced without real time. The clock always reads 1,000
 * ms, the scheduler keeps one pending action with its time, and the repository records each locked
 * number and answers a 600 s reservation period. Invoking the stored action by hand takes the
 * place of waiting out the delay.
 */
package com.p4.p2p.onboarding.msisdnnew.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.Gson;
import com.p4.p2p.api.onboarding.checkpoints.Account;
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.utils.Clock;
import com.p4.p2p.utils.Scheduler;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import rx.Observable;

/** The rule: a lock is renewed at 90 % of the reservation period, and again after each renewal. */
@RunWith(AppRunner.class)
public class MsisdnNewPresenterTest {

  /**
   * -1 means nothing is scheduled; cancel puts it back.
   */
  private long scheduledAt = -1;
  private Function0<Unit> scheduled;
  private final List<String> locked = new ArrayList<>();
  /**
   * -1 means no request, which is what hasMsisdnRequest checks.
   */
  private long requestId = -1;

  @Test
  public void aLockIsRenewedBeforeTheReservationEnds() {
    MsisdnNewPresenter presenter = new MsisdnNewPresenter();
    presenter.timeUtil = new Clock() {
      @Override public long currentUptimeMillis() { return 1_000; }
    };
    presenter.actionScheduler = new Scheduler() {
      @Override public void runAfterDelay(long time, Function0<Unit> action) { scheduledAt = time; scheduled = action; }
      @Override public void cancel() { scheduledAt = -1; scheduled = null; }
    };
    presenter.msisdnNewRepository = new Repository();

    presenter.lockNumber("500123456");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("500123456"), locked);
    // 90 % of 600 s is 540 s = 540,000 ms, added to the clock's 1,000 ms, so the renewal is due at
    // 541,000.
    assertEquals(1_000 + 540_000, scheduledAt);
    // The presenter also stores the renewal time as the request id.
    assertEquals(scheduledAt, requestId);

    // at that time the number is locked again, and the renewed lock schedules the next renewal
    scheduled.invoke();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("500123456", "500123456"), locked);
    assertEquals(1_000 + 540_000, scheduledAt);
  }

  private class Repository implements MsisdnNewRepository {
    @Override public Observable<MsisdnLockResult> msisdnLock(String phoneNumber) {
      locked.add(phoneNumber);
      // The period is in seconds: 600 gives the 540,000 ms renewal above.
      return Observable.just(new Gson().fromJson("{\"account\":{},\"reservation\":{\"msisdn\":\"" + phoneNumber
          + "\",\"prefixes\":[\"500\"],\"reservationPeriod\":600}}", MsisdnLockResult.class));
    }
    @Override public Observable<MsisdnLockResult> msisdnRandom() { return null; }
    @Override public Observable<Account> msisdnOrder(String phoneNumber) { return null; }
    @Override public Observable<MsisdnLockResult> getMsisdnLockObservable() { return null; }
    @Override public Observable<MsisdnLockResult> getMsisdnRandomObservable() { return null; }
    @Override public Observable<Account> getMsisdnOrderObservable() { return null; }
    @Override public boolean hasMsisdnRequest() { return requestId != -1; }
    @Override public long getMsisdnRequestId() { return requestId; }
    @Override public void setMsisdnRequestId(long reservationTime) { requestId = reservationTime; }
    @Override public void resetMsisdnRequestId() { requestId = -1; }
    @Override public void refresh() { }
  }
}
