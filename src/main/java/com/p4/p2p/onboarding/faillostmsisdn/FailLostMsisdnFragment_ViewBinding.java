/*
 * Binds three views of an inflated layout onto fields of a FailLostMsisdnFragment and clears them
 * again. The constructor looks up each view by id under source, and unbind can run once: after
 * that the fragment's fields are null.
 */
package com.p4.p2p.onboarding.faillostmsisdn;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.ProgressButton;

public final class FailLostMsisdnFragment_ViewBinding implements Unbinder {
  private FailLostMsisdnFragment target;

  public FailLostMsisdnFragment_ViewBinding(FailLostMsisdnFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.bigTextView = Utils.findRequiredViewAsType(source, R.id.fail_lost_msisdn_text_big, "field 'bigTextView'", TextView.class);
    target.smallTextView = Utils.findRequiredViewAsType(source, R.id.fail_lost_msisdn_text_small, "field 'smallTextView'", TextView.class);
    target.chooseNewNumberButton = Utils.findRequiredViewAsType(source, R.id.fail_lost_msisdn_choose_new_number_progress_button, "field 'chooseNewNumberButton'", ProgressButton.class);
  }

  @Override
  public
  void unbind() {
    FailLostMsisdnFragment target = this.target;
    // A second unbind finds target already null and throws here, so the fields are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigTextView = null;
    target.smallTextView = null;
    target.chooseNewNumberButton = null;
  }
}
