/*
 * On click, dismisses any snackbar the sheet is showing, then reports acceptance to the presenter.
 */
package com.p4.p2p.onboarding.mnptechnicalbreakpopup

import android.view.View

internal class BreakPopupMainButtonListener(private val sheet: MnpTechnicalBreakPopupFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        sheet.snackbar?.dismiss()
        sheet.presenter.onAccepted()
    }

}
