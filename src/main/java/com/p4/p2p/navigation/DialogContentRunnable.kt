/*
 * Deferred action that first asks a BaseActivity host to remove its current dialog fragment, then
 * sets any non-null bundle from toBundle as the new dialog's arguments and adds it through
 * DialogContentLambda.
 */
package com.p4.p2p.navigation

import com.p4.p2p.common.BaseActivity
import com.p4.p2p.common.ClickableFragment

/**
 * Runnable that displays [ClickableFragment] dialogs in the dialog container.
 */
internal class DialogContentRunnable(
    private val owner: ScreenNavigator2,
    internal val dialog: ClickableFragment<*, *>,
    private val args: Any?,
    internal val animate: Boolean,
) : () -> Unit {
    override fun invoke() {
        (owner.activity as? BaseActivity<*, *>)?.removeDialogFragment()
        dialog.toBundle(args)?.also(dialog::setArguments)
        owner.callRunTransactionStatic(DialogContentLambda(this))
    }
}
