/*
 * The constructor looks up each view in source by id and casts it; ButterKnife throws at once if a
 * view is missing or has another type. unbind() may run only once per binding, since it first
 * checks and then nulls target.
 */
package com.p4.p2p.splash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

/**
 * Binds the four views of the inflated fail layout (include_fail) to SplashActivity.DynamicFailView
 * and clears them in unbind().
 */
public final class SplashActivity$DynamicFailView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  private SplashActivity.DynamicFailView target;

  public SplashActivity$DynamicFailView_ViewBinding(SplashActivity.DynamicFailView target, View source) {
    this.target = target;

    target.failHeadlineTextView = Utils.findRequiredViewAsType(source,
        R.id.fail_headline_text_view, "field 'failHeadlineTextView'", TextView.class);
    target.failInfoTextView = Utils.findRequiredViewAsType(source,
        R.id.fail_info_text_view, "field 'failInfoTextView'", TextView.class);
    target.refreshButton = Utils.findRequiredViewAsType(source,
        R.id.fail_refresh_button, "field 'refreshButton'", Button.class);
    target.offlineButton = Utils.findRequiredViewAsType(source,
        R.id.fail_offline_button, "field 'offlineButton'", Button.class);
  }

  @Override
  public void unbind() {
    SplashActivity.DynamicFailView target = this.target;
    // A second unbind() fails loudly rather than nulling fields a second time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.failHeadlineTextView = null;
    target.failInfoTextView = null;
    target.refreshButton = null;
    target.offlineButton = null;
  }
}
