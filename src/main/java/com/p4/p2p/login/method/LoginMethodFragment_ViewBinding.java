/*
 * Binds the login-method screen's views to its fragment: two text views, the Facebook, Google and
 * email buttons, and a progress bar for each of the Facebook and Google buttons. The base toolbar
 * binding receives the same target and view first, and unbind clears this screen's fields before
 * it releases the base binding.
 */
package com.p4.p2p.login.method;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class LoginMethodFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private LoginMethodFragment target;

  public LoginMethodFragment_ViewBinding(LoginMethodFragment target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails with an exception
    // naming the field, so the layout must contain all seven views.
    target.bigTextView = Utils.findRequiredViewAsType(source, R.id.login_method_text_big, "field 'bigTextView'", TextView.class);
    target.smallTextView = Utils.findRequiredViewAsType(source, R.id.login_method_text_small, "field 'smallTextView'", TextView.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.login_method_facebook_button, "field 'facebookButton'", Button.class);
    target.facebookProgress = Utils.findRequiredViewAsType(source, R.id.login_method_facebook_progress, "field 'facebookProgress'", MaterialProgressBar.class);
    target.googleButton = Utils.findRequiredViewAsType(source, R.id.login_method_google_button, "field 'googleButton'", Button.class);
    target.googleProgress = Utils.findRequiredViewAsType(source, R.id.login_method_google_progress, "field 'googleProgress'", MaterialProgressBar.class);
    target.emailButton = Utils.findRequiredViewAsType(source, R.id.login_method_email_button, "field 'emailButton'", Button.class);
  }

  @Override
  public void unbind() {
    LoginMethodFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigTextView = null;
    target.smallTextView = null;
    target.facebookButton = null;
    target.facebookProgress = null;
    target.googleButton = null;
    target.googleProgress = null;
    target.emailButton = null;

    // Releases the base binding only after this screen's seven fields are nulled.
    super.unbind();
  }
}
