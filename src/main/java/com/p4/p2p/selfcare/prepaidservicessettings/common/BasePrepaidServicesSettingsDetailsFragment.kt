/*
 * Shared detail screen for one prepaid-services switch, built from a fixed layout with a clickable
 * row and a text switcher whose two children hold the off and on captions. The presenter pushes
 * texts and state through the view interface. A checked change on the row dismisses any visible
 * snackbar and hands the new value to presenter.refreshSetting. The switcher shows child 0 for off
 * and child 1 for on, and both toggleSettingSwitch and updateSettingRow keep it in step.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common

import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

abstract class BasePrepaidServicesSettingsDetailsFragment<V : PrepaidServicesSettingsView, P : SettingsPresenterContract<V>> :
    ChatMenuFragment<V, P>(), PrepaidServicesSettingsView {

    private val iconResId: Int = -1
    override fun getLayoutId(): Int = R.layout.fragment_prepaid_services_settings_details
    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back
    override val toolbarStyle = SnowToolbarStyle
    override val colorMode = BackgroundColor.WHITE

    override fun bindViews(view: View): Unbinder {
        val unbinder = ButterKnife.bind(this, view)
        return unbinder
    }

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    /**
     * Supplies the row icon passed to setIconWithTint in setRowTitle; subclasses override it, and
     * otherwise the -1 default is passed on.
     */
    open fun setupToolbarWithActivity(): Int {
        return iconResId
    }

    @BindView(R.id.setting_text_switcher)
    lateinit var settingTextSwitcher: TextSwitcher

    @BindView(R.id.off_text_view)
    lateinit var offTextView: TextView

    @BindView(R.id.on_text_view)
    lateinit var onTextView: TextView

    @BindView(R.id.setting_row)
    lateinit var settingRow: SubscriptionClickableRow

    /**
     * Flips between the off caption (0) and the on caption (1); any other index is left unchanged.
     */
    override fun toggleSettingSwitch() {
        if (settingTextSwitcher.displayedChild == 0) {
            settingTextSwitcher.displayedChild = 1
        } else if (settingTextSwitcher.displayedChild == 1) {
            settingTextSwitcher.displayedChild = 0
        }
    }

    override fun setOnText(text: String) {
        onTextView.setMarkdownText(text)
    }

    override fun setOffText(text: String) {
        offTextView.setMarkdownText(text)
    }

    /**
     * This is also the only place the row icon and the checked-change listener are installed, so
     * toggles reach the presenter only after it has run.
     */
    override fun setRowTitle(title: String) {
        settingRow.setIconWithTint(setupToolbarWithActivity(), R.color.liver)
        settingRow.setTitle(title)
        settingRow.setOnCheckedChangedListener { _, isChecked ->
            snackbar?.dismiss()
            presenter.refreshSetting(isChecked)
        }
    }

    /**
     * The switcher is assigned only when it differs: checked=true while child 0 is shown switches
     * to child 1, and checked=false while child 1 is shown switches to child 0.
     */
    override fun updateSettingRow(checked: Boolean, enabled: Boolean) {
        settingRow.setChecked(checked)
        settingRow.setEnabled(enabled)

        if (checked && settingTextSwitcher.displayedChild != 1) {
            settingTextSwitcher.displayedChild = 1
        } else if (!checked && settingTextSwitcher.displayedChild != 0) {
            settingTextSwitcher.displayedChild = 0
        }
    }

    /**
     * Kept so that the next row toggle can dismiss a message that is still showing.
     */
    private var snackbar: Snackbar? = null

    /**
     * Does nothing while the fragment has no view.
     */
    override fun showMessage(message: String) {
        view?.let{
            snackbar = makeSnackbar(it, message, 0)
            snackbar?.show()
        }

    }

    companion object
}
