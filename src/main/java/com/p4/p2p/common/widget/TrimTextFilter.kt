package com.p4.p2p.common.widget

import com.rengwuxian.materialedittext.a.c_2

internal class TrimTextFilter : c_2() {
    /**
     * Strips leading and trailing whitespace only, e.g. "  a b " becomes "a b".
     */
    override fun a(text: CharSequence): String = text.trim().toString()
}
