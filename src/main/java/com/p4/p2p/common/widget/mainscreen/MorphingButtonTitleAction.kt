package com.p4.p2p.common.widget.mainscreen

/**
 * Deferred action that, when invoked, sets the stored title and icon state on the button.
 */
internal class MorphingButtonTitleAction(
    private val button: MorphingButton,
    private val title: CharSequence,
    private val targetState: Int
) : () -> Unit {

    override fun invoke() {
        button.setTitle(title)
        button.setIcon(targetState)
    }

}
