/*
 * Hosts the order screen, where the user sets an address on a map. It relays map, location and
 * button events to its presenter and renders what the presenter asks for. Map observables and
 * camera moves go through an injected map controller. Two flags record which busy state is shown
 * and survive recreation through the saved-instance bundle. Permission results are stored by a
 * holder and handled only in onResume, while location-settings resolution returns through
 * onActivityResult. An OrderError passed to toBundle becomes the arguments that supply the address
 * text and the animation choice.
 */
package com.p4.p2p.onboarding.uber.uberorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.navigation2.UberWrongLocationExtras
import com.p4.p2p.onboarding.injection.OnboardingListener
import com.p4.p2p.onboarding.uber.uberorder.factory.UberOrderPresenterContract
import com.p4.p2p.onboarding.uber.uberorder.factory.UberOrderView
import com.p4.p2p.utils.AnimationManager
import com.p4.p2p.utils.AnimatorFactory
import com.p4.p2p.utils.MapViewController
import com.p4.p2p.utils.PermissionResultHolder
import com.p4.p2p.utils.getTrimmedText
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import javax.inject.Inject
import rx.Observable

class UberOrderFragment : ChatMenuFragment<UberOrderView, UberOrderPresenterContract>(), UberOrderView, OnboardingListener {

    @BindView(R.id.addressText)
    internal lateinit var addressEditText: MaterialEditText
    @BindView(R.id.addressContainer)
    internal lateinit var addressContainer: ViewGroup
    @BindView(R.id.orderButton)
    internal lateinit var orderButton: ProgressButton
    @BindView(R.id.currentLocationButton)
    internal lateinit var currentLocationButton: ImageView
    @BindView(R.id.coordinatorLayout)
    internal lateinit var coordinatorLayout: CoordinatorLayout
    @Inject
    lateinit var animatorFactory: AnimatorFactory
    @Inject
    lateinit var animationHelper: AnimationManager
    @Inject
    lateinit var mapHelper: MapViewController
    @Inject
    lateinit var requestPermissionResultHolder: PermissionResultHolder

    /**
     * True while the custom-text busy state from showLabels is shown; on restore it is checked
     * before the other flag.
     */
    private var inProgress: Boolean = false
    /**
     * True while the full busy state from showProgress is shown; hideProgress clears both flags.
     */
    private var deliveryPossibleInProgress: Boolean = false
    /**
     * Holds the last snackbar so that an order tap can dismiss it.
     */
    private var snackbar: Snackbar? = null

    /**
     * Reads the error message that toBundle stored. It is null when there are no arguments or no
     * OrderError was passed.
     */
    override fun getAddressText(): String? =
        arguments?.getString(KEY_ERROR_MESSAGE)

    override val toolbarStyle: LiverToolbarStyle = LiverToolbarStyle
    override fun getLayoutId(): Int = R.layout.fragment_uber_order
    override val colorMode: BackgroundColor = BackgroundColor.WHITE
    override fun getViewInstance(): UberOrderView = this
    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    override fun getMapZoom(): Float? =
        mapHelper.getZoomLevel()

    override fun observeDeviceLocation(): Observable<Location> {
        return mapHelper.observeLocation()
    }

    /**
     * Map moves, not a button, feed the presenter's cancel stream; map idle feeds the confirm
     * stream below.
     */
    override fun cancelClicks(): Observable<Void> {
        return mapHelper.observeMapMoves()
    }

    override fun confirmClicks(): Observable<Void> {
        return mapHelper.observeMapIdle()
    }

    /**
     * Requests fine location. The result is stored by onRequestPermissionsResult and acted on in
     * the next onResume.
     */
    override fun showPermissionDenied() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_PERMISSION_LOCATION)
    }

    override fun showMessage(message: String) {
        snackbar = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    override fun showLocation(latitude: Double, longitude: Double) {
        mapHelper.moveToLocation(true, latitude, longitude)
    }

    override fun setAddressText(address: String) {
        addressEditText.setText(address)
    }

    override fun initPresenter() {
        ScreenComponent.get(requireContext())
                .inject(this)
    }

    override fun onBackAction() {
        presenter.openNextScreen()
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * Also installs the order click, which dismisses any snackbar and drops focus and the keyboard
     * before asking the presenter for delivery.
     */
    override fun setButtonTexts(text: String, progressText: String) {
        orderButton.setText(text)
        orderButton.setProgressText(progressText)
        orderButton.setOnClickListener({
            snackbar?.dismiss()
            view?.clearFocus()
            addressEditText.hideKeyboard()
            presenter.requestDelivery()
        })
    }

    private fun setupToolbar() {
        orderButton.setEnabled(true)
    }

    /**
     * Full busy state: it disables the UI and the order button and sets deliveryPossibleInProgress
     * so that a restore reapplies it.
     */
    override fun showProgress() {
        disableUi()
        showLocationLoading()
        deliveryPossibleInProgress = true
        orderButton.setInProgress()
        addressEditText.isEnabled = false
    }

    /**
     * Lighter busy state: the button shows custom progress text and the field is locked, while the
     * UI stays enabled.
     */
    override fun showLabels() {
        inProgress = true
        orderButton.setInProgressCustomText()
        addressEditText.isEnabled = false
    }

    override fun showLocationLoading() {
        orderButton.setEnabled(false)
    }

    override fun setFieldHintAndTitle(hint: String, label: String) {
        addressEditText.setHint(hint)
        addressEditText.setFloatingLabelText(label)
        // Pressing done searches with the trimmed field text after closing the keyboard.
        addressEditText.setOnEditorActionDoneListener {
            view?.clearFocus()
            addressEditText.hideKeyboard()
            presenter.searchAddress(addressEditText.getTrimmedText())
        }
    }

    /**
     * Clears both busy flags and re-enables the order button through setupToolbar, undoing both
     * showProgress and showLabels.
     */
    override fun hideProgress() {
        enableUi()
        setupToolbar()
        inProgress = false
        deliveryPossibleInProgress = false
        orderButton.setIdle()
        addressEditText.isEnabled = true
    }

    override fun resolveLocationSettings(status: Status) {
        // Without a resolution nothing happens. Otherwise the user's answer arrives in
        // onActivityResult under REQUEST_LOCATION_SETTINGS.
        if (status.hasResolution()) {
            val intent = status.resolution
            startIntentSenderForResult(intent.intentSender, REQUEST_LOCATION_SETTINGS, null, 0, 0, 0, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.checkPermissionAndLoad()
        currentLocationButton.setOnClickListener({ presenter.stopLocationTracking() })
        // Restored flags override the defaults, so a rotation mid-request redraws the same busy
        // state.
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(IN_PROGRESS_KEY, false)
            deliveryPossibleInProgress = savedInstanceState.getBoolean(IN_DELIVERY_POSSIBLE_PROGRESS_KEY, false)
        }
        if (inProgress) {
            showLabels()
        } else if (deliveryPossibleInProgress) {
            showProgress()
        } else {
            hideProgress()
        }
        // The pin is reset and shown for this view; onDestroyView hides it again.
        mapHelper.resetPin()
        mapHelper.setShowPin(true)
        if (shouldAnimate()) {
            startEntranceAnimation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_LOCATION_SETTINGS -> {
                // The result code is only a default. If the intent carries settings states, they
                // decide: RESULT_OK with location present but unusable gives false.
                var locationEnabled = resultCode == Activity.RESULT_OK
                if (data != null) {
                    val response = LocationSettingsStates.fromIntent(data)
                    response?.let {
                        locationEnabled =
                                it.isLocationPresent() && it.isLocationUsable()
                    }
                }
                presenter.setLocationTracking(locationEnabled)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDataReceived(data: Any?) {
        // Retry from the wrong-location screen restarts via stopLocationTracking, and back opens
        // help; any other data is ignored.
        if (data == UberWrongLocationExtras.retryExtra) {
            presenter.stopLocationTracking()
        } else if (data == UberWrongLocationExtras.backExtra) {
            presenter.openHelp()
        }
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        mapHelper.updateMyLocation(enabled)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only stored here; onResume consumes it, so the presenter is called once the fragment is
        // resumed.
        requestPermissionResultHolder.storeResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        mapHelper.setShowPin(false)
        // Clears the click and editor listeners so they do not call the presenter after the view
        // is gone.
        orderButton.setOnClickListener(null)
        addressEditText.setOnEditorActionListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (requestPermissionResultHolder.hasResult()) {
            // consumeResult takes the stored result, so the same result is not handled again on a
            // later resume.
            requestPermissionResultHolder.consumeResult().let {
                onLocationPermissionResult(it.requestCode, it.permissions, it.grantResults)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IN_PROGRESS_KEY, inProgress)
        outState.putBoolean(IN_DELIVERY_POSSIBLE_PROGRESS_KEY, deliveryPossibleInProgress)
    }

    /**
     * Turns an [OrderError] into the arguments this fragment reads back.
     */
    override fun toBundle(data: Any?): Bundle? {
        // Data that is not an OrderError yields null, so no arguments are set.
        return (data as? OrderError)?.let {
            Bundle().apply {
                putString(KEY_ERROR_MESSAGE, it.errorMessage)
                putBoolean(KEY_ANIMATE, it.isAnimate)
            }
        }
    }

    private fun startEntranceAnimation() {
        val toolbarGlobalButtonsFadeAnimator = animatorFactory.fadeAnimator(toolbar, 0f, 1f)
        val containerFadeAnimator = animatorFactory.fadeAnimator(addressContainer, 0f, 1f)
        // The buttons start pushed down by a 32-size margin plus the button's minimum height, then
        // slide up to 0.
        val sumButtonY = (resources.getDimensionPixelSize(R.dimen.size_32) + resources.getDimensionPixelSize(R.dimen.button_minHeight)).toFloat()
        val orderButtonTransfer = animatorFactory.translateYAnimator(orderButton, sumButtonY, 0f)
        val currentLocationButtonTransfer = animatorFactory.translateYAnimator(currentLocationButton, sumButtonY, 0f)
        // All four animators go to the animation manager together, with null as its first
        // argument.
        animationHelper.createListener(null, toolbarGlobalButtonsFadeAnimator, containerFadeAnimator, orderButtonTransfer, currentLocationButtonTransfer)
    }

    private fun onLocationPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            // An empty result array, as from a cancelled request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.loadOrderState()
            } else {
                // Passes true when the system says no rationale should be shown for fine location
                // after the denial.
                presenter.onLocationPermissionDenied(!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
            }
        }
    }

    private fun shouldAnimate(): Boolean {
        // Missing arguments or a missing key both give false, so no entrance animation plays.
        return arguments?.getBoolean(KEY_ANIMATE) ?: false
    }

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    /**
     * Carries an error message into the fragment's arguments through toBundle.
     */
    class OrderError {
        val errorMessage: String
        val isAnimate: Boolean

        /**
         * Only this constructor is public, so an OrderError built outside always has isAnimate
         * false.
         */
        constructor(errorMessage: String) : this(errorMessage, false)

        private constructor(errorMessage: String, animate: Boolean) {
            this.errorMessage = errorMessage
            this.isAnimate = animate
        }
    }

    companion object {
        /**
         * Distinct request codes keep permission results apart from location-settings results in
         * the callbacks.
         */
        private const val REQUEST_PERMISSION_LOCATION = 1778
        private const val REQUEST_LOCATION_SETTINGS = 1777
        private const val IN_PROGRESS_KEY = "IN_PROGRESS_KEY"
        private const val IN_DELIVERY_POSSIBLE_PROGRESS_KEY = "IN_DELIVERY_POSSIBLE_PROGRESS_KEY"
        private const val KEY_ERROR_MESSAGE = "KEY_ERROR_MESSAGE"
        private const val KEY_ANIMATE = "KEY_ANIMATE"
    }
}
