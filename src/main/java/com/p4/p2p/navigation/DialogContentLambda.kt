/*
 * Transaction callback that adds the holder's dialog fragment to the dialog container, fading it
 * in only when animate is true.
 */
package com.p4.p2p.navigation

import com.p4.p2p.utils.fragmentTag
import com.p4.resources.R
import androidx.fragment.app.FragmentTransaction

/**
 * Transaction lambda adding dialogs.
 */
internal class DialogContentLambda(private val holder: DialogContentRunnable) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        if (holder.animate)
            transaction.setCustomAnimations(R.anim.fade_in, 0)
        val dialog = holder.dialog
        // No back stack entry is added here.
        transaction.add(R.id.dialog_content, dialog, dialog.fragmentTag())
    }
}
