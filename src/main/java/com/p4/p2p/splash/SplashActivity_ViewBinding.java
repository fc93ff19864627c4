/*
 * Binds five required views of the splash activity into its fields and clears them on unbind. The
 * views are a ViewAnimator, the logo image, a progress bar, the fragment_content container and the
 * stub_include_fail ViewStub. If an id is missing from the source view, or its view has a
 * different type, the lookup fails with an exception that names the field. The source must
 * therefore be the inflated splash layout.
 */
package com.p4.p2p.splash;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.viewAnimator = Utils.findRequiredViewAsType(source,
        R.id.splash_view_animator, "field 'viewAnimator'", ViewAnimator.class);
    target.logoImageView = Utils.findRequiredViewAsType(source,
        R.id.splash_logo, "field 'logoImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source,
        R.id.splash_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source,
        R.id.fragment_content, "field 'fragmentContent'", ViewGroup.class);
    // The field holds the ViewStub itself. Once an Android ViewStub is inflated it removes itself
    // from the hierarchy, so this reference no longer points at the view on screen.
    target.stubIncludeFail = Utils.findRequiredViewAsType(source,
        R.id.stub_include_fail, "field 'stubIncludeFail'", ViewStub.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewAnimator = null;
    target.logoImageView = null;
    target.progressBar = null;
    target.fragmentContent = null;
    target.stubIncludeFail = null;
  }
}
