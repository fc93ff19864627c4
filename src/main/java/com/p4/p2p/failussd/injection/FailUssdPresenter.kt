/*
 * Declares what the screen's presenter must do: dial either of two codes and react to the call
 * permission being granted or refused.
 */
package com.p4.p2p.failussd.injection

import com.p4.p2p.presenter.PresenterContract

interface FailUssdPresenter : PresenterContract<FailUssdView> {

    fun dialSecondUssd()
    fun dialFirstUssd()
    fun onPermissionResult(requestCode: Int, neverAskAgain: Boolean)
    fun onPermissionGranted(requestCode: Int)
}
