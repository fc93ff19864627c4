/*
 * Base activity that ties a presenter to the Android lifecycle and routes touches, fragments and
 * saved state through shared helpers. onCreate inflates layoutId, restores the background color,
 * calls initViews, styles the debug badge and subscribes to the tap detector so each of its events
 * calls presenter.onStarted. Touches pass through the registered TouchListeners and the tap
 * detector before the normal dispatch. The content, chat and dialog fragments are looked up by
 * container id on each access. onDestroy releases the subscription, listeners and view bindings,
 * and calls onDestroyHook only when the activity is finishing.
 */
package com.p4.p2p.common

import android.os.Bundle
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.chat.push.ChatPushHelper
import com.p4.p2p.presenter.PersistenceView
import com.p4.p2p.presenter.SessionView
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.utils.DebugBadgeStyler
import com.p4.p2p.utils.TouchListener
import com.p4.p2p.utils.touch.NoopTouchListener
import com.p4.p2p.utils.rebirthApp
import com.p4.p2p.utils.safeCommit
import rx.Subscription
import timber.log.Timber

abstract class BaseActivity<V : SessionView, P : PersistenceView<V>> : AppCompatActivity(), SessionView {
    lateinit var presenter: P
        set
    /**
     * This, presenter and debugBadgeFiller are lateinit and are read in onCreate after initViews;
     * reading one that is still unassigned throws.
     */
    lateinit var fourTwoFingerTapDetector: NoopTouchListener
        set
    lateinit var debugBadgeFiller: DebugBadgeStyler

    /**
     * Survives recreation as an ordinal written in onSaveInstanceState and read back in onCreate.
     */
    var backgroundColor = BackgroundColor.COLORED

    abstract val layoutId: Int

    /**
     * A set, so adding the same listener twice keeps one entry.
     */
    private val touchListeners = hashSetOf<TouchListener>()

    private var successSubscription: Subscription? = null
    private var unbinder : Unbinder? = null

    val contentFragment: BaseFragment?
        get() = supportFragmentManager
                .findFragmentById(R.id.fragment_content) as? BaseFragment

    val chatFragment: BaseFragment?
        get() = supportFragmentManager
                .findFragmentById(R.id.chat_content) as? BaseFragment

    val dialogFragment: BaseFragment?
        get() = supportFragmentManager
                .findFragmentById(R.id.dialog_content) as? BaseFragment

    abstract fun initViews()

    open fun onAttachedViews() = Unit

    fun addTouchListener(listener: TouchListener) {
        touchListeners += listener
    }

    fun removeTouchListener(listener: TouchListener) {
        touchListeners -= listener
    }

    /**
     * Each action hook runs the listener at once; subclasses may override it to gate or defer the
     * call.
     */
    open fun onFirstAction(listener: () -> Unit) = listener()

    open fun onSecondAction(listener: () -> Unit) = listener()

    open fun onThirdAction(listener: () -> Unit) = listener()

    open fun onFourthAction(listener: () -> Unit) = listener()

    open fun onFifthAction(listener: () -> Unit) = listener()

    /**
     * Forwards [data] to the content fragment.
     */
    open fun sendToContentFragment(data: Any?) {
        contentFragment?.onDataReceived(data)
    }

    open fun onPauseHook() = Unit

    open fun onResumeHook() = Unit

    open fun onStartHook() = Unit

    open fun onStopHook() = Unit

    open fun onStopHookExtra() = Unit

    open fun onPostResumeHook() = Unit

    /**
     * Called from onDestroy when the activity is finishing.
     */
    abstract fun onDestroyHook()

    /**
     * Calls the framework back handling directly, skipping any onBackPressed override in
     * subclasses.
     */
    fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Calls onPause2 only when the content fragment is a TitledView; ChatMenuFragment uses that
     * call to hide its chat badge.
     */
    fun hideChatBadge() {
        (contentFragment as? TitledView)?.onPause2()
    }

    override fun onSessionReady() = rebirthApp()

    protected fun setUnbinder(unbinder: Unbinder?) {
        this.unbinder = unbinder
    }

    fun removeDialogFragment() {
        dialogFragment?.let {
            supportFragmentManager
                    .beginTransaction()
                    .remove(it)
                    .apply {
                        safeCommit(this@BaseActivity)
                    }

            // Runs queued transactions now, so hasDialogFragment right after this call reflects
            // the removal.
            supportFragmentManager.executePendingTransactions()
        }
    }

    fun hasDialogFragment() = dialogFragment != null

    protected fun isRestored(bundle: Bundle?) = bundle != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)

        savedInstanceState?.let {
            // Restores by ordinal: with the current enum order, a saved 1 maps to WHITE.
            backgroundColor = BackgroundColor.values()[it.getInt(KEY_BACKGROUND_COLOR)]
        }

        initViews()

        findViewById<TextView>(R.id.debug_badge_text_view)?.let(debugBadgeFiller::applyDebugBadge)

        successSubscription = fourTwoFingerTapDetector.observeEvents()
            .subscribe {
                presenter.onStarted()
            }

        ChatPushHelper.attach(this)
    }

    override fun onDestroy() {
        successSubscription?.unsubscribe()
        successSubscription = null

        touchListeners.clear()
        unbinder?.unbind()
        // A configuration change destroys the activity without finishing it, so onDestroyHook is
        // skipped then.
        if (isFinishing) {
            onDestroyHook()
        }

        super.onDestroy()
    }

    // The activity itself only handles the event when neither a listener nor the tap detector consumed it.
    override fun dispatchTouchEvent(event: MotionEvent) =
            touchListeners
                    .fold(false) { consumed, listener -> consumed || listener.onTouchEvent(event) }
                    .or(fourTwoFingerTapDetector.consumeTouch(event))
                    || try {
                        // Reached only when nothing above returned true; listeners after the first
                        // one that consumes are not called, yet the non-short-circuiting or always
                        // passes the event to the tap detector.
                        super.dispatchTouchEvent(event)
                    } catch (e: IllegalArgumentException) {
                        // An IllegalArgumentException from the framework dispatch is logged and
                        // the event is reported as consumed.
                        Timber.e(e, "Touch event exception")
                        true
                    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Runs only when there is saved state to restore, after onCreate and onStart.
        presenter.runOnceFirstRun()
    }

    open override fun onResume() {
        super.onResume()
        presenter.resetIfFirstRun()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_BACKGROUND_COLOR, backgroundColor.ordinal)
    }

    companion object {
        private const val KEY_BACKGROUND_COLOR = "BaseActivity&KEY_BACKGROUND_COLOR"
    }
}
