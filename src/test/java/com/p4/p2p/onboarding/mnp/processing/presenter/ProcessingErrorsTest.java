/*
 * Builds the presenter by hand with a recording navigator, an error handler that collects
 * throwables, and a repository whose fetchCase fails with whatever answer holds at call time. Each
 * onResume, followed by idling the main looper, delivers one failure; the test expects 404 and 409
 * to navigate to the MNP failure, and 500 or an IOException to the processing failure. A failing
 * refresh while the view reports it is refreshing must navigate nowhere and pass the error to the
 * handler.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.Gson;
import com.p4.p2p.api.BaseApiFailure;
import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse;
import com.p4.p2p.navigation2.FailMnpHolder;
import com.p4.p2p.navigation2.FailMnpProcessingHolder;
import com.p4.p2p.onboarding.mnp.MnpRules;
import com.p4.p2p.presenter.MessageSink;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.utils.ErrorHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import rx.Observable;

/** Following the porting: a 4xx for the case opens the MNP failure, other errors the processing failure or, on a pull to refresh, a message. */
@RunWith(AppRunner.class)
public class ProcessingErrorsTest {

  /**
   * Read inside fetchCase on every call, so setting it between calls changes the next failure.
   */
  private Throwable answer;

  /**
   * Only the HTTP status is set; the rest of the failure keeps Gson's defaults.
   */
  private static BaseApiFailure failure(int status) {
    return new Gson().fromJson("{\"status\":" + status + "}", BaseApiFailure.class);
  }

  @Test
  public void aClientErrorOpensTheMnpFailureAndOthersTheProcessingFailure() {
    ProcessingPresenterImpl presenter = new ProcessingPresenterImpl();
    MnpRules.Navigator navigator = new MnpRules.Navigator();
    presenter.screenNavigator = navigator;
    List<Throwable> messages = new ArrayList<>();
    presenter.responseErrorHandler = new ErrorHandler() {
      @Override public void showError(MessageSink view, Throwable throwable) { messages.add(throwable); }
    };
    presenter.repository = new MnpProcessingComponent() {
      @Override public Observable<CaseResponse> fetchCase() { return Observable.error(answer); }
      @Override public Observable<CaseResponse> cachedCase() { return null; }
      @Override public void refresh() { }
    };
    MnpRules.Recorder view = new MnpRules.Recorder();
    presenter.attachView(view.view(ProcessingView.class), false);

    for (Throwable error : List.of(failure(404), failure(409), failure(500), new IOException("down"))) {
      answer = error;
      presenter.onResume();
      // Running the queued main-looper work lets each failure reach the navigator before the next
      // one starts.
      shadowOf(Looper.getMainLooper()).idle();
    }
    Object mnp = FailMnpHolder.INSTANCE.getFailMnpAction();
    Object processing = FailMnpProcessingHolder.INSTANCE.getFailMnpProcessingAction();
    assertEquals(List.of(mnp, mnp, processing, processing), navigator.actions);

    // a pull to refresh that fails keeps the screen and says why
    view.answers.put("isRefreshing", true);
    answer = failure(500);
    presenter.onRefresh();
    shadowOf(Looper.getMainLooper()).idle();
    // Still four actions: the failed refresh added none.
    assertEquals(4, navigator.actions.size());
    // The handler saw only this error, so none of the four resume failures reached it.
    assertEquals(List.of(answer), messages);
  }
}
