/*
 * Forwards a click on the microphone screen's main button to the presenter's navigateNext.
 */
package com.p4.p2p.onboarding.microphonerequest

import android.view.View

class MainButtonClickListener(private val fragment : MicrophoneRequestFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.navigateNext()
    }
}
