package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.ScreenNavigator
import javax.inject.Inject

class MsisdnOnboardingView : MsisdnNewAltScreen {

    @Inject
    internal lateinit var presenter: MsisdnNewScreen

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var configurationManager: ConfigurationManager

    /**
     * Holds the last attachIsFinished value, not whether any view is currently attached.
     */
    private var viewAttached = false
    /**
     * Set by markDetached and cleared on every onPause2; onResume uses it to decide whether to
     * call onStart.
     */
    private var detached = false

    override val view: MsisdnNewView?
        get() = presenter.view

    override fun getLocalizedString(localizedStringKey: TextKey): String = presenter.getLocalizedString(localizedStringKey)

    override val navigator: ScreenNavigator
        get() = screenNavigator

    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    override fun attachView(view: MsisdnNewView, attachIsFinished: Boolean) {
        this.viewAttached = attachIsFinished
        presenter.attachView(view, attachIsFinished)
    }

    override fun onPhoneNumberEntered(phoneNumber: String) = presenter.onPhoneNumberEntered(phoneNumber)

    override fun detachView(retainInstance: Boolean, finishing: Boolean) = presenter.detachView(retainInstance, finishing)

    override fun setInputEnabled(enabled: Boolean) = presenter.setInputEnabled(enabled)

    override fun setSubmitEnabled(enabled: Boolean) = presenter.setSubmitEnabled(enabled)

    override fun onStart() {
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
    }

    override fun onViewReady() {
        presenter.onViewReady()
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
    }

    override fun markDetached() {
        detached = true
    }

    override fun onLeave() {
        presenter.onLeave()
    }

    override fun onPause2() {
        // Cleared first, so the next onResume calls onStart unless markDetached runs in between.
        detached = false
        // onLeave reaches the presenter before its onPause2 does.
        onLeave()
        presenter.onPause2()
    }

    override fun onResume() {
        // a detached screen is not restarted; input is only disabled if the view was not attached as finished
        if (!detached) {
            onStart()
        } else if (!viewAttached) {
            setInputEnabled(false)
        }
        presenter.onResume()
    }
}
