/*
 * Function object that ignores the given TextView and calls the fragment's submitPesel.
 */
package com.p4.p2p.onboarding.pesel

import android.widget.TextView

internal class PeselFragmentOnClick(private val fragment: PeselFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        fragment.submitPesel()
    }
}
