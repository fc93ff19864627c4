/*
 * Drives the screen shown while a driver is on the way: a map with pins and a bottom sheet with
 * driver, vehicle, address, call and cancel controls. The presenter pushes data in through the
 * UberComingView methods, and the fragment hands all map work to the injected MapViewController.
 * When the view is built, the sheet is set expanded and the entrance animations either start at
 * once or wait on a global layout listener. Permission results are stored in
 * onRequestPermissionsResult and handled only later in onResume. Location-settings resolution goes
 * out through startIntentSenderForResult and comes back in onActivityResult. onDestroyView
 * detaches the listeners and resets the map translation.
 */
package com.p4.p2p.onboarding.uber.ubercoming

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.RetryCountView
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.injection.OnboardingListener
import com.p4.p2p.onboarding.uber.ubercoming.injection.UberComingPresenter
import com.p4.p2p.onboarding.uber.ubercoming.injection.UberComingView
import com.p4.p2p.onboarding.uber.ubercoming.ui.PinStyle
import com.p4.p2p.onboarding.uber.ubercoming.ui.UberFloatingActionButtonBehavior
import com.p4.p2p.utils.AnimationManager
import com.p4.p2p.utils.AnimatorFactory
import com.p4.p2p.utils.CircleTransformation
import com.p4.p2p.utils.MapViewController
import com.p4.p2p.utils.PermissionResultHolder
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.squareup.picasso.Picasso
import javax.inject.Inject
import rx.Observable

/**
 * Serves as the view for UberComingPresenter and also implements OnboardingListener and
 * ToolbarHost. The view and presenter types are passed to ChatMenuFragment as its type parameters.
 */
class UberComingFragment :
    ChatMenuFragment<UberComingView, UberComingPresenter>(),
    UberComingView,
    OnboardingListener,
    ToolbarHost {

    private val themeColor = BackgroundColor.WHITE
    override val toolbarStyle = LiverToolbarStyle

    override fun getLayoutId() = R.layout.fragment_uber_coming
    override fun getViewInstance() = this
    override val navigationIconRes = R.drawable.v_ic_burger

    /**
     * Each showMessage call replaces this reference with the new snackbar.
     */
    internal var snackbar: Snackbar? = null
    /**
     * Set only by startEntranceAnimations and removed in onDestroyView. It stays null if the
     * animations never started.
     */
    private var animatorListener: Animator.AnimatorListener? = null
    /**
     * Assigned in onCreateViewExtra. showComing, peekOffset, computeMapPadding and onDestroyView
     * read it, so they throw if called before that assignment.
     */
    internal lateinit var behavior: BottomSheetBehavior<View>
    /**
     * One instance per fragment, so the object registered in onCreateViewExtra is always the same
     * one.
     */
    private val globalLayoutListener = SheetLayoutListener(this)
    /**
     * These fields are filled by ButterKnife.bind in bindViews, and reading any of them before
     * binding throws.
     */
    @BindView(R.id.callToDriverButton)
    lateinit var callToDriverButton: Button
    @BindView(R.id.driverNameTextView)
    lateinit var driverNameTextView: TextView
    @BindView(R.id.addressTextView)
    lateinit var addressTextView: TextView
    @BindView(R.id.retry_count_view)
    lateinit var retryCountView: RetryCountView
    @BindView(R.id.cancel_delivery_button)
    lateinit var cancelDeliveryButton: ProgressButton
    @BindView(R.id.coordinator_layout)
    lateinit var coordinatorLayout: CoordinatorLayout
    @BindView(R.id.bottom_sheet)
    lateinit var bottomSheet: View
    @BindView(R.id.current_location_button)
    lateinit var currentLocationButton: ImageView
    @BindView(R.id.current_location_guideline)
    lateinit var currentLocationGuideline: Guideline
    @BindView(R.id.driverAvatarImageView)
    lateinit var driverAvatarImageView: ImageView
    @BindView(R.id.vehicle_brand_text_view)
    lateinit var vehicleBrandTextView: TextView
    @BindView(R.id.vehicle_model_text_view)
    lateinit var vehicleModelTextView: TextView
    @BindView(R.id.license_plate_text_view)
    lateinit var licensePlateTextView: TextView
    @BindView(R.id.vehicle_color_text_view)
    lateinit var vehicleColorTextView: TextView

    /**
     * The injected fields are set by initPresenter through ScreenComponent.
     */
    @Inject
    lateinit var mapHelper: MapViewController

    @Inject
    lateinit var animatorFactory: AnimatorFactory

    @Inject
    lateinit var animationHelper: AnimationManager

    @Inject
    lateinit var requestPermissionResultHolder: PermissionResultHolder
    /**
     * Every read calls observeMapIdle again instead of returning a cached observable.
     */
    override val mapLoadObservable: Observable<Void>
        get() = mapHelper.observeMapIdle()

    override fun showComing() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * One pixel less than the peek height, so a peek height of 200 gives 199.
     */
    private val peekOffset: Int
        get() = behavior.getPeekHeight() - 1
    override fun centerMap(latitude: Double, longitude: Double) {
        mapHelper.moveToLocation(true, latitude, longitude)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun showVehicleInfo(
        vehicleBrand: String,
        vehicleModel: String,
        licensePlate: String,
        vehicleColor: String
    ) {
        vehicleBrandTextView.text = vehicleBrand
        vehicleModelTextView.text = vehicleModel
        licensePlateTextView.text = licensePlate
        vehicleColorTextView.text = vehicleColor
    }

    override fun showRetryCount(time: String) {
        // The text is updated in both branches, and show is called only when the view is not
        // already visible.
        if (retryCountView.isShown) {
            retryCountView.setText(time)
        } else {
            retryCountView.setText(time)
            retryCountView.show()
        }
    }

    override fun setEstimatedArrival(text: String) {
        toolbarTitle.text = text
    }

    override fun setAddress(text: String) {
        addressTextView.setMarkdownText(text)
    }

    override val colorMode: BackgroundColor
        get() = themeColor

    private fun setCurrentLocationBottomMargin(bottomMargin: Int) {
        // The margin changes only when the params are MarginLayoutParams. Assigning the params
        // back makes the view pick up the change on its next layout.
        val layoutParams = currentLocationButton
            .layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.bottomMargin = bottomMargin
        currentLocationButton.layoutParams = layoutParams
    }

    internal fun addFabBehavior() {
        setFabBehavior(UberFloatingActionButtonBehavior())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the presenter to check location permission once the base class has set the view up.
        presenter.onPermissionCheck()
    }

    private fun computeMapPadding(): Int {
        val parentHeight = coordinatorLayout.height
        // Integer division truncates. For example, parent 1000, sheet top 600 and getPeekHeight() of 200 give
        // (1000 - 600 - 200) / 2 = 100. With a peekOffset of 199 the result is -(100 + 199) =
        // -299, a negative value that moves the map up.
        val offset = (parentHeight - bottomSheet.top - behavior.getPeekHeight()) / 2
        return -(offset + peekOffset)
    }

    internal fun startEntranceAnimations() {
        // Returns without doing anything while the bound location button has not been set.
        if (!::currentLocationButton.isInitialized) {
            return
        }

        currentLocationButton.viewTreeObserver
            .addOnPreDrawListener(
                MarginPreDrawListener(this)
            )

        // The toolbar and the address fade from fully transparent to opaque.
        val animatorList = mutableListOf<Animator>(
            animatorFactory.fadeAnimator(toolbar, 0f, 1f),
            animatorFactory.fadeAnimator(addressTextView, 0f, 1f)
        )

        val bottomMargin = resources.getDimensionPixelSize(R.dimen.size_16)
        // The sheet slides up from its own height to 0, and the button moves up by the same
        // distance. With a sheet 400 px tall, the sheet goes from 400 to 0 and the button from 0
        // to -400.
        val translationPadding = bottomSheet.height.toFloat()

        setCurrentLocationBottomMargin(bottomMargin)

        animatorList.add(
            animatorFactory
                .translateYAnimator(
                    bottomSheet,
                    translationPadding,
                    0f
                )
        )
        animatorList.add(
            animatorFactory
                .translateYAnimator(
                    currentLocationButton,
                    0f,
                    -translationPadding
                )
        )

        // The map animator is added only when a map view exists. The sheet, button and fade
        // animators run either way.
        val mapView = mapHelper.getMapView()
        if (mapView != null) {
            animatorList.add(
                animatorFactory
                    .translateYAnimator(
                        mapView,
                        0f,
                        computeMapPadding().toFloat()
                    )
            )
        }

        // Also sets the map translation right away from the same computeMapPadding value.
        updateMapPadding()

        // The animators go to createListener together with an ExpandSheetAction for this fragment.
        // The returned listener is kept so onDestroyView can remove it.
        animatorListener = animationHelper.createListener(
            ExpandSheetAction(this),
            *animatorList.toTypedArray()
        )
    }

    override fun showMessage(message: String) {
        snackbar = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Nothing is acted on here. The result waits in the holder until onResume.
        requestPermissionResultHolder
            .storeResult(requestCode, permissions, grantResults)
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        mapHelper.updateMyLocation(enabled)
    }

    override fun moveCamera(latitude: Double, longitude: Double, zoom: Float, animate: Boolean) {
        val latLng = LatLng(latitude, longitude)
        // Moves the camera and then shows a timed pin at the same position, with no time text.
        mapHelper.moveToLocation(animate, latitude, longitude, zoom)
        mapHelper.showTimedPin(latLng)
    }

    override fun showMarker(latitude: Double, longitude: Double, pinOffset: Int) {
        val latLng = LatLng(latitude, longitude)
        mapHelper.showPin(latLng, pinOffset.toFloat())
    }

    override fun showLoading() {
        // Despite its name, this requests fine location permission under REQUEST_FINE_LOCATION.
        // The answer arrives in onRequestPermissionsResult.
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_FINE_LOCATION
        )
    }

    override fun showEtaPin(
        time: String,
        timeUnit: String,
        latitude: Double,
        longitude: Double,
        pinState: PinStyle
    ) {
        val latLng = LatLng(latitude, longitude)
        mapHelper.showTimedPin(latLng, time, timeUnit, pinState)
    }

    override fun resolveLocationSettings(status: Status) {
        // The settings dialog starts only when the status carries a resolution; otherwise the call
        // does nothing. Its outcome returns to onActivityResult under
        // REQUEST_RESOLVE_LOCATION_SETTINGS.
        if (status.hasResolution()) {
            val resolution = status.resolution
            startIntentSenderForResult(
                resolution.intentSender,
                REQUEST_RESOLVE_LOCATION_SETTINGS,
                null,
                0,
                0,
                0,
                null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_RESOLVE_LOCATION_SETTINGS -> {
                // When the intent carries settings states, the request counts as resolved only if
                // location is both present and usable. Without data, it falls back to whether the
                // result code is RESULT_OK.
                val result = if (data != null) LocationSettingsStates.fromIntent(data) else null
                val isResolved = if (result != null) {
                    result.isLocationPresent() && result.isLocationUsable()
                } else {
                    resultCode == Activity.RESULT_OK
                }
                presenter.setRefreshing(isResolved)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // Clean up listeners
        val listener = animatorListener
        // There is nothing to remove when the entrance animations never ran.
        if (listener != null) {
            animationHelper.removeListener2(listener)
        }
        // Detaches the SheetStateCallback and the click listener set in onCreateViewExtra before
        // the view is torn down by super.
        behavior.setBottomSheetCallback(null as BottomSheetBehavior.BottomSheetCallback?)
        bottomSheet.setOnClickListener(null)

        // Reset the map
        mapHelper.setMapTranslation(0f)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Permission results are handled on resume rather than inside the callback. The result is
        // taken from the holder with consumeResult.
        if (requestPermissionResultHolder.hasResult()) {
            val result = requestPermissionResultHolder.consumeResult()
            handleLocationPermissionResult(
                result.requestCode,
                result.permissions,
                result.grantResults
            )
        }
    }

    private fun handleLocationPermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_FINE_LOCATION -> {
                // Only the first grant result is checked, since only one permission is requested.
                // A grant calls presenter.onStop.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.onStop()
                } else {
                    // neverAskAgain is true when the system says no rationale should be shown, and
                    // that flag decides whether the cancel control is shown.
                    val neverAskAgain = !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    presenter.setCancelVisible(neverAskAgain)
                }
            }
        }
    }

    private fun setFabBehavior(behavior: CoordinatorLayout.Behavior<View>) {
        // The margin is zeroed and the behavior attached only when the params are
        // CoordinatorLayout.LayoutParams.
        val params =
            currentLocationButton.layoutParams as? CoordinatorLayout.LayoutParams
        params?.let {
            it.bottomMargin = 0
            it.setBehavior(behavior)
        }
        currentLocationButton.layoutParams = params
    }

    override fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        val callIntent = Intent(
            Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")
        )
        startActivity(callIntent)
    }

    override fun onCreateViewExtra(savedInstanceState: Bundle?) {
        super.onCreateViewExtra(savedInstanceState)
        currentLocationButton.setOnClickListener(ClickToggleListener(this))

        // The behavior must be created before it is used; here the sheet starts expanded and the
        // callback and click toggles are attached.
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setBottomSheetCallback(SheetStateCallback(this))
        bottomSheet.setOnClickListener(SheetToggleClickListener(this))

        // Until the sheet has been laid out, wait for the first layout pass
        // before starting the entrance animations.
        val parentHeight = coordinatorLayout.height
        // Equal values, such as both being 0 before layout, mean the sheet has no position yet.
        if (parentHeight == bottomSheet.top) {
            coordinatorLayout
                .viewTreeObserver
                .addOnGlobalLayoutListener(globalLayoutListener)
        } else {
            startEntranceAnimations()
        }
    }

    override fun disableCallButton() {
        callToDriverButton.isEnabled = false
    }

    override fun enableCallButton() {
        callToDriverButton.isEnabled = true
    }

    override fun setCallButtonText(text: String) {
        callToDriverButton.text = text
        // Each call attaches a new listener that replaces the previous one.
        callToDriverButton.setOnClickListener(SnackbarConfirmClickListener(this))
    }

    override fun showDriver(driverName: String, avatarUrl: String) {
        // context!! throws if the fragment is not attached.
        val compatDrawable = AppCompatResources.getDrawable(context!!, R.drawable.v_ic_uber_avatar)
        driverNameTextView.text = driverName

        // A null or empty URL shows the bundled avatar. Otherwise Picasso loads the URL with the
        // same drawable as placeholder and crops the image to a circle.
        if (avatarUrl.isNullOrEmpty()) {
            driverAvatarImageView.setImageDrawable(compatDrawable)
            return
        }

        val avatarRequestCreator =
            Picasso.with(context)
                .load(avatarUrl)
                .placeholder(AppCompatResources.getDrawable(context!!, R.drawable.v_ic_uber_avatar))
                .transform(CircleTransformation())
        avatarRequestCreator.into(driverAvatarImageView)
    }

    override fun setCancelButtonText(text: String) {
        cancelDeliveryButton.setText(text)
        cancelDeliveryButton
            .setOnClickListener(SnackbarCancelClickListener(this))
    }

    internal fun updateMapPadding() {
        // The negative value from computeMapPadding is applied directly as the map translation.
        val mapTranslation = computeMapPadding()
        mapHelper.setMapTranslation(mapTranslation.toFloat())
    }

    override fun initPresenter() {
        // Injects the @Inject fields, which the other methods read afterwards.
        ScreenComponent.get(getActivity()).inject(this)
    }

    companion object {
        /**
         * These request codes tell the settings-resolution result and the permission result apart
         * when they come back.
         */
        private const val REQUEST_RESOLVE_LOCATION_SETTINGS = 1777
        private const val REQUEST_FINE_LOCATION = 1798
    }
}
