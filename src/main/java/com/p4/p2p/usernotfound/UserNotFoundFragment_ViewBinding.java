/*
 * Binds the headline, the info text and the two buttons of a UserNotFoundFragment to views in its
 * layout, and clears them again in unbind, which can succeed only once.
 */
package com.p4.p2p.usernotfound;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;

public final class UserNotFoundFragment_ViewBinding implements Unbinder {
  private UserNotFoundFragment target;

  public UserNotFoundFragment_ViewBinding(UserNotFoundFragment target, View source) {
    this.target = target;

    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.user_not_found_headline_text_view, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.user_not_found_info_text_view, "field 'infoTextView'", TextView.class);
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.user_not_found_button_main, "field 'mainButton'", Button.class);
    // The secondary button comes from the id user_not_found_button_text, but it must still be a
    // Button, or the lookup throws.
    target.secondaryButton = Utils.findRequiredViewAsType(source, R.id.user_not_found_button_text, "field 'secondaryButton'", Button.class);
  }

  @Override
  public void unbind() {
    UserNotFoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the null check above.
    this.target = null;

    target.headlineTextView = null;
    target.infoTextView = null;
    target.mainButton = null;
    target.secondaryButton = null;
  }
}
