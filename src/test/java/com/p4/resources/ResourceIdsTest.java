/*
 * Keeps the numeric ids held in ResourceIds in line with the generated resource table by asking
 * Resources for the entry name behind each number. The last check pins one of them to the exact
 * R.id value.
 */
package com.p4.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ids that the code names by number are the ones the resource table gives those names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

  @Test
  public void hardCodedIdsNameTheirViews() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // getResourceEntryName throws Resources.NotFoundException for an id the table lacks, so a
    // stale number also fails here.
    assertEquals("amountTextView", resources.getResourceEntryName(ResourceIds.amountTextView));
    assertEquals("dateTextView", resources.getResourceEntryName(ResourceIds.dateTextView));
    assertEquals("titleTextView", resources.getResourceEntryName(ResourceIds.titleTextView));
    assertEquals(R.id.amountTextView, ResourceIds.amountTextView);
  }
}
