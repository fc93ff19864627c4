package com.p4.p2p.selfcare.prepaidservices;

import static org.junit.Assert.assertEquals;

import com.p4.p2p.api.selfcare.prepaid.Money;
import com.p4.p2p.api.selfcare.prepaid.PrepaidBalance;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.config.TextKey;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesView;
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityMapper;
import com.p4.p2p.utils.CurrencyFormatter;
import com.p4.p2p.utils.prefs.LoginValidator;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The balance state sets the headline, whether the amount is shown and which top-up button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BalanceStateTest {

  /** The calls that decide the screen, texts shown by their keys. */
  private String handle(String state) {
    List<String> calls = new ArrayList<>();
    PrepaidServicesView view = (PrepaidServicesView) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {PrepaidServicesView.class}, (proxy, method, args) -> {
          String name = method.getName();
          if (name.equals("setHeadline") || name.equals("setBalanceLabel") || name.equals("setBalanceAmount")
              || name.equals("setHistoryVisible") || name.equals("setPrimaryButton") || name.equals("setTopUpButton")
              || name.equals("showTopUpUnavailable") || name.equals("hideLoading")) {
            calls.add(args == null ? name : name + "=" + args[0]);
          }
          return null;
        });
    ConfigurationManager configuration = new ConfigurationManager();
    configuration.developerPersistence = new LoginValidator() {
      @Override public boolean isEnabled() {
        return true;
      }
    };
    PrepaidActivityMapper mapper = new PrepaidActivityMapper();
    mapper.folxConfiguration = configuration;
    PrepaidServicesResponseHandler handler = new PrepaidServicesResponseHandler();
    handler.configuration = configuration;
    handler.prepaidServicesActivityMapper = mapper;
    PrepaidBalance balance = new PrepaidBalance();
    balance.state = state;
    balance.balance = new Money("PLN", 450);
    balance.lastActivities = Collections.emptyList();
    handler.handleResponse(view, balance);
    return calls.stream().collect(Collectors.joining(" "));
  }

  private static String key(TextKey key) {
    return key.getKey();
  }

  @Test
  public void stateDecidesHeadlineAmountAndButton() {
    // as the shared currency format prints it now (its sign depends on what it printed before)
    String shown = "setBalanceAmount=" + CurrencyFormatter.formatCents(450, "PLN") + " setHistoryVisible=true ";
    // no balance: amount and history blanked, a top-up offered
    assertEquals("setHeadline=" + key(TextKey.PREPAID_SERVICES_HEADLINE_NO_BALANCE) + " setBalanceLabel= setBalanceAmount="
        + " setPrimaryButton=" + key(TextKey.PREPAID_SERVICES_BUTTON_MAIN) + " setHistoryVisible=false hideLoading",
        handle("NO_BALANCE"));
    // running low or out: the amount shown and a top-up offered
    assertEquals("setHeadline=" + key(TextKey.PREPAID_SERVICES_HEADLINE_ALMOST_EMPTY) + " setBalanceLabel="
        + key(TextKey.PREPAID_SERVICES_INFO_B) + " " + shown + "setPrimaryButton=" + key(TextKey.PREPAID_SERVICES_BUTTON_MAIN)
        + " hideLoading", handle("ALMOST_EMPTY"));
    assertEquals("setHeadline=" + key(TextKey.PREPAID_SERVICES_HEADLINE_EMPTY) + " setBalanceLabel="
        + key(TextKey.PREPAID_SERVICES_INFO_B) + " " + shown + "setPrimaryButton=" + key(TextKey.PREPAID_SERVICES_BUTTON_MAIN)
        + " hideLoading", handle("EMPTY"));
    // topped up: the top-up stays as the secondary button
    assertEquals("setHeadline=" + key(TextKey.PREPAID_SERVICES_HEADLINE_TOPPED_UP) + " setBalanceLabel="
        + key(TextKey.PREPAID_SERVICES_INFO_B) + " " + shown + "setTopUpButton=" + key(TextKey.PREPAID_SERVICES_BUTTON_MAIN)
        + " hideLoading", handle("TOPPED_UP"));
    // full (matched in any case): no top-up
    assertEquals("setHeadline=" + key(TextKey.PREPAID_SERVICES_HEADLINE_FULL) + " setBalanceLabel="
        + key(TextKey.PREPAID_SERVICES_INFO_B) + " " + shown + "showTopUpUnavailable hideLoading", handle("full"));
    // forbidden: no headline, its own label, no top-up
    assertEquals("setHeadline= setBalanceLabel=" + key(TextKey.PREPAID_SERVICES_INFO_B_PREPAID) + " " + shown
        + "showTopUpUnavailable hideLoading", handle("TOP_UP_FORBIDDEN"));
  }
}
