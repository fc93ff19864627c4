/*
 * Hosts the Uber processing screen: a map, an address line, a retry counter and one progress
 * button whose label and busy state the presenter drives. The fragment is injected through
 * ScreenComponent and binds its views with ButterKnife. It forwards clicks, permission results,
 * location-settings results and navigation data to the presenter. Permission results are not acted
 * on when delivered; they are parked in PermissionResultHolder and replayed in onResume.
 * Location-settings resolutions come back through onActivityResult under LOCATION_REQUEST, the
 * only request code handled there; others go to the superclass.
 */
package com.p4.p2p.onboarding.uber.uberprocessing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.BaseToolbarFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.RetryCountView
import com.p4.p2p.common.BlueberryToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.navigation2.NoDriverRoutes
import com.p4.p2p.onboarding.injection.OnboardingListener
import com.p4.p2p.onboarding.uber.uberprocessing.presenter.UberProcessingPresenter
import com.p4.p2p.onboarding.uber.uberprocessing.presenter.UberProcessingView
import com.p4.p2p.utils.AnimatorFactory
import com.p4.p2p.utils.AnimatorList
import com.p4.p2p.utils.MapViewController
import com.p4.p2p.utils.PermissionResultHolder
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

import javax.inject.Inject

import rx.Observable

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class UberProcessingFragment : BaseToolbarFragment<UberProcessingView, UberProcessingPresenter>(), UberProcessingView, OnboardingListener {

  companion object {
    /**
     * Argument key written by toBundle and read by isCancelAvailable.
     */
    private const val KEY_SHOULD_REQUEST_UBER = "UberProcessingFragment&KEY_SHOULD_REQUEST_UBER"

    /**
     * Request code for the settings resolution started in showResolution and matched in
     * onActivityResult.
     */
    private const val LOCATION_REQUEST = 1777
    /**
     * Request code used by showLoading; handlePermissionResult ignores results stored under any
     * other code.
     */
    private const val LOCATION_PERMISSION_REQUEST = 1778
  }

  /**
   * Holds the last snackbar made by showMessage so CancelClickListener can dismiss it; only this
   * class can reassign it.
   */
  internal var snackbar: Snackbar? = null
    private set

  @BindView(R.id.uber_processing_cancel_button)
  lateinit var cancelButton: ProgressButton

  @BindView(R.id.uber_processing_address_text_view)
  lateinit var addressTextView: TextView

  @BindView(R.id.uber_processing_address_container)
  lateinit var addressContainer: ViewGroup

  @BindView(R.id.uber_processing_get_location_button)
  lateinit var currentLocationButton: ImageView

  @Inject
  lateinit var mapHelper: MapViewController

  @Inject
  lateinit var animatorFactory: AnimatorFactory

  @BindView(R.id.uber_processing_retry_count)
  lateinit var retryCountView: RetryCountView

  @BindView(R.id.uber_processing_coordinator_layout)
  lateinit var coordinatorLayout: CoordinatorLayout

  @BindView(R.id.uber_processing_progress_bar)
  lateinit var progressBar: MaterialProgressBar

  @Inject
  lateinit var requestPermissionResultHolder: PermissionResultHolder

  override val toolbarStyle get() = BlueberryToolbarStyle

  override val colorMode get() = BackgroundColor.WHITE

  override fun getViewInstance() = this

  override fun initPresenter() {
    ScreenComponent[activity]
        .inject(this)
  }

  /**
   * Only a RequestBundle produces arguments; any other param, including null, yields null.
   * Example: RequestBundle(true) gives a bundle with KEY_SHOULD_REQUEST_UBER set to true.
   */
  public override fun toBundle(param: Any?): Bundle? {
    return (param as? RequestBundle)?.run {
      Bundle().apply {
        putBoolean(KEY_SHOULD_REQUEST_UBER, shouldRequestUber)
      }
    }
  }

  /**
   * Falls back to false when there are no arguments, and getBoolean also returns false when the
   * key was never written.
   */
  public override val isCancelAvailable: Boolean
    get() = arguments?.getBoolean(KEY_SHOULD_REQUEST_UBER) ?: false

  /**
   * Backed by mapHelper's map-idle stream, not by a button click.
   */
  override val cancelClicks: Observable<Void>
    get() = mapHelper.observeMapIdle()

  public override fun setTitle(text: String) {
    toolbarTitle.text = text
  }

  override fun setSubtitle(text: String) {
    addressTextView.setMarkdownText(text)
  }

  override fun setMainButtonText(text: String) {
    cancelButton.setText(text)
    // Every call attaches a new CancelClickListener, replacing the previous one.
    cancelButton.setOnClickListener(CancelClickListener(this))
  }

  /**
   * Busy state: the UI is disabled and the button shows progress. setRetryButtonText reverses
   * both.
   */
  override fun setCancelButtonText(buttonText: String) {
    disableUi()
    cancelButton.setText(buttonText)
    cancelButton.setInProgress()
  }

  override fun setRetryButtonText(buttonText: String) {
    enableUi()
    cancelButton.setText(buttonText)
    cancelButton.setIdle()
  }

  override fun getLayoutId() = R.layout.fragment_uber_processing

  public override fun setProgressVisible(visible: Boolean) {
    mapHelper.updateMyLocation(visible)
  }

  override fun showError(time: String) {

    // Both branches set the text; show() is called only when the counter is not already on screen.
    if (retryCountView.isShown) {
      retryCountView.setText(time)
    } else {
      retryCountView.setText(time)
      retryCountView.show()
    }

  }

  override fun bindViews(view: View): Unbinder {
    return ButterKnife.bind(this, view)
  }

  override fun onDestroyView() {
    // Detaches the listener so the button stops holding a CancelClickListener that points at this
    // fragment once the view is gone.
    cancelButton.setOnClickListener(null)
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Permission results are stored and handled once the fragment is resumed
    if (requestPermissionResultHolder.hasResult()) {
      val result = requestPermissionResultHolder.consumeResult()
      handlePermissionResult(result.requestCode, result.permissions, result.grantResults)
    }
  }

  public override fun showMessage(message: String) {
    // Keeps the new instance in snackbar so a later cancel click can dismiss it.
    snackbar = makeSnackbar(coordinatorLayout, message, 0)
    snackbar?.show()
  }

  /**
   * Builds five new animators on every read. The header, address and retry counter fade from 1 to
   * 0, while the cancel and location buttons slide down by the same distance.
   */
  override val locationProvider: AnimatorList get() {
    val transparencyAddressHeader = animatorFactory.fadeAnimator(toolbar, 1f, 0f)
    val transparencyAddress = animatorFactory.fadeAnimator(addressContainer, 1f, 0f)
    // Uses current layout sizes, so the result is only meaningful after layout. Example: a height
    // of 1920 and a button top of 1700 give a 220 px slide.
    val translationY = (coordinatorLayout.height - cancelButton.top).toFloat()
    val translationYCancelButton = animatorFactory.translateYAnimator(cancelButton, 0f, translationY)
    val translationYLocationButton = animatorFactory.translateYAnimator(currentLocationButton, 0f, translationY)
    val transparencyRetryCount = animatorFactory.fadeAnimator(retryCountView, 1f, 0f)
    return AnimatorList(listOf(transparencyAddressHeader, transparencyAddress, translationYCancelButton, translationYLocationButton, transparencyRetryCount))
  }

  /**
   * The camera moves first, then the timed pin is placed at the same coordinates.
   */
  public override fun showRideMarker(lat: Double, lng: Double, zoomParam: Float, animate: Boolean) {
    val position = LatLng(lat, lng)
    mapHelper.moveToLocation(animate, lat, lng, zoomParam)
    mapHelper.showTimedPin(position)
  }

  public override fun showLoading() {
    // Requests ACCESS_FINE_LOCATION under LOCATION_PERMISSION_REQUEST. The answer arrives in
    // onRequestPermissionsResult and is acted on in onResume.
    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
  }

  public override fun showLocation(lat: Double, lng: Double) {
    // Always animates and passes no zoom, unlike showRideMarker.
    mapHelper.moveToLocation(true, lat, lng)
  }

  override fun showResolution(status: Status) {
    // Starts the resolution only when hasResolution() holds. Its answer returns to onActivityResult under
    // LOCATION_REQUEST.
    if (status.hasResolution()) {
      startIntentSenderForResult(status.resolution.intentSender, LOCATION_REQUEST, null, 0, 0, 0, null)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      LOCATION_REQUEST -> {
        // When the intent carries settings states, both isLocationPresent() and isLocationUsable() must hold. Without data,
        // RESULT_OK alone decides.
        val settingsStatus = data?.let { LocationSettingsStates.fromIntent(it) }
        // Example: data reporting location present but unusable gives false even with RESULT_OK,
        // while null data with RESULT_CANCELED also gives false.
        presenter.setRefreshing(if (settingsStatus != null) {
          (settingsStatus.isLocationPresent() && settingsStatus.isLocationUsable())
        } else {
          (resultCode == Activity.RESULT_OK)
        })
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Called only from onResume with a replayed result, never directly from the system callback.
   */
  private fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    if (requestCode == LOCATION_PERMISSION_REQUEST) {
      // An empty grantResults, which Android delivers when the request is interrupted, counts as
      // not granted.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        presenter.onStop()
      } else {
        // After a refusal, a false rationale flag usually means the system will not show the
        // request again. That value decides whether cancel is made visible.
        val isLocationPermissionDenied = !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        presenter.setCancelVisible(isLocationPermissionDenied)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Wired once per view creation; ProceedClickListener holds this fragment and calls
    // presenter.onStart.
    currentLocationButton.setOnClickListener(ProceedClickListener(this))
  }

  /**
   * retryExtra requests a ride and cancelExtra cancels the retry. Any other data, including null,
   * is ignored.
   */
  public override fun onDataReceived(data: Any?) {
    if (data == NoDriverRoutes.retryExtra) {
      presenter.onRequestRide()
    } else if (data == NoDriverRoutes.cancelExtra) {
      presenter.onRetryCancel()
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    // Stores the result without acting on it; onResume replays it through handlePermissionResult.
    requestPermissionResultHolder.storeResult(requestCode, permissions, grantResults)
  }

  /**
   * Argument carrier for toBundle. Equality and hash depend only on shouldRequestUber, so two
   * RequestBundle(true) instances are equal and both hash to 1.
   */
  class RequestBundle(val shouldRequestUber: Boolean) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RequestBundle) return false

      if (shouldRequestUber != other.shouldRequestUber) return false

      return true
    }

    override fun hashCode(): Int {
      return if (shouldRequestUber) 1 else 0
    }

    override fun toString(): String {
      return "UberProcessingBundle(shouldRequestUber=$shouldRequestUber)"
    }
  }
}
