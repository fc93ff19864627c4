/*
 * When the view is created, sets the localized title. It then loads licence data through the
 * injected LicenceLoader and passes that data to the view along with the localized header texts.
 */
package com.p4.p2p.softwarelicences.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.softwarelicences.SoftwareLicencesPresenterView
import com.p4.p2p.softwarelicences.SoftwareLicencesView
import com.p4.p2p.utils.licences.LicenceLoader
import javax.inject.Inject

class LicencesPresenter : BasePresenter<SoftwareLicencesPresenterView>(), SoftwareLicencesView {
    @Inject
    lateinit var licencesUtil: LicenceLoader

    override fun onViewCreated() {
        view?.run {
            setTitle(getLocalizedString(TextKey.SOFTWARE_LICENCES_TITLE))
            // If the loader yields null, the method returns here: the title is already set, but no
            // list is shown.
            val loadedModel = licencesUtil.getModel() ?: return
            showLicences(loadedModel,
                    getLocalizedString(TextKey.SOFTWARE_LICENCES_HEADLINE),
                    getLocalizedString(TextKey.SOFTWARE_LICENCES_INFO)
            )
        }
    }

    // region BasePresenterImpl
    override fun getScreenEvent(): AnalyticsTracker.Screen? {
        return AnalyticsTracker.Screen.SOFTWARE_LICENCES
    }
    // endregion BasePresenterImpl
}
