/*
 * Click listener that calls goBack on the fragment's presenter and ignores which view was clicked.
 */
package com.p4.p2p.onboarding.uber.uberorder.wronglocation

import android.view.View

internal class MainButtonClickListener(
    private val fragment: UberOrderWrongLocationFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.goBack()
    }
}
