/*
 * The calls the licence presenter makes on its screen: one sets the title, and the other hands
 * over the loaded licence data with its header texts.
 */
package com.p4.p2p.softwarelicences

import com.p4.p2p.presenter.TitledView
import com.p4.p2p.utils.licences.LicencesModel

interface SoftwareLicencesPresenterView : TitledView {
    fun showLicences(licencesModel: LicencesModel, headline: String, info: String)
    fun setTitle(title: String)
}
