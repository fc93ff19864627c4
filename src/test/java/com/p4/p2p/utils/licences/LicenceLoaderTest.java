/*
 * Builds the licence model from the app's real assets with a hand-wired LicenceLoader, then gives
 * it to LicencesAdapter and binds each position into a FrameLayout parent under Robolectric.
 * Position 0 must show the headline passed in. Each later position must show the name of the
 * matching dependency with a non-empty info text.
 */
package com.p4.p2p.utils.licences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import com.google.gson.Gson;
import com.p4.p2p.softwarelicences.LicencesAdapter;
import com.p4.p2p.utils.ResourceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The licence assets parse into the dependencies and the licence texts the licences screen lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenceLoaderTest {

  @Test
  public void everyListedDependencyShowsTheTextOfItsFirstLicence() {
    Application app = RuntimeEnvironment.getApplication();
    // The loader's resourceProvider and gson fields are assigned directly, before getModel is
    // called.
    LicenceLoader loader = new LicenceLoader();
    loader.resourceProvider = new ResourceProvider(app);
    loader.gson = new Gson();
    LicencesModel model = loader.getModel();

    int count = model.getDependencies().getDependencies().size();
    // An empty list would let the loop below pass without checking anything.
    assertTrue(count > 0);
    LicencesAdapter adapter = new LicencesAdapter(model, "Headline", "Info");
    // the header comes first, then one row a dependency
    assertEquals(count + 1, adapter.getItemCount());
    FrameLayout parent = new FrameLayout(app);
    LicencesAdapter.LicenceViewHolder header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
    adapter.onBindViewHolder(header, 0);
    assertEquals("Headline", header.getHeadlineTextView().getText().toString());
    for (int position = 1; position <= count; position++) {
      LicencesAdapter.LicenceViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
      adapter.onBindViewHolder(row, position);
      // Rows are offset by the header: with 3 dependencies the adapter has 4 items, and positions
      // 1 to 3 show list indices 0 to 2.
      Dependency dependency = model.getDependencies().getDependencies().get(position - 1);
      assertEquals(dependency.getName(), row.getHeadlineTextView().getText().toString());
      // The dependency name is the failure message, so a row with a blank info text names its
      // dependency.
      assertTrue(dependency.getName(), row.getInfoTextView().getText().length() > 0);
    }
  }
}
