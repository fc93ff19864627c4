/*
 * Binds MainFragment's feedback button, view pager, second and third morphing buttons, page
 * indicator and touch extender view under a given root, after the base toolbar binding has done
 * its own lookups. Unbind clears these six fields and only then calls the base unbind, and a
 * second call throws before it reaches the base class.
 */
package com.p4.p2p.selfcare.main;

import android.view.View;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.TwoIconsButton;
import com.p4.p2p.common.widget.mainscreen.FixedCirclePageIndicator;
import com.p4.p2p.common.widget.mainscreen.MainScreenViewPager;
import com.p4.p2p.common.widget.mainscreen.MorphingButton;

public final class MainFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private MainFragment fragment;

  public MainFragment_ViewBinding(MainFragment fragment, View source) {
    // The base binding runs first, so a view it needs that is missing fails before any of this
    // class's lookups run.
    super(fragment, source);
    this.fragment = fragment;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or the view
    // has another type.
    fragment.feedbackButton = Utils.findRequiredViewAsType(source, R.id.main_feedback_button, "field 'feedbackButton'", TwoIconsButton.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'viewPager'", MainScreenViewPager.class);
    fragment.secondButton = Utils.findRequiredViewAsType(source, R.id.main_button_second, "field 'secondButton'", MorphingButton.class);
    fragment.thirdButton = Utils.findRequiredViewAsType(source, R.id.main_button_third, "field 'thirdButton'", MorphingButton.class);
    fragment.pageIndicator = Utils.findRequiredViewAsType(source, R.id.main_page_indicator, "field 'pageIndicator'", FixedCirclePageIndicator.class);
    // Plain findRequiredView: the field stays a View, so only the presence of the id is checked,
    // not its type.
    fragment.touchExtenderView = Utils.findRequiredView(source, R.id.main_touch_extender_view, "field 'touchExtenderView'");
  }

  @Override
  public void unbind() {
    MainFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.feedbackButton = null;
    fragment.viewPager = null;
    fragment.secondButton = null;
    fragment.thirdButton = null;
    fragment.pageIndicator = null;
    fragment.touchExtenderView = null;

    // Base fields are cleared last; since the guard above throws on a repeat call, this path
    // reaches the base unbind at most once.
    super.unbind();
  }
}
