/*
 * Drives a dialog with a progress button and a submit view through idle, in-progress and success
 * states. showLoading and hideLoading switch the button and the submit view. onSubmitSucceeded
 * shows the animator's second child and calls presenter.onCancel once that child has faded in.
 * Both flags are saved and restored with the instance state, and onBackAction chooses its action
 * from them.
 */
package com.p4.p2p.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.TimedView

abstract class MorphingDialogFragment<V : BaseView, P : TimedView<V>> : ClickableFragment<V, P>() {
    private var inProgress = false
    private var isSuccess = false
    abstract val morphingAnimator: MorphingViewAnimator
    abstract val progressButton: ProgressButton
    abstract val submitView: ImageView


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The submit view dismisses through the presenter and is disabled while loading.
        submitView.setOnClickListener { presenter.dismiss() }

        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(KEY_IN_PROGRESS)
            isSuccess = savedInstanceState.getBoolean(KEY_IS_SUCCESS)

            // Only progress is redrawn on restore; a restored success is handled in onResume.
            if (inProgress) {
                showLoading()
            }
        }
    }

    open fun showLoading() {
        inProgress = true
        progressButton.setInProgress()
        submitView.setEnabled(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(KEY_IN_PROGRESS, inProgress)
        outState.putBoolean(KEY_IS_SUCCESS, isSuccess)
    }

    open fun onSubmitSucceeded() {
        inProgress = false
        isSuccess = true
        morphingAnimator.onViewFadedInListener = { presenter.onCancel() }
        // Index 1 selects the animator's second child, whose fade-in then calls onCancel.
        morphingAnimator.displayedChild = 1
    }

    override fun onResume() {
        super.onResume()

        morphingAnimator.resumeAnimations()

        // onPause clears the animator listeners, so a success reached or restored before a pause
        // would lose the fade-in callback; calling onCancel here covers that case.
        if (isSuccess) {
            presenter.onCancel()
        }
    }

    override fun onPause() {
        super.onPause()

        morphingAnimator.pauseAnimations()
        morphingAnimator.clearListeners()
    }

    override fun onBackAction() {
        // Success ends through onTimerFinished, an idle dialog is dismissed, and while work is in
        // progress the whole activity finishes instead.
        when {
            isSuccess ->
                presenter.onTimerFinished()

            !inProgress ->
                presenter.dismiss()

            else ->
                // Currently non-cancellable operation is in progress.
                activity!!.finish()
        }
    }

    open fun hideLoading() {
        inProgress = false
        progressButton.setIdle()
        submitView.setEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_IN_PROGRESS = "KEY_IN_PROGRESS"
        private const val KEY_IS_SUCCESS = "KEY_IS_SUCCESS"
    }
}
