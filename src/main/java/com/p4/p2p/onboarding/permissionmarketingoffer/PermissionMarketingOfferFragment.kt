/*
 * Shows a marketing consent offer that the user accepts with the main button or declines with the
 * secondary or close button. After that the screen animates to a success page. Its arguments must
 * carry a checkpoint and a track, which toBundle writes from Args and which reach the presenter
 * through getAcquisitionId and getSource. The inProgress and isSuccess flags survive recreation
 * through the saved state, and they decide what back does and whether closing is rescheduled on
 * resume. While loading, all three buttons are disabled and the main button shows progress.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.permissionmarketingoffer.presenter.PermissionMarketingOfferPresenter
import com.p4.p2p.onboarding.permissionmarketingoffer.presenter.PermissionMarketingOfferView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class PermissionMarketingOfferFragment :
        ClickableFragment<PermissionMarketingOfferView, PermissionMarketingOfferPresenter>(),
        PermissionMarketingOfferView {

    /**
     * Navigation arguments; toBundle stores them under KEY_CHECKPOINT and KEY_TRACK.
     */
    class Args(val nextCheckpoint: String, val track: String)

    companion object {
        private const val KEY_CHECKPOINT = "KEY_CHECKPOINT"
        private const val KEY_TRACK = "KEY_TRACK"
        private const val KEY_IN_PROGRESS = "KEY_IN_PROGRESS"
        private const val KEY_IS_SUCCESS = "KEY_IS_SUCCESS"
    }
    
    @BindView(R.id.info_text_view)
    lateinit var infoTextView: TextView

    @BindView(R.id.headline_text_view)
    lateinit var headlineTextView: TextView

    @BindView(R.id.app_close_button)
    lateinit var closeButton: ImageView

    @BindView(R.id.main_button)
    lateinit var mainButton: ProgressButton

    @BindView(R.id.secondary_button)
    lateinit var textButton: Button

    @BindView(R.id.success_headline_text_view)
    lateinit var successHeadlineTextView: TextView

    @BindView(R.id.view_animator)
    lateinit var viewAnimator: MorphingViewAnimator

    private var snackbar: Snackbar? = null
    private var inProgress: Boolean = false
    private var isSuccess: Boolean = false

    /**
     * Switches the animator's displayed child; showContent uses index 1 for the success state.
     */
    private fun showPage(index: Int) {
        viewAnimator.displayedChild = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when either key is absent, so getSource and getAcquisitionId can rely on the
        // arguments; a fragment with no arguments bundle also throws.
        if (!listOf(KEY_CHECKPOINT, KEY_TRACK).all { arguments?.containsKey(it) == true })
            throw IllegalStateException("checkpoint and track required in arguments")
    }

    override fun initPresenter() {
        ScreenComponent[activity].inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun getLayoutId() = R.layout.fragment_permission_marketing_offer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener { presenter.showContent() }
        // Restores both flags after recreation and reapplies the disabled loading UI if a submit
        // was in progress; only the loading UI is reapplied here.
        savedInstanceState?.also {
            inProgress = it.getBoolean(KEY_IN_PROGRESS)
            isSuccess = it.getBoolean(KEY_IS_SUCCESS)
            if (inProgress) showLoading()
        }
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun getViewInstance(): PermissionMarketingOfferFragment {
        return this
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setMainButtonText(text: String) {
        mainButton.setText(text)
        // Dismissing the snackbar first clears a previous error before a new submission.
        mainButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.submitConsents()
        }
    }

    override fun setSecondaryButtonText(text: String) {
        textButton.setMarkdownText(text)
        textButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.onDismissed()
        }
    }

    override fun setSuccessHeadline(text: String) {
        successHeadlineTextView.setMarkdownText(text)
    }

    override fun showContent() {
        inProgress = false
        isSuccess = true
        // The listener fires once the success page has faded in, so closing is scheduled only
        // after the animation; onPause clears this listener.
        viewAnimator.onViewFadedInListener = {
            presenter.scheduleClosingAcquisition()
        }
        showPage(1)
    }

    override fun getSource(): String {
        // Returns an empty string when the arguments or the key are missing.
        return arguments?.getString(KEY_TRACK) ?: ""
    }

    override fun getAcquisitionId(): String {
        return arguments?.getString(KEY_CHECKPOINT) ?: ""
    }

    override fun showMessage(message: String) {
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun showLoading() {
        inProgress = true
        disableUi()
        mainButton.setInProgress()
    }

    override fun hideLoading() {
        inProgress = false
        enableUi()
        mainButton.setIdle()
    }

    /**
     * Extends the base disabling to the three buttons so none of them can be pressed while a
     * submit is running.
     */
    override fun disableUi() {
        super.disableUi()
        textButton.isEnabled = false
        mainButton.isEnabled = false
        closeButton.isEnabled = false
    }

    override fun enableUi() {
        super.enableUi()
        textButton.isEnabled = true
        mainButton.isEnabled = true
        closeButton.isEnabled = true
    }

    /**
     * Any value that is not Args yields null, so no arguments bundle is produced.
     */
    override fun toBundle(parcelable: Any?): Bundle? {
        return (parcelable as? Args)?.let {
            Bundle().apply {
                putString(KEY_CHECKPOINT, it.nextCheckpoint)
                putString(KEY_TRACK, it.track)
            }
        }
    }

    override fun onBackAction() {
        // After success, back opens the closing step. When idle, it takes the same
        // presenter.showContent path as the close button. During a submit, it finishes the
        // activity.
        when {
            isSuccess -> presenter.openClosingAcquisition()
            !inProgress -> presenter.showContent()
            else -> activity!!.finish()
        }
    }

    /**
     * Resumes the animations that onPause paused. Because onPause also removed the fade-in
     * listener, a screen already in the success state schedules closing directly.
     */
    override fun onResume() {
        super.onResume()
        viewAnimator.resumeAnimations()
        when {
            isSuccess -> presenter.scheduleClosingAcquisition()
        }
    }

    override fun onPause() {
        super.onPause()
        viewAnimator.pauseAnimations()
        viewAnimator.clearListeners()
    }

    /**
     * Saves the two flags that onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IN_PROGRESS, inProgress)
        outState.putBoolean(KEY_IS_SUCCESS, isSuccess)
    }
}
