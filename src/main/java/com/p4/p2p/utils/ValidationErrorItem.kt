/*
 * Validator that accepts any non-empty text with the given error message; the empty regex is never
 * used by isValid.
 */
package com.p4.p2p.utils

import com.rengwuxian.materialedittext.validation.RegexpValidator

class ValidationErrorItem(errorMessage: String) : RegexpValidator(errorMessage, "") {
    override fun isValid(text: CharSequence, isEmpty: Boolean) = text.length > 0
}
