/*
 * Intro screen that shows a headline, an info line and two action buttons, all filled in by the
 * presenter through the UberIntroView callbacks. Button clicks return to the presenter through the
 * two listener classes, which navigate to pickup or delivery. The loading state survives
 * recreation through the saved-instance bundle. The screen the user came from travels in the
 * arguments bundle, written by toBundle and read by introState. The presenter switches between two
 * layouts, which set the drawer lock, the navigation icon and whether the fragment reports its own
 * toolbar.
 */
package com.p4.p2p.onboarding.uber.uberintro

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.DrawerPresenterActivity
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.common.widget.FolxButton
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.uber.uberintro.contract.UberIntroPresenter
import com.p4.p2p.onboarding.uber.uberintro.contract.UberIntroView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class UberIntroFragment : ChatMenuFragment<UberIntroView, UberIntroPresenter>(), UberIntroView, ToolbarHost {


    @BindView(R.id.text_set_big)
    lateinit var textBigTextView: TextView

    @BindView(R.id.text_set_small)
    lateinit var textSmallTextView: TextView

    @BindView(R.id.button_eco)
    lateinit var askButton: ProgressButton

    @BindView(R.id.button_courier)
    lateinit var courierButton: FolxButton

    @BindView(R.id.separator_button_text)
    lateinit var noUberTextView: TextView

    /**
     * Kept so that onDestroyView can dismiss a snackbar that is still on screen.
     */
    private var snackbar: Snackbar? = null

    /**
     * Saved in onSaveInstanceState and restored in onViewCreated, which puts the ask button back
     * into its progress state.
     */
    private var inProgress = false

    private var layoutRes = R.layout.fragment_uber_intro
    private var navIconRes = R.drawable.v_ic_action_back
    /**
     * True in the standard layout and false in the MNP layout; returned by hasOwnToolbar.
     */
    private var isBackState = false

    /**
     * Does nothing when the fragment has no view.
     */
    private fun showSnackbar(message: String) {
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    /**
     * Renders markdown and attaches a fresh listener on each call.
     */
    override fun setAltButtonText(text: String) {
        courierButton.setMarkdownText(text)
        courierButton.setOnClickListener(CourierButtonClickListener(this))
    }

    override fun setMainButtonText(text: String) {
        askButton.setText(text)
        askButton.setOnClickListener(AskButtonClickListener(this))
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun initPresenter() {
        ScreenComponent.get(activity).inject(this)
    }

    override fun onBackAction() {
        presenter.handleBack()
    }

    override val navigationIconRes: Int get() {
        return navIconRes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {

            // Only a true flag re-enters loading; false leaves the default UI.
            inProgress = it.getBoolean(IN_PROGRESS_KEY)
            if (inProgress) {
                showLoading()
            }
        }
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    /**
     * Missing arguments or an unknown label fall back to NONE.
     */
    override val introState get() =
        AncestorScreen.fromLabel(arguments?.getString(KEY_ANCESTOR_SCREEN_NAME))

    override fun hasOwnToolbar(): Boolean {
        return isBackState
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout; the button is also
     * disabled so it cannot be clicked.
     */
    override fun setCourierVisible(visible: Boolean) {
        if (visible) {
            courierButton.visibility = View.VISIBLE
            courierButton.isEnabled = true

        } else {
            courierButton.visibility = View.INVISIBLE
            courierButton.isEnabled = false
        }
    }

    /**
     * Disables both buttons and switches the ask button to its progress display; hideLoading
     * undoes each step.
     */
    fun showLoading() {
        disableUi()
        inProgress = true
        askButton.setInProgress()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IN_PROGRESS_KEY, inProgress)
    }

    fun setNavIconRes(@DrawableRes iconRes: Int) {
        navIconRes = iconRes
    }

    /**
     * Finishes the host activity directly and throws NullPointerException when the fragment is
     * detached.
     */
    override fun showExitConfirm() {
        if (activity == null) throw NullPointerException()
        activity?.finish()
    }

    override fun setEcoxpressVisible(visible: Boolean) {
        if (visible) {
            askButton.visibility = View.VISIBLE
            askButton.isEnabled = true

        } else {
            askButton.visibility = View.INVISIBLE
            askButton.isEnabled = false
        }
    }

    override fun disableUi() {
        super.disableUi()
        askButton.isEnabled = false
        courierButton.isEnabled = false
    }

    override fun setHeadline(text: String) {
        textBigTextView.setMarkdownText(text)
    }

    /**
     * MNP layout: the drawer is unlocked, the burger icon is shown, and hasOwnToolbar reports
     * false.
     */
    override fun showMnpLayout() {
        setHostProgressVisible(true)
        isBackState = false
        setNavIconRes(R.drawable.v_ic_burger)
        setupNavigationIcon()
    }

    override fun setInfo(text: String) {
        textSmallTextView.setMarkdownText(text)
    }

    /**
     * Standard layout: the drawer is locked, the back icon is shown, and hasOwnToolbar reports
     * true.
     */
    override fun showStandardLayout() {
        setHostProgressVisible(false)
        isBackState = true
        setNavIconRes(R.drawable.v_ic_action_back)
        setupNavigationIcon()
    }

    /**
     * Ends any loading state first, so the buttons are usable again while the message shows.
     */
    override fun showMessage(message: String) {
        hideLoading()
        showSnackbar(message)
    }

    fun hideLoading() {
        enableUi()
        inProgress = false
        askButton.setIdle()
    }

    override fun enableUi() {
        super.enableUi()
        askButton.isEnabled = true
        courierButton.isEnabled = true
    }

    /**
     * Dismisses before super so that the snackbar does not outlive the view.
     */
    override fun onDestroyView() {
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    override fun getViewInstance(): UberIntroView = this

    /**
     * True unlocks the drawer of a DrawerPresenterActivity host and false locks it; any other host
     * is left untouched.
     */
    private fun setHostProgressVisible(visible: Boolean) {
        val host = activity as? DrawerPresenterActivity<*, *>
        if (host != null) {
            if (visible) {
                host.unlockDrawer()

            } else {
                host.lockDrawer()
            }
        }
    }

    /**
     * Only an AncestorHolder yields a bundle, and any other data gives null. It stores the enum
     * name, which fromLabel matches against labels. Name and label agree for every constant except
     * NONE, whose name "NONE" has no match and so still maps back to NONE.
     */
    override fun toBundle(data: Any?): Bundle? {
        return (data as? AncestorHolder)?.let {
            Bundle().apply {
                putString(KEY_ANCESTOR_SCREEN_NAME, it.ancestorScreen.name)
            }
        }
    }

    class AncestorHolder(val ancestorScreen: AncestorScreen)

    companion object {

        /**
         * Keys for the saved-state bundle and for the arguments bundle.
         */
        private const val IN_PROGRESS_KEY = "UberIntroFragment&IN_PROGRESS_KEY"
        private const val KEY_ANCESTOR_SCREEN_NAME = "UberIntroFragment&KEY_ANCESTOR_SCREEN_NAME"
    }

    enum class AncestorScreen(val label: String) {
        NONE(""),
        DELIVERY_SELECT("DELIVERY_SELECT"),
        PICKUP_WAITING("PICKUP_WAITING"),
        MNP("MNP");

        companion object {
            /**
             * Searches the constants in order; a null or unmatched label gives NONE.
             */
            fun fromLabel(label: String?): AncestorScreen =
                values().find { it.label == label } ?: NONE
        }
    }
}
