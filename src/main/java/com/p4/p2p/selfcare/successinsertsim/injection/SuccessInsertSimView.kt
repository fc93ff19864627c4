/*
 * Contract the success presenter uses to push its localized headline text to the screen.
 */
package com.p4.p2p.selfcare.successinsertsim.injection

import com.p4.p2p.presenter.BaseView

interface SuccessInsertSimView : BaseView {
    fun showHeadline(headline: String)
}
