// Replacement of MaterialEditText's validation (com.rengwuxian.materialedittext; 2.1.4 is support-library only): the whole text must match a regular expression.
package com.rengwuxian.materialedittext.validation;

import java.util.regex.Pattern;

public class RegexpValidator extends METValidator {
    private final Pattern pattern;

    public RegexpValidator(String errorMessage, String regex) {
        super(errorMessage);
        pattern = Pattern.compile(regex);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return pattern.matcher(text).matches();
    }
}
