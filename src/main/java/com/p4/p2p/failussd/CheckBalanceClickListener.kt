/*
 * Forwards a click on its view to the fragment presenter's dialFirstUssd call.
 */
package com.p4.p2p.failussd

import android.view.View

internal class CheckBalanceClickListener(private val fragment: FailUssdFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.presenter.dialFirstUssd()
    }
}
