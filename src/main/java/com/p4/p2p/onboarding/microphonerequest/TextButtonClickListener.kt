/*
 * Forwards a click on the microphone screen's text button to the presenter's navigateAlternative,
 * which sends the skip extra.
 */
package com.p4.p2p.onboarding.microphonerequest

import android.view.View

class TextButtonClickListener(private val fragment: MicrophoneRequestFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.navigateAlternative()
    }
}
