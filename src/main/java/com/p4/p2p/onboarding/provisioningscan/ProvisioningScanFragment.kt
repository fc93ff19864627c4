/*
 * Runs the QR scanning step of provisioning. It asks the presenter to check camera permission,
 * decodes continuously with a DecoratedBarcodeView built on ScanDecoderFactory, and hands each
 * decoded text to the presenter. The presenter drives progress, messages and the title back
 * through the ProvisioningScanScreen methods. Permission results are parked in an injected
 * PermissionResultHolder and handled on the next onResume. The inProgress flag ties the progress
 * display to the scanner's paused state and is saved across recreation.
 */
package com.p4.p2p.onboarding.provisioningscan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.provisioningscan.injection.ProvisioningScanView
import com.p4.p2p.onboarding.provisioningscan.injection.ProvisioningScanScreen
import com.p4.p2p.utils.PermissionResultHolder
import com.p4.p2p.utils.makeSnackbar
import javax.inject.Inject

class ProvisioningScanFragment : ChatMenuFragment<ProvisioningScanScreen, ProvisioningScanView>(), ProvisioningScanScreen {
    companion object {
        /**
         * Request code passed to requestPermissions and matched in handlePermissionResult; results
         * with any other code are ignored there.
         */
        private const val PERMISSIONS_REQUEST_CODE_CAMERA = 1791
        /**
         * Bundle key for inProgress, built from the class's simple name.
         */
        private val inProgressKey = "${ProvisioningScanFragment::class.java.simpleName}&IN_PROGRESS_KEY"
    }

    @BindView(R.id.coordinatorLayout) lateinit var coordinatorLayout: CoordinatorLayout
    @BindView(R.id.barcode_scanner) lateinit var barcodeView: DecoratedBarcodeView
    @BindView(R.id.progressBar) lateinit var progressBar: ProgressBar
    @Inject lateinit var requestPermissionResultHolder: PermissionResultHolder
    private var snackbar: Snackbar? = null
    /**
     * True while the progress bar is shown. It keeps onPause and onResume from touching the
     * scanner, and it is restored from the saved Bundle.
     */
    private var inProgress = false
    /**
     * A single callback instance is reused by every decodeContinuous call that showScanner makes.
     */
    private val scanCallback = ScanResultCallback(this)

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back


    override fun getViewInstance(): ProvisioningScanScreen = this

    override val toolbarStyle: ToolbarStyle = LiverToolbarStyle

    override fun getLayoutId(): Int = R.layout.fragment_provisioning_scan

    override val colorMode: BackgroundColor
        get() = BackgroundColor.WHITE

    override fun initPresenter() {
        ScreenComponent[getActivity()].inject(this)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun onBackAction() = presenter.onProvisioningIntroRequested()

    override fun stopScanning() = barcodeView.barcodeView.pause()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before checkCameraPermission so any scanning started from there already uses this factory.
        barcodeView.barcodeView.decoderFactory = ScanDecoderFactory()

        presenter.checkCameraPermission()

        // A restored Bundle overrides the field; with no saved state it keeps its current value.
        // Progress is applied after checkCameraPermission, so a restored in-progress state ends
        // with the scanner paused.
        savedInstanceState?.let { inProgress = it.getBoolean(inProgressKey, false) }
        if (inProgress) showProgress() else hideProgress()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ProvisioningScanFragment.inProgressKey, inProgress)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray) {
        // The result is only stored here. It is dispatched to handlePermissionResult in onResume,
        // so presenter calls happen while the fragment is resumed.
        requestPermissionResultHolder.storeResult(requestCode, permissions, grantResults)
    }

    private fun handlePermissionResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE_CAMERA ->
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // After a denial, shouldShowRequestPermissionRationale returns false when the
                    // user chose not to be asked again, which makes denyForever true.
                    val denyForever = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    presenter.onCameraPermissionRejected(denyForever)
                } else {
                    presenter.onCameraPermissionGranted()
                }
        }
    }

    override fun showScanner() = barcodeView.decodeContinuous(scanCallback)

    override fun requestCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CODE_CAMERA)
    }

    override fun showProgress() {
        // The scanner is paused before inProgress is set. While the flag is true, onPause and
        // onResume leave the scanner alone.
        disableUi()
        barcodeView.pause()
        inProgress = true
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // This does not resume the scanner. Scanning restarts through showMessage or on the next
        // onResume.
        enableUi()
        inProgress = false
        progressBar.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        // Scanning resumes so another code can be read while the message shows. The snackbar is
        // kept in a field so that a later scan result can dismiss it.
        barcodeView.resume()
        snackbar = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    override fun setInfo(status: String) {
        // The status text goes to the DecoratedBarcodeView's own status view, not to a separate
        // label.
        barcodeView.statusView.text = status
    }

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun onDestroyView() {
        // The scanner is stopped before the base class unbinds the views, while barcodeView is
        // still bound.
        stopScanning()
        super.onDestroyView()
    }

    /**
     * Passes key events to the DecoratedBarcodeView and returns its Boolean result.
     */
    fun handleKeyDown(keyCode: Int, event: KeyEvent?) =
            barcodeView.onKeyDown(keyCode, event)

    override fun onPause() {
        super.onPause()
        // When inProgress is true, showProgress has already paused the scanner.
        if (!inProgress) barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        if (!inProgress) {
            barcodeView.resume()
        }
        // A stored permission result is consumed once and dispatched here, after the scanner has
        // been resumed.
        if (requestPermissionResultHolder.hasResult()) {
            requestPermissionResultHolder.consumeResult().run {
                handlePermissionResult(requestCode, permissions, grantResults)
            }
        }
    }
    private class ScanResultCallback(private val fragment: ProvisioningScanFragment) : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            // Results whose getText() is null are ignored, leaving any snackbar and the presenter
            // untouched.
            if (result != null && result.getText() != null) {
                // Any message snackbar is dismissed before the presenter sees the new code.
                fragment.snackbar?.dismiss()
                fragment.presenter.onQrCodeScanned(result.getText() ?: "")
            }
        }

        /**
         * Candidate result points are not used.
         */
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }
}
