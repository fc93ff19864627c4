/*
 * Forwards clicks on the picker screen's main button to the fragment's presenter, which validates
 * and saves the choice.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker

import android.view.View

internal class MainButtonClickListener(
        private val fragment: MnpNotificationSelectionPickerFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.onMainButtonClicked()
    }

}
