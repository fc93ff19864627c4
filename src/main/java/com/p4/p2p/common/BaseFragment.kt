package com.p4.p2p.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import butterknife.Unbinder
import com.p4.p2p.utils.TouchListener
import com.p4.p2p.utils.getRefWatcher

/**
 * Base fragment that inflates getLayoutId, binds views and receives touches forwarded by the
 * activity. The host must be a BaseActivity, or the casts in onViewCreated and onDestroyView
 * throw.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Instance of [Unbinder], used to unbind Views from ButterKnife on {@see Fragment.onDestroyView()}
     */
    var unbinder: Unbinder? = null
    open val colorMode: BackgroundColor = BackgroundColor.COLORED
    /**
	 * Return the resource layout Id, this Id will be used to inflate the view
	 * @return the resource layout Id
	 */
	@LayoutRes
	abstract fun getLayoutId(): Int

	/**
	 * This method is intended to be used for create the presenter and set it to a
	 * <[com.p4.p2p.presenter.PresenterContract]> reference.
	 * This method is called on {@see Fragment.onCreate()}
	 */
	abstract fun initPresenter()

	/**
	 * Bind the view elements for the looked up [View]
	 * @return a butter knife [Unbinder]
	 */
	abstract fun bindViews(view: View): Unbinder?

    /**
     * Receives the touch events forwarded by the hosting activity.
     *
     * @param event The motion event
     */
    abstract fun dispatchTouch(event: MotionEvent): Boolean

    open fun toBundle(data: Any?): Bundle? = null

    open fun onDataReceived(data: Any?) {}

    protected fun hasSavedState(savedInstanceState: Bundle?): Boolean = savedInstanceState != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before any view exists, so view callbacks can rely on it.
        initPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registered with the leak watcher after destruction, so anything still holding this
        // fragment is reported.
        requireContext().getRefWatcher().watch(this)
    }

    /**
     * To clear references to click listeners when the view is destroyed.
     */
    override fun onDestroyView() {
        (activity as BaseActivity<*,*>).removeTouchListener(touchForwarder)

        // Listeners are cleared before unbinding so that lambdas on the views stop referencing the
        // fragment.
        view?.run {
            clearClickListeners(this)
        }
        unbinder?.unbind()
        super.onDestroyView()
    }

    override fun onPause() {
        // Each animator's listener is removed before cancel, so its cancel and end callbacks do
        // not run once the fragment is paused.
        cancelAnimators()
        super.onPause()
    }

	private fun cancelAnimators() {
		pendingAnimators.forEach {
			it.setListener(null)
			it.cancel()
		}
		pendingAnimators.clear()
	}

    /**
     * Inflate the layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Binding views
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The touch listener is added here and removed in onDestroyView, so touches reach the
        // fragment only while its view exists.
        unbinder = bindViews(view)

        (activity as BaseActivity<*, *>).addTouchListener(touchForwarder)
    }

	override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
		// When animations are disabled, a zero-duration animation replaces the transition so it
		// finishes at once.
		if (!animationsEnabled) {
			val animation = NoOpAnimation()
			animation.duration = 0
			return animation
		}

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Recursively removes the click and editor action listeners of the view's children
     */
    private fun clearClickListeners(view: View) {
        var viewGroup: ViewGroup? = null
        if (view is ViewGroup) {
            viewGroup = view
        }

        viewGroup?.let {
            (0..it.childCount - 1).forEach { i ->
                val child = it.getChildAt(i)
                child?.let {
                    if(child is ViewGroup) {
                        clearClickListeners(child)
                    }

                    // Only descendants are cleared. The root view's own click listener is left as
                    // set.
                    child.setOnClickListener(null)

                    if (child is EditText) {
                        child.setOnEditorActionListener(null)
                    }
                }
            }
        }
    }

    // Touch management
	private val touchForwarder: TouchListener = FragmentTouchForwarder(this)

	var pendingAnimators: MutableList<ViewPropertyAnimator> = mutableListOf()
		private set

    companion object {
		/**
		 * Shared by every fragment, not set per instance.
		 */
		private var animationsEnabled = true
    }
}
