/*
 * Text preprocessor that returns its input with leading and trailing whitespace trimmed.
 */
package com.p4.p2p.common.widget

import com.rengwuxian.materialedittext.validation.TextPreprocessor

internal class TrimTextFilter : TextPreprocessor() {
    override fun preprocess(text: CharSequence): String = text.trim().toString()
}
