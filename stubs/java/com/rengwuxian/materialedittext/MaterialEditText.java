// Replacement of MaterialEditText (com.rengwuxian.materialedittext; 2.1.4 is support-library only): an AppCompatEditText with a floating label, an underline, validators, an error text and a text preprocessor.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.rengwuxian.materialedittext.validation.METValidator;
import com.rengwuxian.materialedittext.validation.TextPreprocessor;

import java.util.ArrayList;
import java.util.List;

/** The label is drawn above the text while there is text; the error (from validate()) is drawn under the line. */
public class MaterialEditText extends AppCompatEditText {
    private final List<METValidator> validators = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float labelSize = sp(12);
    private final float errorSize = sp(12);
    private TextPreprocessor textPreprocessor;
    private CharSequence floatingLabelText;
    private CharSequence error;
    private int underlineColor = Color.argb(0x44, 0, 0, 0);
    private int disabledUnderlineColor = Color.argb(0x22, 0, 0, 0);
    private int errorColor = Color.rgb(0xE7, 0x49, 0x2E);
    private Integer floatingLabelTextColor;

    public MaterialEditText(Context context) {
        super(context);
        init();
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackground(null);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (labelSize + dp(8)), getPaddingRight(),
                getPaddingBottom() + (int) (errorSize + dp(12)));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public MaterialEditText addValidator(METValidator validator) {
        validators.add(validator);
        return this;
    }

    public void clearValidators() {
        validators.clear();
    }

    /** Checks the (preprocessed) text with each validator; the first that fails sets its message as the error. */
    public boolean validate() {
        String text = getPreprocessedText();
        boolean isEmpty = text.length() == 0;
        for (METValidator validator : validators) {
            if (!validator.isValid(text, isEmpty)) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        return true;
    }

    public void setTextPreprocessor(TextPreprocessor textPreprocessor) {
        this.textPreprocessor = textPreprocessor;
    }

    /** The text as the preprocessor turns it (as it is without one). */
    public String getPreprocessedText() {
        CharSequence text = getText() != null ? getText() : "";
        return textPreprocessor != null ? textPreprocessor.preprocess(text) : text.toString();
    }

    public CharSequence getFloatingLabelText() {
        return floatingLabelText;
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
        this.floatingLabelText = floatingLabelText;
        invalidate();
    }

    public void setFloatingLabelTextColor(int color) {
        floatingLabelTextColor = color;
        invalidate();
    }

    public void setDisabledUnderlineColor(int color) {
        disabledUnderlineColor = color;
        invalidate();
    }

    @Override
    public void setError(CharSequence error) {
        this.error = error;
        invalidate();
    }

    @Override
    public CharSequence getError() {
        return error;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getScrollX() + getPaddingLeft();
        int right = getScrollX() + getWidth() - getPaddingRight();
        float lineY = getScrollY() + getHeight() - getPaddingBottom() + dp(8);
        if (floatingLabelText != null && getText() != null && getText().length() > 0) {
            paint.setTextSize(labelSize);
            paint.setColor(floatingLabelTextColor != null ? floatingLabelTextColor : getCurrentHintTextColor());
            // The label is drawn as soon as there is text, with no animation, unlike the library,
            // which animates it in.
            canvas.drawText(floatingLabelText.toString(), left, getScrollY() + labelSize + dp(2), paint);
        }
        // A focused field keeps the plain underline colour and only grows thicker, whereas the
        // library draws the focused line in its primary colour.
        paint.setColor(error != null ? errorColor : isEnabled() ? underlineColor : disabledUnderlineColor);
        canvas.drawRect(left, lineY, right, lineY + dp(error != null || hasFocus() ? 2 : 1), paint);
        if (error != null) {
            paint.setTextSize(errorSize);
            paint.setColor(errorColor);
            canvas.drawText(error.toString(), left, lineY + dp(4) + errorSize, paint);
        }
    }
}
