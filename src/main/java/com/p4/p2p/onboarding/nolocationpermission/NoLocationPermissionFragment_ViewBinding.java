/*
 * Binds the three views of the no-location-permission screen to fields of
 * NoLocationPermissionFragment after the base toolbar binding runs. unbind nulls those fields
 * again before handing over to the base unbind. The fragment is kept in target between the two
 * calls.
 */
package com.p4.p2p.onboarding.nolocationpermission;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

public final class NoLocationPermissionFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private NoLocationPermissionFragment target;

  public NoLocationPermissionFragment_ViewBinding(NoLocationPermissionFragment target, View source) {
    super(target, source);

    this.target = target;

    // A lookup throws if the id is absent from source or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.textBigTextView = Utils.findRequiredViewAsType(source, R.id.no_location_permission_text_big, "field 'textBigTextView'", TextView.class);
    target.textSmallTextView = Utils.findRequiredViewAsType(source, R.id.no_location_permission_text_small, "field 'textSmallTextView'", TextView.class);
    target.goToSettings = Utils.findRequiredViewAsType(source, R.id.no_location_permission_go_to_settings_button, "field 'goToSettings'", Button.class);
  }

  @Override
  public void unbind() {
    NoLocationPermissionFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBigTextView = null;
    target.textSmallTextView = null;
    target.goToSettings = null;

    super.unbind();
  }
}
