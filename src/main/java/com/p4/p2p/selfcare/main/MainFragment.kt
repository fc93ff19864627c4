/*
 * Hosts the main dashboard: a pager of pages plus morphing action buttons, filled by the injected
 * presenter through the MainView callbacks. setDashboard builds the MainPagerAdapter that
 * clearContent, hideErrorDialog and the page setters use, so it must run before them. The
 * inProgress and userInitiatedRefresh flags survive recreation through the saved-state bundle.
 * inProgress blocks refreshes in setupMenu and makes setDashboard post the deferred action.
 * Animators returned by the page and button setters are queued in pendingAnimators.
 */
package com.p4.p2p.selfcare.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.FolxApplication
import com.p4.resources.R
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.common.SnackbarFragment
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.common.widget.TwoIconsButton
import com.p4.p2p.common.widget.mainscreen.FixedCirclePageIndicator
import com.p4.p2p.common.widget.mainscreen.MainScreenViewPager
import com.p4.p2p.common.widget.mainscreen.MorphingButton
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.main.presenter.MainPresenter
import com.p4.p2p.selfcare.main.presenter.MainView

class MainFragment : SnackbarFragment<MainView, MainPresenter>(), MainView, ToolbarHost {
    @BindView(R.id.main_screen_feedback_button)
    lateinit var feedbackButton: TwoIconsButton
    @BindView(R.id.main_indicator)
    lateinit var pageIndicator: FixedCirclePageIndicator
    @BindView(R.id.main_screen_second_button)
    lateinit var secondButton: MorphingButton
    @BindView(R.id.main_screen_third_button)
    lateinit var thirdButton: MorphingButton
    @BindView(R.id.options_menu_touch_extender)
    lateinit var touchExtenderView: View
    @BindView(R.id.view_pager)
    lateinit var viewPager: MainScreenViewPager
    private lateinit var mainAdapter: MainPagerAdapter
    /**
     * True from clearContent() until hideErrorDialog(); it blocks setupMenu() refreshes and makes
     * setDashboard post the deferred action.
     */
    private var inProgress = false
    /**
     * Holds the last value passed to setLoading(), and is what isErrorVisible() reports.
     */
    private var userInitiatedRefresh = false
    private val tracker: LiverToolbarStyle = LiverToolbarStyle
    /**
     * Posted to the pager by setDashboard and removed again in onStop().
     */
    private val deferredAction: Runnable = UpdateViewRunnable(this)
    /**
     * Added to the activity's fragment manager in onCreateView and removed in onDestroyView, so it
     * is registered once per view lifetime.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener = MainFragmentBackStackListener(this)

    override val toolbarStyle: LiverToolbarStyle get() {
        return tracker
    }

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_burger

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun getViewInstance(): MainView {
        return this
    }

    override fun initPresenter() {
        FragmentComponent.from(activity).inject(this)
    }

    override fun clearContent() {
        // Sets the flag before stopping the refresh buttons; mainAdapter is lateinit, so this
        // throws if setDashboard has not run yet.
        inProgress = true
        mainAdapter.stopRefreshButtons()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IN_PROGRESS_KEY, inProgress)
        outState.putBoolean(USER_INITIATED_REFRESH_KEY, userInitiatedRefresh)
    }

    /**
     * Errors count as visible exactly when the last setLoading call passed true.
     */
    override fun isErrorVisible(): Boolean = userInitiatedRefresh

    override fun onSetupMenu() {
        super.onSetupMenu()
        // Swaps the title view for the logo; inflating with attachToRoot false lets addView attach
        // the logo exactly once.
        toolbar.removeView(toolbarTitle)
        val logo = LayoutInflater.from(context).inflate(R.layout.view_main_logo, toolbar, false)
        toolbar.addView(logo)
    }

    override fun hideErrorDialog() {
        inProgress = false
        mainAdapter.startRefreshButtons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment restores both flags; on first creation they keep their false
        // defaults.
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(IN_PROGRESS_KEY)
            userInitiatedRefresh = savedInstanceState.getBoolean(USER_INITIATED_REFRESH_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws if the fragment is not attached to an activity.
        activity!!.supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setLoading(loading: Boolean) {
        userInitiatedRefresh = loading
    }

    fun setupToolbar(): MainScreenViewPager {
        // Returns the pager as is and configures nothing.
        return viewPager
    }

    fun setupMenu() {
        // Refreshes only when isVisible() holds and no clear/error cycle is in progress.
        if (isVisible() && !inProgress) {
            presenter.refreshDashboard()
        }
    }

    override fun onDestroyView() {
        activity!!.supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /**
     * Each page setter queues the adapter's animator only when it returns one, so a null result
     * adds nothing to pendingAnimators.
     */
    override fun setThirdInfo(thirdPageData: ThirdPageData, animated: Boolean) {
        val future = mainAdapter.showThirdPage(thirdPageData, animated)
        if (future !== null) {
            pendingAnimators.add(future!!)
        }
    }

    override fun setSecondHeadline(secondNoSubscriptionPageData: HeadlineText, animated: Boolean) {
        val future = mainAdapter.showNoSubscriptionPage(secondNoSubscriptionPageData, animated)
        if (future !== null) {
            pendingAnimators.add(future!!)
        }
    }

    override fun setSecondInfo(secondPageData: SecondPageData, animated: Boolean) {
        val future = mainAdapter.showSubscriptionPage(secondPageData, animated)
        if (future !== null) {
            pendingAnimators.add(future!!)
        }
    }

    /**
     * This method and setSubscribeButtonText both reconfigure secondButton; whichever runs last
     * decides its icon, title and click action.
     */
    override fun setSecondButtonText(text: String) {
        secondButton.setIcon(R.drawable.v_ic_transfer)
        secondButton.setTitle(text)
        secondButton.onExpandedClickListener = MainFragmentFirstAction(this)
    }

    override fun setThirdButtonText(text: String) {
        thirdButton.setTitle(text)
        thirdButton.onExpandedClickListener = MainFragmentThirdAction(this)
    }

    override fun setFeedbackButtonText(text: String) {
        feedbackButton.setText(text)
        feedbackButton.setOnClickListener(MainFragmentClickListener(this))
    }

    override fun setSubscribeButtonText(text: String) {
        secondButton.setIcon(R.drawable.v_ic_payment_card)
        secondButton.setTitle(text)
        secondButton.onExpandedClickListener = MainFragmentSecondAction(this)
    }

    override fun setDashboard(mainAdapterData: MainAdapterData) {
        // Each call builds a new adapter that replaces the previous one, so page state lives in
        // mainAdapterData, not in the old adapter.
        bindTouchExtender()
        mainAdapter = MainPagerAdapter(mainAdapterData, RefreshLambda(this))
        viewPager.setAdapter(mainAdapter)
        // The offscreen limit of 1 is set on the pager together with the new adapter and
        // indicator.
        viewPager.setOffscreenLimit(1)
        viewPager.setViewPagerIndicator(pageIndicator)
        if (inProgress) {
            // Runs after the pager has finished this setup; onStop() drops it if it has not run yet.
            viewPager.post(deferredAction)
        }
    }

    /**
     * The click action is swapped right away, even while the title animation returned here is
     * still pending.
     */
    override fun setSubscribeButton(text: String, animated: Boolean) {
        val future = secondButton.animateTitle(text, R.drawable.v_ic_payment_card, animated)
        if (future !== null) {
            pendingAnimators.add(future)
        }
        secondButton.onExpandedClickListener = SubscriptionLambda(this)
    }

    override fun setSubscribedFlag(hasSubscription: String) {
        // The !! throws if the fragment is detached; when the application is not a
        // FolxApplication, nothing is tracked.
        val app = context!!.applicationContext
        if (app is FolxApplication) {
            app.trackSubscription(hasSubscription)
        }
    }

    override fun setSecondButton(text: String, animated: Boolean) {
        val future = secondButton.animateTitle(text, R.drawable.v_ic_transfer, animated)
        if (future !== null) {
            pendingAnimators.add(future)
        }
        secondButton.onExpandedClickListener = DataTransferLambda(this)
    }

    override fun onStop() {
        // The deferred action is removed before super.onStop() runs.
        viewPager.removeCallbacks(deferredAction)
        super.onStop()
    }

    private fun bindTouchExtender() {
        touchExtenderView.setOnTouchListener(MainFragmentTouchListener(this))
    }

    companion object {
        /**
         * Both keys carry the class name as a prefix, which keeps them apart from other entries in
         * the shared saved-state bundle.
         */
        private val IN_PROGRESS_KEY = "MainFragment&IN_PROGRESS_KEY"
        private val USER_INITIATED_REFRESH_KEY = "MainFragment&USER_INITIATED_REFRESH_KEY"

        /**
         * Gives same-module helpers access to the private adapter; it has the same lateinit
         * precondition as clearContent().
         */
        internal fun getMainAdapter(fragment: MainFragment): MainPagerAdapter {
            return fragment.mainAdapter
        }
    }
}
