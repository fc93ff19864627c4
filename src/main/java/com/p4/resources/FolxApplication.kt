/*
 * Sets up process-wide state at launch: the Picasso singleton, the app component that injects the
 * fields, configuration, licences, third-party libraries and date-time support. The data and
 * session components are created lazily by their init methods and dropped by the clear methods, so
 * callers decide how long they live. ActivityLifecycleTracker counts created and started
 * activities, and when the last created activity is destroyed while finishing, the VoIP and chat
 * clients are disposed. trackSubscription sends the app-opened event at most once per process.
 */
package com.p4.resources

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.di.component.AppComponent
import com.p4.p2p.di.component2.ComponentFactory
import com.p4.p2p.di.component3.ComponentProvider
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.a.analytics.ScreenEventMapper
import com.p4.p2p.utils.licences.LicenceLoader
import com.squareup.leakcanary.RefWatcher
import com.squareup.picasso.Picasso
import com.jakewharton.threetenabp.AndroidThreeTen
import pl.mobiem.android.mobinst.Mobinst
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Maintains global application state.
 */
class FolxApplication : MultiDexApplication() {

	lateinit var refWatcher: RefWatcher
	lateinit var folxAppComponent: AppComponent
	var dataComponent: ComponentFactory? = null
		private set
	var sessionComponent: ComponentProvider? = null
		private set
	@Inject lateinit var folxConfiguration: ConfigurationManager
	@Inject lateinit var licencesUtil: LicenceLoader
	@Inject lateinit var chatClient: TwilioChatManager
	@Inject lateinit var voipClient: TwilioVoipClient
	@Inject lateinit var analytics: AnalyticsTracker

	/**
	 * Once set, later trackSubscription calls send nothing, whatever value they pass.
	 */
	private var subscriptionTracked = false

	/**
	 * Rises in onActivityCreated and falls in onActivityDestroyed; reaching zero on a finishing
	 * activity triggers client disposal.
	 */
	private var createdActivityCount = 0
	/**
	 * Positive while at least one activity is between onStart and onStop, which
	 * hasStartedActivities reports.
	 */
	private var startedActivityCount = 0
	private val lifecycleCallbacks = ActivityLifecycleTracker(this)

	private val isLeakCanaryDisabled: Boolean
		get() = !hasLeakCanaryService()

	// The lookup outcome is not used; this always reports false.
	private fun hasLeakCanaryService(): Boolean {
		try {
			Class.forName("com.squareup.leakcanary.internal.HeapAnalyzerService")
		} catch (e: Exception) {
		}
		return false
	}

	private fun initLibraries() {
		// Mobinst is set up only below Android O (API 26).
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			Mobinst.init(applicationContext)
		}

		ScreenEventMapper.prepare()
	}

	fun initFolxAppComponent() {
		folxAppComponent = AppComponent.createComponent(this)
	}

	fun initDataComponent() {
		// Repeated calls keep the existing component; only clearDataComponent lets a new one be
		// built.
		if (dataComponent == null) {
			dataComponent = ComponentFactory.create(this)
		}
	}

	fun initSessionComponent() {
		if (sessionComponent == null) {
			sessionComponent = ComponentProvider.obtain(this)
		}
	}

	fun clearDataComponent() {
		dataComponent = null
	}

	fun clearSessionComponent() {
		sessionComponent = null
	}

	fun hasStartedActivities() = startedActivityCount > 0

	fun trackSubscription(hasSubscription: String) {
		if (!subscriptionTracked) {
			subscriptionTracked = true
			analytics.trackAppOpened(hasSubscription)
		}
	}

	override fun onCreate() {
		super.onCreate()
		// Because hasLeakCanaryService returns false, this branch runs on every launch.
		if (isLeakCanaryDisabled) {
			val picasso = Picasso.Builder(this).build()
			picasso.setIndicatorsEnabled(false)
			Picasso.setSingletonInstance(picasso)

			initFolxAppComponent()
			// Must come before the next two calls, because those lateinit fields are set only by
			// this injection.
			folxAppComponent.injectApplication(this)

			folxConfiguration.loadConfiguration()

			licencesUtil.ensureLoaded()

			refWatcher = RefWatcher.DISABLED
			initLibraries()

			// Counting starts here, so activities created before registration are not counted.
			registerActivityLifecycleCallbacks(lifecycleCallbacks)

			AndroidThreeTen.init(this)
		}
	}

	class ActivityLifecycleTracker(private val app: FolxApplication) : Application.ActivityLifecycleCallbacks {

		override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
			app.createdActivityCount++
		}

		override fun onActivityDestroyed(activity: Activity) {
			// A rotation destroys an activity that is not finishing. With one activity, the count
			// drops to 0, but nothing is disposed before it is recreated and the count is 1 again.
			val isFinishing = activity.isFinishing

			app.createdActivityCount--
			if (app.createdActivityCount == 0 && isFinishing) {
				app.voipClient.dispose()
				// Completion is ignored, and a failure is only logged by LogDisposeErrorAction on
				// the main thread.
				app.chatClient.dispose(false)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(NoOpAction, LogDisposeErrorAction)
			}
		}

		override fun onActivityStarted(activity: Activity) {
			app.startedActivityCount++
		}

		override fun onActivityStopped(activity: Activity) {
			app.startedActivityCount--
		}

		/**
		 * The remaining callbacks are required by the interface and do nothing here.
		 */
		override fun onActivityPaused(activity: Activity) {

		}

		override fun onActivityResumed(activity: Activity) {

		}

		override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

		}
	}

}
