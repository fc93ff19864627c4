/*
 * Hosts onboarding inside a drawer activity that is its own OnboardingMenuView. onCreate binds the
 * views, attaches the presenter, wires up the preview bubble and attaches the map controller.
 * After that, lifecycle callbacks are passed on to the map controller and the presenter in a fixed
 * order. The help, legal, account and logout entries get their listeners only when the presenter
 * sets their texts. The map is shown only while the content fragment implements
 * OnboardingListener, and the companion helpers let this package's listeners reach the drawer
 * listener and the chat dialog state.
 */
package com.p4.p2p.onboarding

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import butterknife.ButterKnife
import com.google.android.material.navigation.NavigationView
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.BaseFragment
import com.p4.p2p.common.DrawerPresenterActivity
import com.p4.p2p.common.widget.chat.ChatMessagePopupView
import com.p4.p2p.common.widget.map.LocationPickerView
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.navigation2.LogoutConfirmationRoutes
import com.p4.p2p.onboarding.injection.OnboardingListener
import com.p4.p2p.onboarding.provisioningscan.ProvisioningScanFragment
import com.p4.p2p.utils.MapViewController
import com.p4.p2p.utils.canOpenUrlInBrowser
import com.p4.p2p.utils.destroyOnboardingSingletonComponent
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.openUrlInBrowser
import com.p4.p2p.utils.rebirthApp
import com.p4.p2p.utils.setMarkdownText

class OnboardingActivity : DrawerPresenterActivity<OnboardingMenuView, OnboardingPresenter>(), OnboardingMenuView {

    override lateinit var drawerLayout: DrawerLayout
    override lateinit var backgroundView: View
    override lateinit var dialogContent: ViewGroup
    override lateinit var fragmentContent: ViewGroup
    lateinit var helpTextView: TextView
    lateinit var legalInfoTextView: TextView
    lateinit var myAccountTextView: TextView
    lateinit var logoutTextView: TextView
    lateinit var phoneNumberTextView: TextView
    lateinit var navigationView: NavigationView
    lateinit var toolbarOverlay: View

    lateinit var mapView: LocationPickerView
    override lateinit var messagePreviewBubble: ChatMessagePopupView

    lateinit var mapHelper: MapViewController

    override val layoutId: Int
        get() = R.layout.activity_onboarding

    /**
     * Injects this activity's dependencies from ScreenComponent.
     */
    override fun initViews() {
        ScreenComponent.get(this).inject(this)
    }

    /**
     * A new list is built on every read. fragmentContent and dialogContent are always included,
     * and mapView is added only on a map screen, so the list holds 3 views for an
     * OnboardingListener fragment and 2 otherwise.
     */
    override val animatedViews: ArrayList<View>
        get() {
            val result = arrayListOf<View>(fragmentContent, dialogContent)
            if (isMapScreen) {
                result.add(mapView)
            }
            return result
        }

    /**
     * Uses the same OnboardingListener test as updateMapHelper, so the animated map and the shown
     * map agree.
     */
    private val isMapScreen: Boolean
        get() = contentFragment is OnboardingListener

    /**
     * Attached views start with a transparent, white background, and onPauseHook switches it to an
     * opaque, colored one.
     */
    override fun onAttachedViews() {
        backgroundView.setAlpha(0f)
        backgroundColor = BackgroundColor.WHITE
    }

    override fun onPauseHook() {
        backgroundView.setAlpha(1f)
        backgroundColor = BackgroundColor.COLORED
    }

    override fun onDestroyHook() {
        destroyOnboardingSingletonComponent()
    }

    override fun setHelpButtonText(text: String) {
        helpTextView.setMarkdownText(text)
        helpTextView.setOnClickListener(HelpClickListener(this))
    }

    override fun setLegalButtonText(text: String) {
        legalInfoTextView.setMarkdownText(text)
        legalInfoTextView.setOnClickListener(LegalClickListener(this))
    }

    override fun setMyAccountButtonText(text: String) {
        myAccountTextView.setMarkdownText(text)
        myAccountTextView.setOnClickListener(MyAccountClickListener(this))
    }

    override fun setLogoutButtonText(text: String) {
        logoutTextView.setMarkdownText(text)
        logoutTextView.setOnClickListener(LogoutClickListener(this))
    }

    /**
     * A null fragment, or any fragment that is not an OnboardingListener, hides the map.
     */
    fun updateMapHelper(currentFragment: BaseFragment?) {
        if (currentFragment is OnboardingListener) {
            mapHelper.show()
        } else {
            mapHelper.hide()
        }
    }

    /**
     * Writes the given text into phoneNumberTextView as markdown.
     */
    override fun showEmail(text: String) {
        phoneNumberTextView.setMarkdownText(text)
    }

    override fun canOpenUrl(url: String): Boolean {
        return canOpenUrlInBrowser(url)
    }

    override fun openUrl(url: String) {
        openUrlInBrowser(url)
    }

    override fun restartApp() {
        rebirthApp()
    }

    /**
     * Views are bound before the presenter is attached and before any lateinit view is used. The
     * flag passed to attachView is true only when the activity is recreated from saved state. The
     * map controller is then attached with the same bundle, cleared, and shown or hidden for the
     * current fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUnbinder(ButterKnife.bind(this))
        presenter.attachView(this, savedInstanceState != null)
        messagePreviewBubble.setOnClickListener(BubbleClickListener(this))
        mapHelper.attach(this, savedInstanceState)
        mapHelper.clearMap()
        updateMapHelper(contentFragment)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapHelper.onLowMemory()
    }

    /**
     * The presenter's resume and pause follow start and stop, while the map controller follows the
     * activity's own resume and pause.
     */
    override fun onStart() {
        super.onStart()
        presenter.onResume()
    }

    override fun onResume() {
        super.onResume()
        mapHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapHelper.onPause()
    }

    /**
     * The presenter is paused before super.onStop runs.
     */
    override fun onStop() {
        presenter.onPause()
        super.onStop()
    }

    /**
     * The map is destroyed and the presenter detached before super runs. detachView's first
     * argument is true when the activity is not finishing, as during a configuration change.
     */
    override fun onDestroy() {
        mapHelper.onDestroy()
        presenter.detachView(!isFinishing, false)
        super.onDestroy()
    }

    /**
     * Map state goes into the same bundle that onCreate later passes to mapHelper.attach.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapHelper.saveMapState(outState)
    }

    /**
     * Elvis binds tighter than ||, so this reads as (fragment result ?: false) || super. If a
     * ProvisioningScanFragment returns true, the key is consumed and super is skipped. Any other
     * fragment, or a false result, falls through to super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return (contentFragment as? ProvisioningScanFragment)?.handleKeyDown(keyCode, event) ?: false
                || super.onKeyDown(keyCode, event)
    }

    /**
     * When no view with R.id.folx_content is found, no snackbar is shown and the error text is
     * dropped.
     */
    override fun showError(text: String) {
        val content = findViewById<View>(R.id.folx_content)
        if (content != null) {
            makeSnackbar(content, text, 0).show()
        }
    }

    /**
     * Super runs first. If the data equals LogoutConfirmationRoutes.logoutExtra, the value the
     * logout presenter sends from its text button, the presenter also opens chat.
     */
    override fun sendToContentFragment(data: Any?) {
        super.sendToContentFragment(data)
        if (data == LogoutConfirmationRoutes.logoutExtra) {
            presenter.openChat()
        }
    }

    companion object {

        /**
         * Hands the action to the drawer-open listener. HelpClickListener uses this to open the
         * help drawer.
         */
        fun postAction(activity: OnboardingActivity, action: () -> Unit) {
            activity.setDrawerOpenListener(action)
        }

        /**
         * True while the chat dialog is shown, and BubbleClickListener opens settings only when it
         * is false.
         */
        fun isReady(activity: OnboardingActivity): Boolean {
            return activity.isChatDialogShown()
        }
    }
}
