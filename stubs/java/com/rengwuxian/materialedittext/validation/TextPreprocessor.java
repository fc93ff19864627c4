// Replacement of the text preprocessor of the MaterialEditText fork the app was built with: turns a field's text into the text that is validated and read.
package com.rengwuxian.materialedittext.validation;

public abstract class TextPreprocessor {
    public abstract String preprocess(CharSequence text);
}
