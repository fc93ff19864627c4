/*
 * Shared base screen for a single on/off consent: a clickable row with a switch, two markdown
 * captions held in a TextSwitcher, and a toolbar title. The presenter drives it through the
 * ConsentView calls: it sets the title, the captions, and the row via showError, then pushes the
 * stored value through showConsentState. That call sets the switch and shows TextSwitcher child 1
 * for on or child 0 for off. Toggling the row dismisses any snackbar left by showMessage and
 * passes the new value to presenter.updateConsent. Subclasses supply the row icon by overriding
 * setupToolbarWithActivity.
 */
package com.p4.p2p.account.advancedsettings.common

import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.account.advancedsettings.common.di.ConsentPresenter
import com.p4.p2p.account.advancedsettings.common.di.ConsentView
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

abstract class BaseConsentFragment<V : ConsentView, P : ConsentPresenter<V>> : ChatMenuFragment<V, P>(), ConsentView {

    @BindView(R.id.consent_row)
    lateinit var consentRow: SubscriptionClickableRow

    @BindView(R.id.consent_off_textView)
    lateinit var offTextView: TextView

    @BindView(R.id.consent_on_textView)
    lateinit var onTextView: TextView

    @BindView(R.id.consent_textSwitcher)
    lateinit var consentTextSwitcher: TextSwitcher

    /**
     * Kept so that toggling the consent row can dismiss a message still on screen; each
     * showMessage call replaces it.
     */
    private var snackbar: Snackbar? = null

    private val defaultIconResId = -1
    private val defaultTheme = SnowToolbarStyle
    private val backgroundColor = BackgroundColor.WHITE

    /**
     * Icon for the consent row, read in showError; the base returns defaultIconResId, and each
     * concrete fragment overrides it with its own drawable.
     */
    open fun setupToolbarWithActivity(): Int = defaultIconResId

    override fun setTitle3(title3: String) {
        toolbarTitle.text = title3
    }

    /**
     * Sets up the consent row rather than showing an error: icon, title and the toggle listener,
     * so it has to run before the user can toggle the row.
     */
    override fun showError(titleRow: String) {
        consentRow.setIconResId(setupToolbarWithActivity())
        consentRow.setTitle(titleRow)
        consentRow.setOnCheckedChangedListener { _, isChecked ->
            snackbar?.dismiss()
            presenter.updateConsent(isChecked)
        }
    }

    override fun showEmail(message: String) {
        offTextView.setMarkdownText(message)
    }

    override fun showPhone(message: String) {
        onTextView.setMarkdownText(message)
    }

    override fun showConsentState(consent: Boolean) {
        consentRow.setChecked(consent)
        // Assigns displayedChild only when it differs, so pushing the same state again leaves the
        // switcher untouched; for example, consent=true while child 1 is shown changes nothing.
        if (consent && consentTextSwitcher.displayedChild != 1) {
            consentTextSwitcher.displayedChild = 1
            return
        }
        if (!consent && consentTextSwitcher.displayedChild != 0) {
            consentTextSwitcher.displayedChild = 0
        }
    }

    override fun showSaved() {
        // Flips the caption without looking at the consent value: child 0 becomes 1 and child 1
        // becomes 0.
        if (consentTextSwitcher.displayedChild == 0) {
            consentTextSwitcher.displayedChild = 1
            return
        }
        if (consentTextSwitcher.displayedChild == 1) {
            consentTextSwitcher.displayedChild = 0
        }
    }

    override fun showMessage(message: String) {
        // Skipped when the fragment has no view, for example after onDestroyView, because the
        // snackbar needs a view to attach to.
        view?.let { view ->
            snackbar = makeSnackbar(view, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_advanced_settings_consent
    }

    override val toolbarStyle: ToolbarStyle
        get() = defaultTheme

    override val navigationIconRes get() = R.drawable.v_ic_action_back

    override val colorMode get() = backgroundColor

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
