/*
 * Shows the MSISDN method screen as a passive view: the presenter pushes texts and click actions
 * into it. The listener on each of the three action buttons dismisses any open snackbar before
 * running the action lambda the presenter supplied. While an action runs, its progress bar is
 * shown and every control is disabled, and hideProgress undoes all of this. Three booleans record
 * which action is running. They are written to the saved instance state and replayed when the
 * fragment is recreated, so the busy display survives recreation.
 */
package com.p4.p2p.onboarding.msisdnmethod

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodPresenter
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class MsisdnMethodFragment : ChatMenuFragment<MsisdnMethodView, MsisdnMethodPresenter>(),
    MsisdnMethodView, ToolbarHost {
    override val navigationIconRes: Int
        get() = R.drawable.v_ic_burger
    /**
     * Reading any of these lateinit views before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultButtonContent: ViewGroup
    lateinit var alternativeButtonContent: ViewGroup
    lateinit var defaultActionButton: Button
    lateinit var alternativeActionButton: Button
    lateinit var buttonInfo: TextView
    lateinit var textBigTextView: TextView
    lateinit var textSmallTextView: TextView

    lateinit var defaultActionButtonProgressBar: ProgressBar

    lateinit var alternativeActionButtonProgressBar: ProgressBar

    lateinit var migrationButtonProgressBar: ProgressBar

    lateinit var migrationButton: Button

    /**
     * Holds the newest snackbar from showMessage and is null before the first message; it is
     * internal so the package's click listeners can dismiss it.
     */
    internal var snackbar: Snackbar? = null

    /**
     * Each show method sets only its own flag, and hideProgress clears all three. The flags are
     * saved in onSaveInstanceState and read back in onViewCreated.
     */
    private var defaultInProgress: Boolean = false
    private var alternativeInProgress: Boolean = false
    private var migrationInProgress: Boolean = false

    override fun getViewInstance(): MsisdnMethodView = this
    override fun getLayoutId(): Int = R.layout.fragment_msisdn_method

    /**
     * requireContext throws if the fragment is not attached, so injection can only happen while
     * attached.
     */
    override fun initPresenter() {
        ScreenComponent.get(requireContext()).inject(this)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setHeadline(title: String) {
        textBigTextView.setMarkdownText(title)
    }


    override fun setInfo(text: String) {
        textSmallTextView.setMarkdownText(text)
    }

    /**
     * A new listener is set on each call, so a later call replaces the earlier action.
     */
    override fun setPrimaryButton(text: String, action: () -> Unit) {
        defaultActionButton.text = text
        defaultActionButton.setOnClickListener(DefaultActionClickListener(this, action))
    }

    override fun setMigrationButton(text: String, action: () -> Unit) {
        migrationButton.text = text
        migrationButton.setOnClickListener(MigrationActionClickListener(this, action))
    }

    /**
     * Unlike the action buttons, a tap here does not dismiss the snackbar.
     */
    override fun setButtonInfo(text: String) {
        buttonInfo.setMarkdownText(text)
        buttonInfo.setOnClickListener(InfoClickListener(this))
    }

    /**
     * GONE hides the whole default button group and frees its layout space.
     */
    override fun hideTransferNumberButtonMnp() {
        defaultButtonContent.visibility = View.GONE
    }

    override fun setSecondaryButton(text: String, action: () -> Unit) {
        alternativeActionButton.text = text
        alternativeActionButton.setOnClickListener(
            AlternativeActionClickListener(
                this,
                action
            )
        )
    }

    override fun hideTransferNumberButtonNew() {
        alternativeButtonContent.visibility = View.GONE
    }

    /**
     * Each call overwrites the stored reference, so the listeners can only dismiss the newest
     * snackbar. If there is no root view, nothing is shown or stored.
     */
    override fun showMessage(message: String) {
        view?.let {
            this.snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            this.snackbar?.show()
        }
    }

    /**
     * disableUi runs first, then every tappable control is turned off, the info text included, so
     * a second action cannot start while one is running.
     */
    private fun disableButtons() {
        disableUi()
        defaultActionButton.isEnabled = false
        alternativeActionButton.isEnabled = false
        migrationButton.isEnabled = false
        buttonInfo.isEnabled = false
    }

    private fun enableButtons() {
        enableUi()
        defaultActionButton.isEnabled = true
        alternativeActionButton.isEnabled = true
        migrationButton.isEnabled = true
        buttonInfo.isEnabled = true
    }

    /**
     * Marks the default action as busy and leaves the other two flags as they are.
     */
    override fun showNumberEntry() {
        defaultInProgress = true
        defaultActionButtonProgressBar.visibility = View.VISIBLE
        disableButtons()
    }

    override fun showOtherNumber() {
        alternativeInProgress = true
        alternativeActionButtonProgressBar.visibility = View.VISIBLE
        disableButtons()
    }

    /**
     * Shows the migration button's progress bar and disables input; it is the migration
     * counterpart of showNumberEntry.
     */
    fun setupToolbarWithActivity() {
        migrationInProgress = true
        migrationButtonProgressBar.visibility = View.VISIBLE
        disableButtons()
    }

    /**
     * Clears all three flags and hides all three bars no matter which one was shown, then
     * re-enables every control.
     */
    override fun hideProgress() {
        defaultInProgress = false
        alternativeInProgress = false
        migrationInProgress = false

        defaultActionButtonProgressBar.visibility = View.GONE
        alternativeActionButtonProgressBar.visibility = View.GONE
        migrationButtonProgressBar.visibility = View.GONE
        enableButtons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a recreated fragment has saved state. A new one keeps all flags false and leaves
        // the progress bars as the layout sets them.
        savedInstanceState?.let {
            defaultInProgress = it.getBoolean(IN_PROGRESS_DEFAULT_KEY)
            alternativeInProgress = it.getBoolean(IN_PROGRESS_ALTERNATIVE_KEY)
            migrationInProgress = it.getBoolean(IN_PROGRESS_MIGRATION_KEY)

            // Restore the progress state of the action that was running
            when {
                defaultInProgress -> showNumberEntry()
                alternativeInProgress -> showOtherNumber()
                migrationInProgress -> setupToolbarWithActivity()
                else -> hideProgress()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes the three flags under keys prefixed with the class name so they do not collide with
     * other entries in the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IN_PROGRESS_DEFAULT_KEY, defaultInProgress)
        outState.putBoolean(IN_PROGRESS_ALTERNATIVE_KEY, alternativeInProgress)
        outState.putBoolean(IN_PROGRESS_MIGRATION_KEY, migrationInProgress)
    }

    companion object {
        private const val IN_PROGRESS_DEFAULT_KEY = "MsisdnMethodFragment&IN_PROGRESS_DEFAULT_KEY"
        private const val IN_PROGRESS_ALTERNATIVE_KEY = "MsisdnMethodFragment&IN_PROGRESS_ALTERNATIVE_KEY"
        private const val IN_PROGRESS_MIGRATION_KEY = "MsisdnMethodFragment&IN_PROGRESS_MIGRATION_KEY"
    }
}
