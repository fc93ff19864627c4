/*
 * Forwards taps on the invite button to the presenter's share request.
 */
package com.p4.p2p.selfcare.invite

import android.view.View

class InviteButtonClickListener(private val fragment: InviteFragment) : View.OnClickListener {

    override fun onClick(view: View) = fragment.presenter.onShareRequested()
}
