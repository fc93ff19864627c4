/*
 * Renders the registration consents screen: a white screen with the snow toolbar style and a back
 * icon, whose title and single app usage conditions row are filled in by the presenter. The
 * presenter is injected through ScreenComponent in initPresenter, and ButterKnife binds the views
 * in bindViews, so appUsageConditionsRow is usable only after binding. Tapping the row dismisses
 * any visible snackbar and then asks the presenter to open the conditions link.
 */
package com.p4.p2p.onboarding.registrationconsents

import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.SnackbarFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.registrationconsents.contract.RegistrationConsentsPresenter
import com.p4.p2p.onboarding.registrationconsents.contract.RegistrationConsentsView
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow

class RegistrationConsentsFragment : SnackbarFragment<RegistrationConsentsView, RegistrationConsentsPresenter>(), RegistrationConsentsView {
    private val screenStyle = SnowToolbarStyle
    private val themeColor = BackgroundColor.WHITE

    @BindView(R.id.fragment_registration_consents_app_usage_conditions_row)
    lateinit var appUsageConditionsRow: SubscriptionClickableRow

    override fun initPresenter() {
        ScreenComponent[requireContext()].inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_consents
    override fun getViewInstance(): RegistrationConsentsFragment = this

    override val colorMode: BackgroundColor get() {
        return themeColor
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override val toolbarStyle: SnowToolbarStyle
        get() = screenStyle

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    /**
     * Called by the presenter with localized text. Each call replaces the row's click listener, so
     * repeated calls leave only one handler.
     */
    override fun showAppUsageConditions(text: String) {
        appUsageConditionsRow.setIconResId(R.drawable.v_ic_pdf)
        appUsageConditionsRow.setTitle(text)
        appUsageConditionsRow.setOnClickListener {
            dismissSnackbar()
            presenter.openAppUsageConditions()
        }
    }
}
