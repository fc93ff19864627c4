/*
 * Binds the manual-login form to its fragment: email and password inputs, the progress login
 * button, and the reset-password and no-account buttons, on top of whatever the base toolbar
 * binding handles.
 */
package com.p4.p2p.login;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.BaseToolbarFragment_ViewBinding;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class LoginManuallyFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private LoginManuallyFragment target;

  public LoginManuallyFragment_ViewBinding(LoginManuallyFragment target, View source) {
    // The base binding receives the same target and view before this screen's own fields are
    // bound.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception
    // naming the field, so the layout must hold all five.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.login_manually_email_text_input, "field 'emailEditText'", MaterialEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.login_manually_password_text_input, "field 'passwordEditText'", MaterialEditText.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_manually_button, "field 'loginButton'", ProgressButton.class);
    target.resetPasswordButton = Utils.findRequiredViewAsType(source, R.id.login_manually_reset_password, "field 'resetPasswordButton'", Button.class);
    target.dontHaveAccountButton = Utils.findRequiredViewAsType(source, R.id.login_manually_dont_have_account, "field 'dontHaveAccountButton'", Button.class);
  }

  @Override
  public void unbind() {
    LoginManuallyFragment target = this.target;
    // Unbinding twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.loginButton = null;
    target.resetPasswordButton = null;
    target.dontHaveAccountButton = null;

    // The base binding is released last, after this screen's fields are cleared, reversing the
    // constructor's order.
    super.unbind();
  }
}
