// Replacement of MaterialEditText's validation (com.rengwuxian.materialedittext; 2.1.4 is support-library only): a rule a field's text must meet, with the error shown when it doesn't.
package com.rengwuxian.materialedittext.validation;

public abstract class METValidator {
    protected String errorMessage;

    public METValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract boolean isValid(CharSequence text, boolean isEmpty);
}
