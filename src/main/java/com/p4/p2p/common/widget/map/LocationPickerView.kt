/*
 * Map widget for picking a location: a fixed pin is drawn over the map's center, and camera idle
 * positions are published as debounced Location updates. onMapReady pads the map below the top
 * overlays and installs idle and move listeners. Those listeners share the animating and
 * cameraIdle flags with animateTo and onCameraMoveStarted. A time marker and a car marker can be
 * placed. Once both exist, zoomToFit frames them together, and later car positions animate the
 * existing marker rather than replacing it.
 */
package com.p4.p2p.common.widget.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.p4.resources.R
import com.p4.p2p.onboarding.uber.ubercoming.ui.PinStyle
import com.p4.p2p.onboarding.uber.ubercoming.ui.UberMapPinDrawable
import com.p4.p2p.utils.MapGeometry
import rx.Observable
import rx.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LocationPickerView : BaseMapView {

    private var showPin = false
    private var pinDrawable: Drawable? = null
    /**
     * Starts false, so the first camera idle is swallowed. It is set true by that idle or by
     * animateTo and never cleared here, so every later idle publishes.
     */
    private var animating = false
    private var timeMarker: Marker? = null
    private var carMarker: Marker? = null
    /**
     * Pixel height covered by overlays at the top; used both as map padding and to shift the pin
     * so it stays over the camera target.
     */
    private var topPadding = 0

    private val locationSubject: PublishSubject<Location>
    private val addressSubject: PublishSubject<Location>
    private val distanceHelper: MapGeometry

    /**
     * True from a camera idle until the next counted move start, so one burst of movement emits a
     * single move event.
     */
    private var cameraIdle = true

    constructor(context: Context) : super(context) {
        locationSubject = PublishSubject.create()
        addressSubject = PublishSubject.create()
        distanceHelper = MapGeometry()

        initPinDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        locationSubject = PublishSubject.create()
        addressSubject = PublishSubject.create()
        distanceHelper = MapGeometry()

        initPinDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        locationSubject = PublishSubject.create()
        addressSubject = PublishSubject.create()
        distanceHelper = MapGeometry()

        initPinDrawable()
    }

    /**
     * Sums the theme's actionBarSize (0 if the attribute is unset) with the address bar height and
     * the bounds padding from resources.
     */
    private fun computeTopPadding(): Int {
        val actionbarSize = intArrayOf(android.R.attr.actionBarSize)
        val values: TypedArray = context.theme.obtainStyledAttributes(actionbarSize)
        val top = values.getDimension(0, 0f) + context.resources.getDimension(R.dimen.uber_address_height) + context.resources.getDimension(R.dimen.map_bounds_padding)
        values.recycle()
        return top.toInt()
    }

    /**
     * Called from every constructor, so topPadding is set before onSizeChanged first positions the
     * pin.
     */
    private fun initPinDrawable() {
        pinDrawable = UberMapPinDrawable(context)
        topPadding = computeTopPadding()
    }

    /** Drawing **/

    override fun dispatchDraw(canvas: Canvas) {
        // The pin is drawn after the map's children, so it sits on top and stays fixed while the
        // map moves beneath it.
        super.dispatchDraw(canvas)
        if (showPin && canvas != null) {
            pinDrawable?.draw(canvas)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // While a finger is down, a scrolling parent cannot take over the drag; the lock is
            // released on lift.
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    /** Public API **/

    val mapZoom: Float
        get() = map?.cameraPosition?.zoom ?: defaultZoom

    /**
     * Emits a camera target once 400 ms pass with no newer one. Each emitted value is also pushed
     * to addressSubject, once per subscription, because doOnNext runs in each subscriber's chain.
     */
    fun debouncedLocationChanges(): Observable<Location> = locationSubject
            .asObservable()
            .debounce(400, TimeUnit.MILLISECONDS)
            .doOnNext { addressSubject.onNext(it) }

    fun clearMarkers() {
        timeMarker?.remove()
        timeMarker = null

        carMarker?.remove()
        carMarker = null
    }

    /**
     * The lint check is suppressed, so the caller must hold location permission before enabling;
     * nothing happens before the map is ready.
     */
    @SuppressLint("MissingPermission")
    fun setMyLocationEnabled(enabled: Boolean) {
        map?.isMyLocationEnabled = enabled
    }

    fun setShowPinDrawable(show: Boolean) {
        this.showPin = show
        val rect = pinDrawable?.bounds
        // Redraws only the pin's area when its bounds are known.
        if (rect == null) invalidate() else invalidate(rect)
    }

    fun showCarMarker(location: LatLng, rotation: Float) {
        // An existing car marker is animated to the new spot, and its rotation then comes from the
        // bearing, not the argument. Otherwise a new flat, centered marker is added, which stays
        // null if the map is not ready.
        carMarker = carMarker?.apply {
            animateCarMarker(this, location)
        } ?: map?.addMarker(
                MarkerOptions().apply {
                    anchor(0.5f, 0.5f)
                    rotation(rotation)
                    position(location)
                    flat(true)
                    icon(createCarIcon(R.drawable.v_ic_car))
                })
        zoomToFit(location)
    }

    fun moveCamera(location: LatLng, zoom: Float) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
    }

    fun animateTo(location: LatLng, zoom: Float) {
        // Makes the next idle publish its target, even if no idle has set the flag yet.
        animating = true
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
    }

    fun showTimeMarker(location: LatLng, time: String, timeUnit: String, style: PinStyle?) {
        // The old marker is removed rather than moved.
        timeMarker?.remove()
        timeMarker = map?.addMarker(
                MarkerOptions().apply {
                    position(location)
                    icon(createTimeMarkerIcon(time, timeUnit, style))
                })
        zoomToFit(location)
    }

    override fun onMapReady(map: GoogleMap) {
        val settings = map.uiSettings
        settings.isMyLocationButtonEnabled = false

        map.setPadding(0, topPadding, 0, 0)

        // The first idle event only arms the flag; later ones publish the camera target.
        map.setOnCameraIdleListener {
            if (!animating) {
                animating = true
            } else {
                // The Location has an empty provider and keeps latitude and longitude 0 if the
                // camera has no target.
                locationSubject.onNext(
                        Location("").apply {
                            if (map.cameraPosition?.target != null) {
                                latitude = map.cameraPosition.target.latitude
                                longitude = map.cameraPosition.target.longitude
                            }
                        })
            }
            cameraIdle = true
        }

        // Counts only gestures and app animations, and only the first start after an idle.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE || reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
                if (cameraIdle) {
                    cameraIdle = false
                    moveSubject.onNext(null)
                }
            }
        }

        // Starts on the fixed default center at zoom 11.5.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultCenter, defaultZoom))
    }

    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE || reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            // Forwards only gesture or app-animation starts, and only while cameraIdle is true.
            if (cameraIdle) super.onCameraMoveStarted(reason)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pinDrawable?.apply {
            val width = intrinsicWidth
            val height = intrinsicHeight
            // Centers the pin horizontally and puts its bottom at height/2 + topPadding/2, the
            // middle of the padded map area. E.g. height 1920, pin 150 high, topPadding 300: top =
            // 960 - 150 + 150 = 960, so the bottom is at 1110 = (300 + 1920) / 2.
            val left = (this@LocationPickerView.width / 2f - width / 2f).toInt()
            val top = this@LocationPickerView.height / 2 - height + topPadding / 2
            setBounds(left, top, left + width, top + height)
        }
    }

    private fun animateCarMarker(marker: Marker, location: LatLng) {
        val startPosition = marker.position
        val endPosition = location

        val geometry = distanceHelper.computeDistanceAndBearing(startPosition, endPosition)
        val distanceMeters = geometry.first
        val rotation = geometry.second

        // Moves of 5 or less, judged by the pair's first value, leave the marker untouched;
        // otherwise rotation and position animate together.
        if (distanceMeters > 5) {
            distanceHelper.animateRotation(marker, rotation)
            distanceHelper.animatePosition(marker, endPosition)
        }
    }

    /**
     * Renders a fresh pin carrying the ETA text into an ARGB_8888 bitmap at its intrinsic size;
     * the style is applied only when given.
     */
    private fun createTimeMarkerIcon(time: String, measureUnit: String, style: PinStyle?): BitmapDescriptor {
        val pin = UberMapPinDrawable(context)
        pin.setEtaInfo(time, measureUnit, R.color.blueberry)
        if (style != null) {
            pin.setPinStyle(style)
        }
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(pin.intrinsicWidth, pin.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        pin.setBounds(0, 0, pin.intrinsicWidth, pin.intrinsicHeight)
        pin.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Falls back to the default marker icon when the drawable cannot be loaded.
     */
    private fun createCarIcon(drawableResId: Int): BitmapDescriptor {
        var dr = AppCompatResources.getDrawable(context, drawableResId)
        if (dr != null) {
            val bitmap = Bitmap.createBitmap(dr.intrinsicWidth, dr.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            dr.setBounds(0, 0, canvas.width, canvas.height)
            dr.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return BitmapDescriptorFactory.defaultMarker()
    }

    fun zoomToFit(lng: LatLng?) {
        // Framing needs both markers, so until both exist this does nothing.
        if (timeMarker?.position == null || carMarker?.position == null) return
        val bounds = LatLngBounds.Builder()
                .include(timeMarker?.position)
                .include(carMarker?.position)

        if (lng != null) {
            bounds.include(lng)
        }
        val latLngBounds = bounds.build()

        val screenResolution = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        // Padding is a percentage of screen width: 30% of 1080 px gives 324 px.
        val padding = boundsPaddingPercent * screenResolution / 100

        try {
            // This overload takes an explicit width and height, so it does not depend on the map
            // having been laid out.
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, screenResolution, screenHeight, padding))
        } catch (e: Exception) {
            // If the bounds update throws, it is logged and the camera just moves to the given
            // point.
            Timber.e(e, "Failed when tried to adjust map zoom for bounds: $latLngBounds padding: $padding w: $screenResolution h:$screenHeight")
            map?.animateCamera(CameraUpdateFactory.newLatLng(lng))
        }
    }

    companion object {
        /**
         * Camera center used by onMapReady before any location is known.
         */
        private val defaultCenter = LatLng(52.232987, 21.017542)
        private var defaultZoom = 11.5f
        /**
         * Percent of screen width used as padding by zoomToFit.
         */
        private var boundsPaddingPercent = 30
    }
}
