/*
 * Defines what the processing screen shows and emits: cancel clicks, cancel availability, button
 * texts, progress, map marker, location and errors.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter

import com.google.android.gms.common.api.Status
import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.utils.AnimatorList
import rx.Observable

interface UberProcessingView : BaseView, MessageSink {

    /**
     * Read on each cancel click: true makes the presenter request a ride, while false, or no
     * attached view, resumes ride-status polling.
     */
    val isCancelAvailable: Boolean

    val cancelClicks: Observable<Void>?

    val locationProvider: AnimatorList

    fun setProgressVisible(visible: Boolean)

    fun setTitle(title: String)

    fun setSubtitle(subtitle: String)

    fun setMainButtonText(title: String)

    fun setCancelButtonText(cancelling: String)

    fun setRetryButtonText(retry: String)

    fun showLoading()

    fun showRideMarker(latitude: Double, longitude: Double, bearing: Float, animate: Boolean)

    fun showResolution(status : Status)

    fun showError(message: String)

    fun showLocation(latitude: Double, longitude: Double)

}
