/*
 * Binds the reset-password email fragment's views for ButterKnife. The constructor looks up eight
 * views by resource id in the given root View and stores each one in a fragment field. unbind()
 * later sets those same fields back to null. findRequiredViewAsType throws if a view is missing or
 * of the wrong class, so a layout without one of these ids fails when binding rather than at first
 * use.
 */
package com.p4.p2p.onboarding.resetpasswordprovideemail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.common.widget.MorphingViewAnimator;
import com.p4.p2p.common.widget.ProgressButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ResetPasswordProvideEmailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() knows which fragment to clear. It is set to null there, which marks this
   * binding as used up.
   */
  private ResetPasswordProvideEmailFragment target;

  public ResetPasswordProvideEmailFragment_ViewBinding(ResetPasswordProvideEmailFragment target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the id is missing from source, or
    // the view cannot be cast to MorphingViewAnimator.
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.reset_password_provide_email_view_animator, "field 'viewAnimator'", MorphingViewAnimator.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.reset_password_provide_email_close, "field 'closeButton'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.reset_password_provide_email_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.reset_password_provide_email_info_text_view, "field 'infoTextView'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.reset_password_provide_email_text_input, "field 'emailEditText'", MaterialEditText.class);
    target.progressButton = Utils.findRequiredViewAsType(source, R.id.reset_password_provide_email_send_email, "field 'progressButton'", ProgressButton.class);
    target.dismissButton = Utils.findRequiredViewAsType(source, R.id.reset_password_provide_email_dont_send, "field 'dismissButton'", Button.class);
    target.successTextView = Utils.findRequiredViewAsType(source, R.id.reset_password_provide_email_success_text, "field 'successTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordProvideEmailFragment target = this.target;
    // A second unbind() call finds target already null and throws here. Clearing this.target
    // before the fields makes that check hold even though the fields are cleared afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so a new binding must be added to both
    // lists, or its view stays referenced after unbind.
    target.viewAnimator = null;
    target.closeButton = null;
    target.headlineTextView = null;
    target.infoTextView = null;
    target.emailEditText = null;
    target.progressButton = null;
    target.dismissButton = null;
    target.successTextView = null;
  }
}
