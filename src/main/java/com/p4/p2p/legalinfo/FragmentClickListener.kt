package com.p4.p2p.legalinfo

import android.view.View

// Notifies the fragment first, then runs the given row action.
private class FragmentClickListener(private val fragment: LegalInfoFragment, private val action: () -> Unit) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Runs before the row action. If it throws, the action never runs.
        fragment.dismissSnackbar()
        action()
    }
}
