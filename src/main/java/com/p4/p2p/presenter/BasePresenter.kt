package com.p4.p2p.presenter

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.ScreenNavigator
import com.p4.p2p.utils.deeplink.DeepLinkHandler
import javax.inject.Inject

/**
 * Base of the screen presenters. The fragment attaches its view in onViewCreated and detaches it
 * in onDestroyView; the screen event is reported to analytics while the screen is resumed.
 */
abstract class BasePresenter<V : BaseView> : PresenterContract<V> {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var configuration: ConfigurationManager

    @Inject
    lateinit var deepLinkManager: DeepLinkHandler

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    final override var view: V? = null
        private set

    override val navigator: ScreenNavigator
        get() = screenNavigator

    /**
     * When the screen was last resumed, for the time-tracked screens.
     */
    private var resumedAt = 0L

    /**
     * The screen reported to analytics; null reports nothing.
     */
    open fun getScreenEvent(): AnalyticsTracker.Screen? = null

    /**
     * A time-tracked screen is reported when it pauses, with the time it was shown.
     */
    open fun isTimeTrackingEnabled(): Boolean = false

    override fun getLocalizedString(key: TextKey): String = configuration.getText(key)

    override fun attachView(view: V, isRestored: Boolean) {
        this.view = view
    }

    override fun onViewCreated() {
    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        view = null
    }

    override fun onResume() {
        resumedAt = System.currentTimeMillis()
        if (!isTimeTrackingEnabled()) {
            getScreenEvent()?.let { analytics.trackScreen(it) }
        }
    }

    override fun onPause2() {
        onPause()
    }

    open fun onPause() {
        if (isTimeTrackingEnabled()) {
            getScreenEvent()?.let { analytics.trackScreenWithTime(it, System.currentTimeMillis() - resumedAt) }
        }
    }
}
