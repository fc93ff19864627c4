/*
 * Switches a ViewAnimator among loading, content and error children, and keeps that choice and an
 * offline flag across saved state. Every state change goes through showState, which starts the
 * loading animation only for LOADING, stops it for other states and records the child.
 * onSaveInstanceState writes that child and onViewCreated restores and reapplies it. The refresh
 * and offline buttons set the flag and call the presenter's showLoading or hideLoading. Messages
 * become the presenter subtitle unless content is shown, in which case they appear as a long
 * snackbar.
 */
package com.p4.p2p.common

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.ViewAnimator
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView
import com.p4.p2p.presenter.ChatWithTitleView
import com.p4.p2p.presenter.ConfirmationView
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

abstract class LoadingStateFragment<V : TitledView, P> : ChatMenuFragment<V, P>(), ConfirmationView
		where P : ChatWithTitleView<V> {

	abstract val viewAnimator: ViewAnimator
	abstract val animatedLoadingView: AnimatedLoadingBackgroundView
	abstract val failHeadlineTextView: TextView
	abstract val failInfoTextView: TextView
	abstract val offlineButton: Button
	abstract val refreshButton: Button

	private var offline = false
	// Starts at zero, and onViewCreated applies it directly, so a fresh fragment shows child 0,
	// which none of LOADING, CONTENT or ERROR names.
	private var displayedChild = 0

	var snackbar: Snackbar? = null
		private set

	override fun showMessage(message: String) {
		if(viewAnimator.displayedChild != CONTENT) {
			presenter.setSubtitle(message)
		} else {
			val currentView = view ?: return
			snackbar = makeSnackbar(currentView, message, Snackbar.LENGTH_LONG)
			snackbar?.show()
		}
	}

	override fun showOfflineButton() {
		offlineButton.visibility = View.VISIBLE
	}

	override fun hideOfflineButton() {
		offlineButton.visibility = View.INVISIBLE
	}

	override fun enableViewAnimations() {
		viewAnimator.setInAnimation(activity, R.anim.view_animator_fade_in)
		viewAnimator.setOutAnimation(activity, R.anim.view_animator_fade_out)
	}

	override fun showLoadingState() {
		showState(LOADING)
	}

	override fun showErrorState(
		headline: String,
		info: String,
		refreshButtonText: String,
		offlineButtonText: String) {
		failHeadlineTextView.setMarkdownText(headline)
		failInfoTextView.setMarkdownText(info)

		refreshButton.text = refreshButtonText
		offlineButton.text = offlineButtonText

		showState(ERROR)
	}

	override fun showContentState() {
		showState(CONTENT)
	}

	override fun disableViewAnimations() {
		viewAnimator.inAnimation = null
		viewAnimator.outAnimation = null
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)

		outState.putBoolean(KEY_OFFLINE, offline)
		outState.putInt(KEY_DISPLAYED_CHILD, displayedChild)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		enableViewAnimations()

		savedInstanceState?.run {
			offline = getBoolean(KEY_OFFLINE)
			displayedChild = getInt(KEY_DISPLAYED_CHILD)
		}

		viewAnimator.displayedChild = displayedChild
		if (displayedChild == LOADING) {
			animatedLoadingView.startAnimation()
		}

		refreshButton.setOnClickListener {
			offline = false
			presenter.showLoading()
		}

		offlineButton.setOnClickListener {
			offline = true
			presenter.hideLoading()
		}

		// Messages are kept only after a restore with offline set; in every other case the
		// presenter clears them.
		if(!offline) {
			presenter.clearMessages()
		}
	}

	private fun showState(state: Int) {
		// Skipping an unchanged state keeps the loading animation from restarting, so two
		// showLoadingState calls in a row start it once.
		if (viewAnimator.displayedChild != state) {
			if (state == LOADING) {
				animatedLoadingView.startAnimation()
			} else {
				animatedLoadingView.stopAnimation()
			}
			viewAnimator.displayedChild = state
			displayedChild = state
		}
	}

	companion object {
		const val LOADING = 1
		const val CONTENT = 2
		const val ERROR = 3

		private const val KEY_OFFLINE = "KEY_OFFLINE"
		private const val KEY_DISPLAYED_CHILD = "KEY_DISPLAYED_CHILD"
	}
}
