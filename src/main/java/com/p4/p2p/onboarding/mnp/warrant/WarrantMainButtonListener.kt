/*
 * Forwards a main button click to the fragment presenter's onContinue.
 */
package com.p4.p2p.onboarding.mnp.warrant

import android.view.View

internal class WarrantMainButtonListener(private val warrantFragment: WarrantFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        warrantFragment.presenter.onContinue()
    }

}
