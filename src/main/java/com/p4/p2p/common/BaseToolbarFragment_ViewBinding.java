/*
 * Binds a BaseToolbarFragment's toolbar and its title view by id and nulls both again on unbind,
 * which throws if called a second time.
 */
package com.p4.p2p.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

/**
 * Not final, so it can be subclassed.
 */
public class BaseToolbarFragment_ViewBinding implements Unbinder {
  /**
   * Raw type: no generic parameter of BaseToolbarFragment is needed to reach its view fields.
   */
  private BaseToolbarFragment fragment;

  public BaseToolbarFragment_ViewBinding(BaseToolbarFragment fragment, View view) {
    this.fragment = fragment;

    fragment.toolbar = Utils.findRequiredViewAsType(view, R.id.fragment_toolbar, "field 'toolbar'", Toolbar.class);
    fragment.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.fragment_toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseToolbarFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.fragment = null;

    fragment.toolbar = null;
    fragment.toolbarTitle = null;
  }
}
