/*
 * Declares the screen's user actions: leaving always, leaving only once audio permission exists,
 * and opening settings.
 */
package com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection

import com.p4.p2p.presenter.PresenterContract

interface NoMicPermissionPresenter : PresenterContract<NoMicPermissionView> {

    fun dismiss()
    fun dismissIfPermissionGranted()
    fun onOpenSettingsClicked()
}
