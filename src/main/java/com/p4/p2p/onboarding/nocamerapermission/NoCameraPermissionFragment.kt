/*
 * Shows the screen reached without camera permission and passes its events to the injected
 * presenter. initPresenter injects through ScreenComponent, and ButterKnife binds the four views,
 * which the presenter fills through the show methods. The button show methods also attach the
 * click listeners. Each onResume asks the presenter to recheck the permission, so coming back from
 * the system settings after granting it moves on. The back action and both buttons only call
 * presenter methods, which choose any navigation.
 */
package com.p4.p2p.onboarding.nocamerapermission

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.nocamerapermission.contract.NoCameraPermissionPresenter
import com.p4.p2p.onboarding.nocamerapermission.contract.NoCameraPermissionView
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.startAppSettingsScreen

class NoCameraPermissionFragment :
    ChatMenuFragment<NoCameraPermissionView, NoCameraPermissionPresenter>(),
    NoCameraPermissionView {

    @BindView(R.id.text_big)
    lateinit var textBigTextView: TextView

    @BindView(R.id.text_small)
    lateinit var textSmallTextView: TextView

    @BindView(R.id.goto_settings_button)
    lateinit var goToSettingsButton: Button

    @BindView(R.id.no_camera_type_text_button)
    lateinit var typeCodeButton: Button

    override fun initPresenter() {
        ScreenComponent.get(activity).inject(this)
    }

    override fun onBackAction() {
        presenter.goToNextScreen()
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun getLayoutId(): Int = R.layout.fragment_no_camera_permission

    override fun getViewInstance(): NoCameraPermissionView = this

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

    /**
     * The listener is attached only here, so the button does nothing until the presenter has sent
     * its label.
     */
    override fun showGoToSettingsButton(text: String) {
        goToSettingsButton.text = text
        goToSettingsButton.setOnClickListener(GoToSettingsClickListener(this))
    }

    override fun openAppSettings() {
        // Throws if the fragment is not attached to an activity when the click arrives.
        activity!!.startAppSettingsScreen()
    }

    override fun showTypeCodeButton(text: String) {
        typeCodeButton.setMarkdownText(text)
        typeCodeButton.setOnClickListener(TypeCodeClickListener(this))
    }
}
