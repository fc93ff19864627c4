/*
 * Looks up the calling activity's ten views by id in a root view and stores them in the activity's
 * fields. They are the avatar, the name, two status texts, two CallButtons for starting and ending
 * a call, the speaker toggle with its label and container, and a dialog content group. unbind
 * drops the activity reference and nulls those fields. It is meant to run once after the
 * constructor and throws on a second call.
 */
package com.p4.p2p.onboarding.uber.ubercalling;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p4.resources.R;
import com.p4.p2p.onboarding.uber.ubercalling.widget.CallButton;

public final class UberCallingActivity_ViewBinding implements Unbinder {
    private UberCallingActivity target;

    public UberCallingActivity_ViewBinding(UberCallingActivity target, View source) {
        this.target = target;

        // The constructor throws at the first id that is missing or has another view type; fields
        // above that line are already set and those below are not.
        target.avatarImage = Utils.findRequiredViewAsType(source, R.id.uber_calling_avatar, "field 'avatarImage'", ImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.uber_calling_name, "field 'nameText'", TextView.class);
        target.speakerContentViewGroup = Utils.findRequiredViewAsType(source, R.id.uber_calling_speaker_content, "field 'speakerContentViewGroup'", ViewGroup.class);
        target.callingStatusATextView = Utils.findRequiredViewAsType(source, R.id.uber_calling_status_a, "field 'callingStatusATextView'", TextView.class);
        target.callingStatusBTextView = Utils.findRequiredViewAsType(source, R.id.uber_calling_status_b, "field 'callingStatusBTextView'", TextView.class);
        target.endCallButton = Utils.findRequiredViewAsType(source, R.id.uber_calling_end_call_button, "field 'endCallButton'", CallButton.class);
        target.startCallButton = Utils.findRequiredViewAsType(source, R.id.uber_calling_start_call_button, "field 'startCallButton'", CallButton.class);
        target.speakerToggleButton = Utils.findRequiredViewAsType(source, R.id.uber_calling_speaker_toggle, "field 'speakerToggleButton'", ImageView.class);
        target.speakerText = Utils.findRequiredViewAsType(source, R.id.uber_calling_speaker_text, "field 'speakerText'", TextView.class);
        // Unlike the other ids, dialog_content has no screen prefix, but the layout passed as
        // source still has to contain a view with that id.
        target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // A local copy is kept because this.target is cleared before the view fields are nulled.
        UberCallingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.avatarImage = null;
        target.nameText = null;
        target.speakerContentViewGroup = null;
        target.callingStatusATextView = null;
        target.callingStatusBTextView = null;
        target.endCallButton = null;
        target.startCallButton = null;
        target.speakerToggleButton = null;
        target.speakerText = null;
        target.dialogContent = null;
    }
}
