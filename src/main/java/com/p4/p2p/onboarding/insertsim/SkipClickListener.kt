/*
 * Tells the presenter that the SIM was inserted when the skip button is tapped.
 */
package com.p4.p2p.onboarding.insertsim

import android.view.View

class SkipClickListener(private val fragment: InsertSimFragment) : View.OnClickListener {

    public override fun onClick(view: View?) {
        fragment.presenter.onSimInserted()
    }

}
