/*
 * Connects a BaseSuccessFragment's five view fields to views found in an inflated layout, then
 * releases them again. The constructor looks up each id under the source view with ButterKnife and
 * assigns the typed result to the target. Unbind clears every field and the stored target, so the
 * fragment no longer holds the views.
 */
package com.p4.p2p.success.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;

public class BaseSuccessFragment_ViewBinding implements Unbinder {
  private BaseSuccessFragment target;

  public BaseSuccessFragment_ViewBinding(BaseSuccessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the class given.
    // The quoted text names the field in that error message.
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.success_viewanimator, "field 'viewAnimator'", MorphingViewAnimator.class);
    target.successTextBig = Utils.findRequiredViewAsType(source, R.id.success_text_big, "field 'successTextBig'", TextView.class);
    target.successIcon = Utils.findRequiredViewAsType(source, R.id.success_icon, "field 'successIcon'", ImageView.class);
    target.successTextBigAnimate = Utils.findRequiredViewAsType(source, R.id.success_text_big_animate, "field 'successTextBigAnimate'", TextView.class);
    target.successIconAnimate = Utils.findRequiredViewAsType(source, R.id.success_icon_animate, "field 'successIconAnimate'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseSuccessFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAnimator = null;
    target.successTextBig = null;
    target.successIcon = null;
    target.successTextBigAnimate = null;
    target.successIconAnimate = null;
  }
}
