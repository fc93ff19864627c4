/*
 * Hosts a navigation drawer, a chat popup and three animated regions for a presenter-driven
 * activity. The top, bottom and content views default to backgroundView, fragmentContent and
 * dialogContent, and each fade method passes them to animationHelper. That helper is paused in
 * onStop, resumed in onStart and cancelled in onDestroy, so as a lateinit it must be assigned
 * before onStart. Whether the drawer is locked depends on the current fragment's toolbar. A back
 * press closes an open drawer first, and otherwise goes to the chat, dialog or content fragment.
 */
package com.p4.p2p.common

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import com.p4.resources.R
import com.p4.p2p.chat.ChatDialogFragment
import com.p4.p2p.common.widget.chat.ChatMessagePopupView
import com.p4.p2p.navigation.ScreenTransitionHelper
import com.p4.p2p.presenter.ChatMessageView
import com.p4.p2p.presenter.PersistenceView
import com.p4.p2p.utils.AnimationManager
import com.p4.p2p.utils.DrawerCloseListener
import java.util.ArrayList

abstract class DrawerPresenterActivity<V : ChatMessageView, P : PersistenceView<V>> :
	BaseActivity<V, P>(), ChatMessageView {

	/**
	 * Created in setupToolbar and detached from the drawer in onDestroy.
	 */
	private var actionBarToggle: ActionBarDrawerToggle? = null
	private var drawerListener: DrawerLayout.DrawerListener? = null
	/**
	 * Set in onCreate from the current back stack size; the listener below is registered in the
	 * same call and gets this activity.
	 */
	internal var backStackCount: Int = 0
	private var backStackListener: FragmentManager.OnBackStackChangedListener = BackStackChangeListener(this)

	abstract var backgroundView: View
	abstract var fragmentContent: ViewGroup
	abstract var dialogContent: ViewGroup
	abstract var messagePreviewBubble: ChatMessagePopupView

	open val topView: View
		get() = backgroundView
	open val contentContainer: ViewGroup
		get() = dialogContent
	abstract val drawerLayout: DrawerLayout
	protected abstract val animatedViews: ArrayList<View>
	open val bottomView: ViewGroup
		get() = fragmentContent
	open val chatPopup: ChatMessagePopupView
		get() = messagePreviewBubble

	private var navigationMode = TransparentToolbarStyle
	lateinit var viewHelper: ScreenTransitionHelper
	lateinit var animationHelper: AnimationManager

	fun lockDrawer() {
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
	}

	fun unlockDrawer() {
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
	}

	fun toggleDrawer() {
		// A drawer locked open is never closed and one locked closed is never opened: a visible
		// unlocked drawer closes, and a hidden unlocked one opens.
		val lockMode = drawerLayout.getDrawerLockMode(Gravity.START)

		if (drawerLayout.isDrawerVisible(Gravity.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
			drawerLayout.closeDrawer(Gravity.START)
		} else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
			drawerLayout.openDrawer(Gravity.START)
		}
	}

	fun lockDrawerFor(fragment: BaseFragment?) {
		// The drawer is unlocked only for a ToolbarHost fragment without its own toolbar; a null
		// fragment or any other fragment locks it closed.
		val shouldUnlockDrawer = fragment is ToolbarHost && !fragment.hasOwnToolbar()

		if (shouldUnlockDrawer) {
			unlockDrawer()
		} else {
			lockDrawer()
		}
	}

	override fun fadeInTopAndBottom() {
		animationHelper.fadeIn(topView, bottomView)
	}

	override fun fadeInBottomAndContent() {
		animationHelper.fadeIn(bottomView, contentContainer)
	}

	override fun resetContentAlpha() {
		contentContainer.alpha = 1f
	}

	override fun fadeInBottom() {
		animationHelper.fadeIn(bottomView)
	}

	override fun fadeInAll() {
		animationHelper.fadeIn(topView, bottomView, contentContainer)
	}

	/**
	 * Subscribe to drawer actions. Automatically removes the drawer listener
	 * @param action The action to be performed after the drawer is closed
	 */
	protected fun setDrawerOpenListener(action: () -> Unit) {
		// Removing the previous listener first keeps at most one listener from this method
		// attached to the drawer across repeated calls.
		drawerListener?.let { drawerLayout.removeDrawerListener(it) }

		drawerListener = DrawerCloseListener(drawerLayout, action)
		drawerListener?.run { drawerLayout.addDrawerListener(this) }

		// The close starts only after the new listener is attached, so the listener is in place
		// for it.
		drawerLayout.closeDrawer(Gravity.START)
	}

	override fun showNewMessageBanner() {
		val fragment = contentFragment
		if (fragment is ChatMenuFragment<*, *>) {
			fragment.findChatMenuItem()
		}
	}

	override fun showLastMessage(text: String) {
		if (!isChatDialogShown()) {
			chatPopup.showMessage(text)
		}
	}

	protected fun isChatDialogShown(): Boolean {
		// This matches only if the dialog was added under its simple class name plus "&TAG"; any
		// other tag makes this return false.
		val tag = ChatDialogFragment::class.java.simpleName + "&TAG"
		return supportFragmentManager.findFragmentByTag(tag) != null
	}

	fun setupToolbar(toolbar: Toolbar) {
		val toggle = ActionBarDrawerToggle(
			this,
			drawerLayout,
			toolbar,
			R.string.navigation_drawer_open,
			R.string.navigation_drawer_close
		)
		drawerLayout.addDrawerListener(toggle)

		// With the indicator disabled the toggle does not draw its drawer icon on the toolbar;
		// syncState then applies the drawer's current open or closed state.
		toggle.isDrawerIndicatorEnabled = false
		toggle.syncState()

		actionBarToggle = toggle
	}

	override fun fadeOutTopAndBottom(listener: () -> Unit) {
		animationHelper.fadeOut(arrayOf(topView, bottomView), listener)
	}

	override fun fadeOutAll(listener: () -> Unit) {
		animationHelper.fadeOut(arrayOf(topView, bottomView, contentContainer), listener)
	}

	override fun fadeOutBottom(listener: () -> Unit) {
		animationHelper.fadeOut(arrayOf(bottomView), listener)
	}

	override fun fadeOutAnimatedViews(listener: () -> Unit) {
		val views = animatedViews.toTypedArray()
		animationHelper.fadeOut(views, listener)
	}

	override fun fadeOutContent(listener: () -> Unit) {
		animationHelper.fadeOut(arrayOf(contentContainer), listener)
	}

	// a dialog opens over the content as it stands (ScreenTransitionHelper.transitionWithListener)
	override fun onFifthAction(listener: () -> Unit) = listener()

	override fun onBackPressed() {
		when {
			drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawer(GravityCompat.START)
			else -> {
				// The chat fragment wins over the dialog fragment, which wins over the content
				// fragment; only when none of them is a BasePresenterFragment does
				// superOnBackPressed run.
				val fragment = chatFragment as? BasePresenterFragment<*, *>
					?: dialogFragment as? BasePresenterFragment<*, *>
					?: contentFragment as? BasePresenterFragment<*, *>
				if (fragment != null) {
					fragment.clickIfEnabled()
				} else {
					superOnBackPressed()
				}
			}
		}
	}

	override fun onDestroy() {
		// Undoes the back stack registration from onCreate and the toggle added in setupToolbar,
		// and cancels animations before super.onDestroy.
		supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
		actionBarToggle?.let { drawerLayout.removeDrawerListener(it) }
		animationHelper.cancelAll()
		super.onDestroy()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		backStackCount = supportFragmentManager.backStackEntryCount
		supportFragmentManager.addOnBackStackChangedListener(backStackListener)
	}

	override fun onStart() {
		super.onStart()
		animationHelper.resumeAll()
	}

	override fun onStop() {
		animationHelper.pauseAll()

		// drawerListener stays set but is detached here and is not reattached in onStart.
		drawerListener?.run { drawerLayout.removeDrawerListener(this) }

		super.onStop()
	}
}
