/*
 * Runs the two-code dialing flow behind FailUssdPresenter. Each dial request is tagged with
 * request code 1591 or 1592. If the call permission is already held, the request goes straight to
 * the granted path; otherwise the view prompts. Both permission callbacks log the outcome to
 * analytics and map the request code back to its code string.
 */
package com.p4.p2p.failussd.injection

import android.net.Uri
import com.p4.p2p.a.AnalyticsTracker.ClickEvent
import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.PermissionChecker

class FailUssdPresenterImpl : BasePresenter<FailUssdView>(), FailUssdPresenter {

    lateinit var permissionChecker: PermissionChecker

    // 1591 is the request code of the first USSD code, 1592 the one of the second
    private fun dialUssd(requestCode: Int) {
        // The request code travels through the prompt, so the later permission callback knows
        // which of the two codes to use.
        if (permissionChecker.hasCallPermission()) {
            onPermissionGranted(requestCode)
        } else {
            view?.showUssdPrompt(requestCode)
        }
    }

    override fun dialSecondUssd() = dialUssd(1592)
    override fun dialFirstUssd() = dialUssd(1591)

    override fun getScreenEvent() = Screen.FAIL_USSD

    override fun onPermissionResult(requestCode: Int, neverAskAgain: Boolean) {
        analytics.trackClick(ClickEvent.CALL_PERMISSION_REJECTED)
        // A refusal still uses the code, but through dialCode instead of callCode. A request code
        // other than 1591 or 1592 only records the analytics event.
        when (requestCode) {
            1591 -> view?.dialCode(firstUssdCode)
            1592 -> view?.dialCode(secondUssdCode)
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        analytics.trackClick(ClickEvent.CALL_PERMISSION_GRANTED)
        when (requestCode) {
            1591 -> view?.callCode(firstUssdCode)
            1592 -> view?.callCode(secondUssdCode)
        }
    }

    override fun onViewCreated() {
    }

    companion object {
        /**
         * Uri.encode turns # into %23, so the stored strings are *100%23 and *110%23.
         */
        private val firstUssdCode = "*100${Uri.encode("#")}"
        private val secondUssdCode = "*110${Uri.encode("#")}"
    }
}
