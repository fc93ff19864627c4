/*
 * Flips the activity's speaker flag and redraws its icon, and only then notifies the presenter,
 * which toggles the client's speakerphone.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import android.view.View

internal class ToggleSpeakerClickListener(private val activity: UberCallingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.setSpeakerOn(!activity.isSpeakerOn())
        activity.updateSpeakerIcon()
        activity.presenter.onSpeakerClicked()
    }
}
