package com.p4.p2p.onboarding.registrationmanually

import android.view.View

/**
 * Click Listener implementation which opens the Rodo policy.
 */
internal class RodoLinkClickListener(private val fragment: RegistrationManuallyFragment) : View.OnClickListener {

    /**
     * Delegates to the presenter, which opens the link stored under URL_APP_RODO.
     */
    override fun onClick(view: View?) {
        fragment.presenter.openRodoPolicy()
    }

}
