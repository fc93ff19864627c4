/*
 * Tests CurrentOfferPresenterImpl alone, wired by hand with the fetched configuration, MnpRules
 * prefs, a recording navigator and a Recorder view. A submit while the picker is not showing must
 * not navigate. Each row the presenter gave setPicker is then submitted by its label, which must
 * be saved as the offer type. The navigator must get the prepaid target for PREPAID and the
 * postpaid target for both POSTPAID and MIX.
 */
package com.p4.p2p.onboarding.mnp.currentoffer.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p4.p2p.navigation2.PickupTargets;
import com.p4.p2p.onboarding.mnp.MnpRules;
import com.p4.p2p.onboarding.mnp.currentoffer.OfferType;
import com.p4.p2p.run.AppRunner;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The current offer: a prepaid card leads to the prepaid intro, a subscription or a mix to the postpaid mode. */
@RunWith(AppRunner.class)
public class CurrentOfferRulesTest {

  @Test
  public void eachOfferRowLeadsToItsNextScreen() throws Exception {
    CurrentOfferPresenterImpl presenter = new CurrentOfferPresenterImpl();
    presenter.configuration = MnpRules.configuration();
    UserDataPrefs prefs = MnpRules.prefs();
    presenter.onboardingPersistence = prefs;
    MnpRules.Navigator navigator = new MnpRules.Navigator();
    presenter.screenNavigator = navigator;
    MnpRules.Recorder view = new MnpRules.Recorder();
    presenter.attachView(view.view(CurrentOfferView.class), false);
    presenter.onViewCreated();

    view.answers.put("getSelectedValue", "PREPAID");
    // isPickerShowing has no answer yet, so the Recorder returns false for it.
    presenter.submitOffer(); // nothing chosen: the picker fails validation
    assertTrue(navigator.actions.isEmpty());

    view.answers.put("isPickerShowing", true);
    List<String> labels = new ArrayList<>();
    // setPicker's third argument holds the rows as pairs whose second member is the row id;
    // OfferType.Lookup.fromId turns that id into the offer and its label.
    for (Object row : (List<?>) view.last.get("setPicker")[2]) {
      String label = OfferType.Lookup.fromId((Integer) ((Pair<?, ?>) row).getSecond()).getLabel();
      labels.add(label);
      view.answers.put("getSelectedValue", label);
      presenter.submitOffer();
      // Checked after each submit, so each label in turn must reach the prefs.
      assertEquals(label, prefs.getMnpOfferType());
    }
    assertEquals(List.of("PREPAID", "POSTPAID", "MIX"), labels);
    // List equality checks both which targets were requested and in what order, one per row.
    assertEquals(List.of(PickupTargets.INSTANCE.getPrepaidTarget(), PickupTargets.INSTANCE.getPostpaidTarget(),
        PickupTargets.INSTANCE.getPostpaidTarget()), navigator.actions);
  }
}
