/*
 * Click listener that asks the fragment's presenter to open settings and ignores which view was
 * clicked.
 */
package com.p4.p2p.onboarding.uber.uberorder.wronglocation

import android.view.View

internal class TextButtonClickListener(
    private val fragment: UberOrderWrongLocationFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.openSettings()
    }
}
