/*
 * Base fragment that ties a presenter to the fragment lifecycle and gates a back action behind a
 * saved UI-enabled flag. In onCreate the flag is read back and the presenter is set up. In
 * onViewCreated the view is attached, the subclass hook runs, and a subscription to the two-finger
 * detector's events is opened; those events reach ViewReadyCallback on the main thread. onResume
 * and onPause are forwarded to the presenter. onDestroyView detaches the view with two flags that
 * say whether the fragment is going away, then drops the subscription.
 */
package com.p4.p2p.common

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.PresenterContract
import com.p4.p2p.utils.ThrottledClickListener
import com.p4.p2p.utils.ViewPresenterBinder
import com.p4.p2p.utils.touch.EmptyTouchListener
import com.p4.p2p.utils.fragmentTag
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

abstract class BasePresenterFragment<V : BaseView, P : PresenterContract<V>>
    : BaseFragment() {

    companion object {
        private const val uiEnabledKey: String = "BasePresenterFragment&IS_UI_ENABLED_KEY"
    }

    /**
     * Lateinit, so it must be assigned before onViewCreated reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: P

    lateinit var fastFiller: ViewPresenterBinder

    /**
     * The throttled listener forwards to BackClickListener, which calls onBackAction on this
     * fragment.
     */
    private val clickListener = ThrottledClickListener(BackClickListener(this))

    lateinit var twoFingerLongTapDetector: EmptyTouchListener

    /**
     * Set only between onViewCreated and onDestroyView; it is cleared there so a recreated view
     * opens a fresh one.
     */
    private var subscription: Subscription? = null

    private var uiEnabled: Boolean = true

    /**
     * Casts activity to BaseActivity, so hosting this fragment in another activity type throws
     * ClassCastException.
     */
    open fun onBackAction() {
        (activity as BaseActivity<*, *>).superOnBackPressed()
    }

    /**
     * Does nothing after disableUi; otherwise the click goes through the wrapped listener with a
     * null view.
     */
    open fun clickIfEnabled() {
        if (uiEnabled) clickListener.onClick(null)
    }

    protected fun isUiEnabled(): Boolean = uiEnabled

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached first because both the subclass hook and presenter.onViewCreated
        // come after it.
        presenter.attachView(getViewInstance(), hasSavedState(savedInstanceState))
        onCreateViewExtra(savedInstanceState)
        presenter.onViewCreated()
        subscription =
                twoFingerLongTapDetector.observeEvents()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ViewReadyCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state the flag keeps its default of true; a bundle without the key yields
        // false from getBoolean.
        if (savedInstanceState != null) uiEnabled = savedInstanceState.getBoolean(uiEnabledKey)
        initPresenter()
    }

    abstract fun getViewInstance(): V

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(uiEnabledKey, uiEnabled)
    }

    protected open fun enableUi() {
        uiEnabled = true
    }

    protected open fun disableUi() {
        uiEnabled = false
    }

    /**
     * Fragment specific hooks
     */

    protected open fun onCreateViewExtra(savedInstanceState: Bundle?) {
    }

    ///////////////////// Memory /////////////////////

    override fun onDestroyView() {
        val backStackCount = activity!!.supportFragmentManager.backStackEntryCount
        // An empty back stack gives an empty range and so false; otherwise any entry named with
        // this fragment's tag counts.
        val fragmentIsInBackstack = (0 until backStackCount).any {
            activity!!.supportFragmentManager.getBackStackEntryAt(it).name == this.fragmentTag()
        }
        // False when isRemoving is true or the activity is finishing.
        val isNotFinishing = !isRemoving && !activity!!.isFinishing

        presenter.detachView(isNotFinishing, fragmentIsInBackstack)
        subscription?.unsubscribe()
        subscription = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // Pausing the presenter before super mirrors onResume, which resumes it after super.
        presenter.onPause2()
        super.onPause()
    }

    ///////////////////// Input /////////////////////

    override fun dispatchTouch(event: MotionEvent): Boolean {
        // Every touch goes to the detector, and its result is returned as this method's result.
        return twoFingerLongTapDetector.consumeTouch(event)
    }
}
