/*
 * A toolbar fragment with two buttons whose click listeners call the presenter's dialFirstUssd and
 * dialSecondUssd, and which starts dial or call intents when the presenter asks. showUssdPrompt
 * requests CALL_PHONE under the caller's request code. The answer is not acted on when it arrives.
 * It is stored in requestPermissionResultHolder and handled at the next onResume, which reports a
 * grant to presenter.onPermissionGranted and anything else to presenter.onPermissionResult.
 */
package com.p4.p2p.failussd

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.BaseToolbarFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.failussd.injection.FailUssdPresenter
import com.p4.p2p.failussd.injection.FailUssdView
import com.p4.p2p.utils.PermissionResultHolder
import javax.inject.Inject

class FailUssdFragment : BaseToolbarFragment<FailUssdView, FailUssdPresenter>(), FailUssdView {

    /**
     * Shared by onRequestPermissionsResult, which writes to it, and onResume, which reads it.
     */
    @Inject
    lateinit var requestPermissionResultHolder: PermissionResultHolder

    @BindView(R.id.btn_check_balance)
    lateinit var checkBalanceButton: Button

    @BindView(R.id.btn_top_up)
    lateinit var topUpButton: Button

    private val ToolbarStyle = SnowToolbarStyle
    private val ThemeColor = BackgroundColor.WHITE

    override fun getLayoutId(): Int {
        return R.layout.fragment_fail_ussd
    }

    override fun getViewInstance(): FailUssdFragment {
        return this
    }

    override val toolbarStyle: SnowToolbarStyle get() {
        return ToolbarStyle
    }

    override val colorMode: BackgroundColor get() {
        return ThemeColor
    }

    override fun initPresenter() {
        InjectorViewModel.from(activity).injectFailUssdFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarTitle.text = getString(R.string.FailUssdTitle)

        // Each listener keeps the fragment and reads presenter only at click time.
        checkBalanceButton.setOnClickListener(
            CheckBalanceClickListener(
                this
            )
        )
        topUpButton.setOnClickListener(
            TopUpClickListener(
                this
            )
        )
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * The same requestCode comes back through onRequestPermissionsResult and is passed on to the
     * presenter, so the presenter can tell which request was answered.
     */
    override fun showUssdPrompt(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), requestCode)
    }

    override fun onResume() {
        super.onResume()
        // handle a permission result stored earlier
        if (requestPermissionResultHolder.hasResult()) {
            // Guarded by hasResult, so consumeResult runs only when a result was stored.
            val (requestCode, permissions, grantResults) = requestPermissionResultHolder.consumeResult()
            onCallPermissionResult(requestCode, permissions, grantResults)
        }
    }

    override fun dialCode(phoneNumber: String) {
        startIntent(Intent.ACTION_DIAL, phoneNumber)
    }

    override fun callCode(phoneNumber: String) {
        startIntent(Intent.ACTION_CALL, phoneNumber)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, while ACTION_CALL places the call at
     * once and needs the CALL_PHONE permission.
     */
    private fun startIntent(action: String, phoneNumber: String) {
        val intent = Intent(action, Uri.parse("tel:$phoneNumber"))
        startActivity(intent)
    }

    private fun onCallPermissionResult(requestCode: Int,
                                       permissions: Array<out String>,
                                       grantResults: IntArray) {
        // Only CALL_PHONE is requested, so only the first entry is checked. An empty array, as
        // from a cancelled request, counts as not granted.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.onPermissionGranted(requestCode)
        } else {
            // shouldShowRequestPermissionRationale is false after the user chose not to be asked
            // again, so denied is true for a permanent refusal.
            val denied = !shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)
            presenter.onPermissionResult(requestCode, denied)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        requestPermissionResultHolder.storeResult(requestCode, permissions, grantResults)
    }

    override val navigationIconRes: Int get() {
        // With two or more back stack entries the icon is a back arrow, and with one or none it is
        // a close icon. activity!! throws if the fragment is detached.
        return if (activity!!.supportFragmentManager.backStackEntryCount > 1) {
            R.drawable.v_ic_action_back
        } else {
            R.drawable.v_ic_action_close
        }
    }
}
