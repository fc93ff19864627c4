/*
 * Fragment that serves as its own presenter's view for the screen about missing microphone
 * permission, binding its widgets with ButterKnife and getting its presenter injected from the
 * activity's screen component. The presenter fills the headline, info and main-button texts, and
 * setting the button text is also what attaches that button's click listener. The close button and
 * the back action always navigate back through the presenter. Returning to the screen navigates
 * back only once audio permission is granted. The main button goes through the presenter, which
 * calls back into openAppSettings here.
 */
package com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection.NoMicPermissionPresenter
import com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection.NoMicPermissionView
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.startAppSettingsScreen

class NoMicPermissionFragment : ClickableFragment<NoMicPermissionView, NoMicPermissionPresenter>(), NoMicPermissionView {

    @BindView(R.id.no_mic_permission_headline_text_view)
    lateinit var headlineTextView: TextView

    @BindView(R.id.no_mic_permission_info_text_view)
    lateinit var infoTextView: TextView

    @BindView(R.id.button_main)
    lateinit var mainButton: Button

    @BindView(R.id.call_notification_leave_voicemail_close_button)
    lateinit var closeButton: ImageView

    override fun getLayoutId() = R.layout.fragment_no_mic_permission

    override fun getViewInstance(): NoMicPermissionView {
            return this
        }

    override fun openAppSettings() {
        // The activity is force-unwrapped, so this throws if the fragment is not attached when the
        // presenter asks for settings.
        activity!!.startAppSettingsScreen()
    }

    override fun initPresenter() {
        // Fills the presenter and other injected members from the component bound to the hosting
        // activity.
        ScreenComponent.get(activity).inject(this)
    }

    override fun onBackAction() {
        presenter.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the close button is wired here, because the main button gets its listener when its
        // text is set.
        closeButton.setOnClickListener(DismissClickListener(this))
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setMainButtonText(text: String) {
        mainButton.text = text
        // The listener is attached only here, so the main button stays inert until the presenter
        // sets its text.
        mainButton.setOnClickListener(MainButtonClickListener(this))
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun onResume() {
        super.onResume()

        // On returning, for example from app settings, navigate back if audio permission is now granted.
        presenter.dismissIfPermissionGranted()
    }
}
