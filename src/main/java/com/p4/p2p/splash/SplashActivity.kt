/*
 * Splash screen that pads its content around the system bars, attaches its presenter and starts
 * the main-screen flow, then reacts to router calls. A ViewAnimator switches between child 0 and
 * child 1. A fail layout is inflated lazily from a ViewStub into DynamicFailView, whose buttons
 * call back into the presenter. failView stays null until openMainScreen or openLogin runs, so
 * openAccountSetup fills in texts only after one of them has.
 */
package com.p4.p2p.splash

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.LayoutRes
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BaseActivity
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.splash.init.SplashRouter
import com.p4.p2p.splash.init.SplashView
import com.p4.p2p.utils.setMarkdownText
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import android.widget.ImageView

class SplashActivity : BaseActivity<SplashRouter, SplashView>(), SplashRouter {

    @BindView(R.id.splash_content_container)
    internal lateinit var fragmentContent : ViewGroup

    @BindView(R.id.splash_view_animator)
    internal lateinit var viewAnimator : ViewAnimator

    /**
     * Posted in openAccountSetup and removed in onStop, so a still-queued switch to child 1 is
     * dropped once the activity stops.
     */
    private val showLogoRunnable = Runnable { updateDisplayedChild(1) }

    @BindView(R.id.splash_loading_progress_bar)
    internal lateinit var progressBar : MaterialProgressBar

    @BindView(R.id.splash_logo_image_view)
    internal lateinit var logoImageView: ImageView

    @BindView(R.id.splash_fail_stub)
    internal lateinit var stubIncludeFail: ViewStub

    private var failView: SplashActivity.DynamicFailView? = null

    class DynamicFailView(view: View, presenter: SplashView) {
        /**
         * This initializer runs before the init block below, so the bound buttons are already set
         * when their listeners are attached.
         */
        private val unbinder: Unbinder = ButterKnife.bind(this, view)

        @BindView(R.id.fail_headline_text_view)
        lateinit var failHeadlineTextView: TextView

        @BindView(R.id.fail_info_text_view)
        lateinit var failInfoTextView: TextView

        @BindView(R.id.fail_refresh_button)
        lateinit var refreshButton: Button

        @BindView(R.id.fail_offline_button)
        lateinit var offlineButton: Button

        init {
            refreshButton.setOnClickListener(RefreshClickListener(presenter))
            offlineButton.setOnClickListener(OfflineClickListener(presenter))
        }

        fun unbind() {
            unbinder.unbind()
        }
    }

    //access navigation height for different device
    private val navigationBarHeight: Int
        get() {
            // The height is the real display height minus the usable height; for example, 2340
            // real and 2214 usable give 126 pixels. When the real height is not larger, the result
            // is 0.
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val usableHeight = metrics.heightPixels
            windowManager.defaultDisplay.getRealMetrics(metrics)
            val realHeight = metrics.heightPixels
            return if (realHeight > usableHeight)
                realHeight - usableHeight
            else
                0
        }

    private val statusBarHeight: Int
        get() {
            // Looks up the platform status_bar_height dimension by name; an id of 0 means it was
            // not found, and the height falls back to 0.
            val resourceId = resources.getIdentifier("status_bar_height",
                    "dimen", "android")
            return if (resourceId > 0)
                resources.getDimensionPixelSize(resourceId)
            else 0
        }

    private fun inflateFailView() {
        // A ViewStub loses its parent once it is inflated, so only the first call inflates; later
        // calls keep the existing failView.
        if (stubIncludeFail.run { parent != null }) {
            stubIncludeFail.run {
                setLayoutResource(R.layout.include_fail)
                val inflated = inflate()
                failView = DynamicFailView(inflated, presenter)

            }
        }
    }

    private fun updateDisplayedChild(childIndex : Int) {
        // Calls made before viewAnimator is bound are ignored instead of throwing, and setting the
        // child that is already displayed is skipped.
        if (::viewAnimator.isInitialized) {
            if (viewAnimator.displayedChild != childIndex) {
                viewAnimator.displayedChild = childIndex
            }
        }
    }

    // region Activity impl
    override val layoutId: Int
        @LayoutRes
        get() = R.layout.activity_splash

    public override fun initViews() {
        InjectorViewModel[this]
                .injectSplashActivity(this)
    }

    override fun onDestroyHook() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUnbinder(ButterKnife.bind(this))


        (fragmentContent.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Keeps the content clear of the status bar and navigation bar; a container without
            // margin params keeps its spacing.
            topMargin = statusBarHeight
            bottomMargin = navigationBarHeight
        }


        presenter.run {
            // Attaching first lets onViewCreated and showError reach this activity; showError gets
            // the intent's data URI as a string, or null when there is none.
            attachView(this@SplashActivity, isRestored(savedInstanceState))
            onViewCreated()
            showError(intent?.data?.toString())
        }
        progressBar.visibility = VISIBLE
        presenter.showMainScreen()
    }

    override fun onDestroy() {
        // The first flag is true unless the activity is finishing; the fail view is unbound only
        // after the presenter detaches.
        presenter.detachView(!isFinishing, false)
        failView?.unbind()
        super.onDestroy()
    }

    override fun onStop() {
        viewAnimator.removeCallbacks(showLogoRunnable)
        super.onStop()
    }
    // endregion

    // region SplashRouter impl
    override fun openAccountSetup(headline: String, info: String, refreshButtonText: String?) {
        // Each of these steps is skipped while failView is null.
        failView?.failHeadlineTextView?.setMarkdownText(headline)
        failView?.failInfoTextView?.setMarkdownText(info)
        failView?.refreshButton?.text = refreshButtonText
        viewAnimator.post(showLogoRunnable)
    }

    override fun openDashboard() {
        updateDisplayedChild(0)

    }

    override fun openMainScreen() {
        inflateFailView()
        // openMainScreen and openLogin show the same fail layout and differ only in the offline
        // button; INVISIBLE hides it but keeps its space.
        failView?.offlineButton?.visibility = INVISIBLE
    }

    override fun openLogin() {
        inflateFailView()
        failView?.offlineButton?.visibility = VISIBLE
    }
    // endregion
}
