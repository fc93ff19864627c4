/*
 * Sends every click on the attached view to the presenter's info-button handler.
 */
package com.p4.p2p.selfcare.main

import android.view.View

internal class MainFragmentClickListener(
    private val fragment: MainFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.presenter.onInfoButtonClick()
    }
}
