/*
 * Declares the actions the picker screen forwards to its presenter: back navigation and
 * main-button clicks.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract

import com.p4.p2p.presenter.ChatTitleView

interface PickerPresenter : ChatTitleView<PickerView> {
    fun onBack()

    fun onMainButtonClicked()
}
