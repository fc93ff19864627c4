/*
 * Renders a minimal account through AccountPresenter.present into a proxy AccountView and records
 * only the header calls, in order, as name and first argument. With the developer setting forced
 * on, those arguments are text keys, so each state's expected headline, info and button can be
 * compared as plain strings.
 */
package com.p4.p2p.account.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.p4.p2p.account.data.AccountView;
import com.p4.p2p.api.account.Account;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.prefs.LoginValidator;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The account header (headline and its action button) follows the account's state. */
public class AccountHeaderTest {

  /** Renders an account in the given state and returns the header calls the view got, e.g. "showHeaderRetryButton(AccountButtonMain_EmailConfirmation)". */
  private static List<String> header(String state) throws Exception {
    // Each header call renders a new configuration and presenter, so calls from one state never
    // leak into another.
    ConfigurationManager configuration = new ConfigurationManager();
    // with the developer setting on, each text shows its key
    configuration.developerPersistence = new LoginValidator() {
      @Override
      public boolean isEnabled() {
        return true;
      }
    };

    AccountPresenter renderer = new AccountPresenter();
    renderer.configuration = configuration;
    // Any date the presenter formats comes out as "day " plus the raw time, for example "day 7"
    // for prepaidActivatesAt.
    renderer.dateFormatter = new DateFormatter() {
      @Override
      public String formatDate(long time) {
        return "day " + time;
      }
    };
    List<String> calls = new ArrayList<>();
    // The proxy answers every AccountView method; calls whose names do not match the header
    // patterns are dropped.
    AccountView view = (AccountView) Proxy.newProxyInstance(AccountView.class.getClassLoader(),
        new Class<?>[] {AccountView.class}, (proxy, method, args) -> {
          if (method.getName().startsWith("setHeader") || method.getName().contains("HeaderButton")
              || method.getName().startsWith("showHeader")) {
            // A call with no parameters gets null args and is written with empty brackets; for
            // example setHeaderInfo() means the info was set with no argument.
            calls.add(method.getName() + (args == null ? "()" : "(" + args[0] + ")"));
          }
          // Methods returning primitive boolean get false, because a null would fail to unbox;
          // every other method gets null.
          return method.getReturnType() == boolean.class ? false : null;
        });
    // The e-mail is already confirmed, so only the state field differs between the cases below.
    Account account = new Gson().fromJson("{\"state\":\"" + state + "\",\"user\":{\"firstName\":\"Jan\",\"lastName\":\"K\"},"
        + "\"email\":{\"email\":\"jan@example.com\",\"isConfirmed\":true},\"authenticationProviders\":{},"
        + "\"prepaidActivatesAt\":7}", Account.class);
    renderer.present(view, account, false);
    return calls;
  }

  @Test
  public void eachStateShowsItsHeadlineAndAction() throws Exception {
    // BASE gives the plain headline and info, and hides the button.
    assertEquals("[setHeaderHeadline(AccountHeadline), setHeaderInfo(AccountInfo), hideHeaderButton()]",
        header("BASE").toString());
    // The e-mail confirmation state shows a retry button labelled
    // AccountButtonMain_EmailConfirmation.
    assertEquals("[setHeaderHeadline(AccountHeadline_EmailConfirmation), setHeaderInfo(AccountInfo_EmailConfirmation), "
        + "showHeaderRetryButton(AccountButtonMain_EmailConfirmation)]", header("EMAIL_CONFIRMATION_NEEDED").toString());
    // For these states, only the button call is checked, with contains, not the whole sequence.
    assertTrue(header("AGREEMENTS_NEEDED").toString(),
        header("AGREEMENTS_NEEDED").contains("showHeaderContinueButton(AccountButtonMain_Agreement)"));
    assertTrue(header("PAYMENT_CARD_EXPIRED").contains("showHeaderSaveButton(AccountButtonMain_PaymentCardExpired)"));
    assertTrue(header("PAYMENT_CARD_EXPIRING").contains("showHeaderButton(AccountButtonMain_PaymentCardExpiring)"));
    assertTrue(header("MSISDN_AGEING").contains("showHeaderSignInButton(AccountButtonMain_MsisdnAgeing)"));
    // a cancelled subscription or a suspended number offers no action; after ageing the headline goes too
    assertTrue(header("SUBSCRIPTION_CANCELLING").contains("hideHeaderButtonWithAction()"));
    assertTrue(header("SUSPENDED").contains("hideHeaderButtonOnClick()"));
    // Here setHeaderInfo is called without a key and the button is disabled, not hidden.
    assertEquals("[setHeaderHeadline(AccountHeadline_MsisdnPostAgeing), setHeaderInfo(), disableHeaderButton()]",
        header("MSISDN_POST_AGEING").toString());
  }
}
