package com.p4.p2p.run;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: the device the app runs on has Google Play services. Robolectric's device has no
 * signed Play services package, so the availability check answers for the device.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

  @Implementation
  protected int isGooglePlayServicesAvailable(Context context) {
    return ConnectionResult.SUCCESS;
  }

  @Implementation
  protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
    return ConnectionResult.SUCCESS;
  }
}
