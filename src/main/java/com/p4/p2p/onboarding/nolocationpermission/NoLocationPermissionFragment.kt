/*
 * Shows the screen reached without location permission and passes its events to the injected
 * presenter. ButterKnife binds three views, which the presenter fills through the show methods.
 * showGoToSettingsButton also attaches the screen's only click listener. Each onResume asks the
 * presenter to recheck the permission, so coming back from the system settings after granting it
 * moves on. The back action and the settings button only call presenter methods, which choose any
 * navigation.
 */
package com.p4.p2p.onboarding.nolocationpermission

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.nolocationpermission.contract.NoLocationPermissionPresenter
import com.p4.p2p.onboarding.nolocationpermission.contract.NoLocationPermissionView
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.startAppSettingsScreen

class NoLocationPermissionFragment :
    ChatMenuFragment<NoLocationPermissionView, NoLocationPermissionPresenter>(),
    NoLocationPermissionView {

    @BindView(R.id.text_big)
    lateinit var textBigTextView: TextView

    @BindView(R.id.text_small)
    lateinit var textSmallTextView: TextView

    @BindView(R.id.goto_settings)
    lateinit var goToSettings: Button

    override fun initPresenter() {
        ScreenComponent.get(activity).inject(this)
    }

    override fun onBackAction() {
        presenter.goToNextScreen()
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun getLayoutId(): Int = R.layout.fragment_no_location_permission

    override fun getViewInstance(): NoLocationPermissionView = this

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    override fun showHeadline(text: String) {
        textBigTextView.setMarkdownText(text)
    }

    override fun onResume() {
        super.onResume()
        presenter.checkPermission()
    }

    override fun showInfo(text: String) {
        textSmallTextView.setMarkdownText(text)
    }

    override fun showGoToSettingsButton(text: String) {
        goToSettings.text = text
        // Until this runs, the settings button has no listener.
        goToSettings.setOnClickListener(GoToSettingsClickListener(this))
    }

    override fun openAppSettings() {
        // Throws if the fragment is detached from its activity when the click arrives.
        activity!!.startAppSettingsScreen()
    }
}
