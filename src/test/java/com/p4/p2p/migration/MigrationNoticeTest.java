package com.p4.p2p.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.p4.p2p.navigation2.RouteHandlerPair;
import com.p4.p2p.presenter.BasePresenter;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.run.AppTest;
import com.p4.p2p.selfcare.SeededCustomer;
import com.p4.p2p.selfcare.SelfCareActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The migration notice. Its end date (2022-02-28) has passed, so the main screen no longer shows
 * it; the test then opens it as the main screen's check does when it lets the notice through.
 */
@RunWith(AppRunner.class)
public class MigrationNoticeTest extends AppTest {

  @Test
  public void noticeIsOverAndWhenShownTellsOfTheMigration() throws Exception {
    backend = BackendServer.start(18080);
    SeededCustomer.logIn(app, backend);
    assertEquals(SelfCareActivity.class, app.activity().getClass());
    assertTrue(app.fragments(), app.fragments().contains("MainFragment"));
    assertTrue(app.fragments(), !app.fragments().contains("MigrationDialogFragment"));

    // behind the date check: the navigation MainPresenterImpl.showMigrationDialog makes
    ((BasePresenter<?>) ((SelfCareActivity) app.activity()).presenter).getNavigator()
        .navigate(RouteHandlerPair.INSTANCE.getFirstHandler(), null, true);
    app.exec("idle 1000"); // the notice comes in with a transition
    assertTrue(app.fragments(), app.fragments().contains("MigrationDialogFragment"));
    assertTrue(app.texts(), app.texts().contains("We are moving to a new system"));
  }
}
