/*
 * Binds the tutorial fragment's six views for ButterKnife. The constructor finds each view by id
 * in the root View and stores it in the fragment, and unbind() sets them back to null once; a
 * second unbind() call throws. Any missing id, or a view of the wrong class, makes the constructor
 * throw.
 */
package com.p4.p2p.onboarding.tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class TutorialFragment_ViewBinding implements Unbinder {
  private TutorialFragment target;

  public TutorialFragment_ViewBinding(TutorialFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tutorial_view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.tutorial_page_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.tutorial_start_button, "field 'startButton'", Button.class);
    target.alreadyHaveAccountButton = Utils.findRequiredViewAsType(source, R.id.tutorial_already_have_account_button, "field 'alreadyHaveAccountButton'", Button.class);
    // Uses findRequiredView with no class, so any View type fits here, because touchExtenderView
    // is stored as a plain View with no cast.
    target.touchExtenderView = Utils.findRequiredView(source, R.id.tutorial_touch_extender_view, "field 'touchExtenderView'");
    target.actionFlipper = Utils.findRequiredViewAsType(source, R.id.tutorial_action_flipper, "field 'actionFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    TutorialFragment target = this.target;
    // Guards against a second unbind() call: target is nulled on the next line, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;
    target.startButton = null;
    target.alreadyHaveAccountButton = null;
    // Must stay paired with the constructor's lookups, so that every bound view is released.
    target.touchExtenderView = null;
    target.actionFlipper = null;
  }
}
