package com.p4.p2p.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import com.p4.resources.R
import com.p4.p2p.common.widget.mainscreen.FloatPair
import java.text.DecimalFormatSymbols
import timber.log.Timber

object MathFormatUtils {
    // This is analog of sin() function.
    @JvmStatic
    fun scaledSin(
        x: Float,
        scale: Float,
        range: Double,
        period: Double
    ): Double {
        // The angle is lerp(x, range, period). For example, x=0.5, range=0 and period=π give
        // scale*sin(π/2)=scale.
        return scale * Math.sin(lerp(x, range.toFloat(), period.toFloat()).toDouble())
    }

    // This is analog of cos() function.
    @JvmStatic
    fun scaledCos(
        x: Float,
        scale: Float,
        range: Double,
        period: Double
    ): Double {
        return scale * Math.cos(lerp(x, range.toFloat(), period.toFloat()).toDouble())
    }

    @JvmStatic
    private fun clampValue(v: Float, min: Float, max: Float): Float {
        // A NaN v stays NaN, because Math.min and Math.max propagate it.
        return Math.max(min, Math.min(max, v))
    }


    @JvmStatic
    fun lerp(t: Float, a: Float, b: Float): Float {
        // t is not clamped, so values outside [0,1] extrapolate. For example, lerp(2, 0, 10) = 20.
        return a + (b - a) * t
    }

    /**
     * Calculates coefficients for a linear interpolation in 0 <= linear_progress <= 1
     * [start,end] X -> [from_start, to_end]
     *
     * @param x1    t = 0 point
     * @param x2    t = 1 point
     * @param from  t = 0 point
     * @param to    t = 1 point
     */
    @JvmStatic
    fun computeCoefficients(
        x1: Float,
        from: Float = 0F,
        x2: Float,
        to: Float = 1F
    ): FloatPair {
        // The result maps x1 to from and x2 to to. For example, x1=0.2, x2=0.6, from=0,
        // to=1 gives k=2.5 and b=-0.5. Equal start and end divide by zero and give infinite or NaN
        // coefficients.
        val denominator = -(x2 - x1)
        val k = (from - to) / denominator
        val b = ((x1 - x2) * from + (to - from) * x1) / denominator
        return FloatPair(k, b)
    }

    /**
     * Calculates coefficients for a inverted linear interpolation in 0 <= (inverted)linear_progress <= 1
     */
    @JvmStatic
    fun computeInvertedCoefficients(
        x1: Float,
        from: Float = 0F,
        x2: Float,
        to: Float = 1F
    ): FloatPair {
        // Mirrors both points as 1 - x. For example, 0.2 and 0.6 become 0.8 and 0.4.
        return computeCoefficients(1 - x1, from, 1 - x2, to)
    }

    /**
     * Produces a value in [1 -> 0] for 0 < point < 1. The function has a linear interpolation for 0 <= point <= 1
     * Outside this interval values are clamped to [0, 1]
     *
     * @param coefficients  coefficients for linear interpolation of the form [k, b]: value = k*t + b
     * @param t             the value belongs to [0,1]
     */
    @JvmStatic
    fun complementValue(t: Float, coefficients: FloatPair): Float {
        // Stays in [0,1] because applyCoefficients clamps before the subtraction.
        return 1 - applyCoefficients(t, coefficients)
    }

    @JvmStatic
    fun withAlpha(color: Int, alpha: Float): Int {
        val originAlpha = Color.alpha(color)
        // Scales the colour's existing alpha instead of replacing it. For example, 200 * 0.5
        // rounds to 100.
        val modality = originAlpha * alpha
        return Color.argb(
            Math.round(modality),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    /**
     * Apply an iterpolation with given coefficients to a value
     *
     * @param coefficients  coefficients for linear interpolation of the form [k, b]: value = k*t + b
     * @param t             the value belongs to [0,1]
     */
    @JvmStatic
    fun applyCoefficients(
        t: Float,
        coefficients: FloatPair
    ): Float {
        val linear_scale = coefficients.first * t + coefficients.second
        // The clamp holds values before start and after end at the interval's end values.
        return clampValue(linear_scale, 0.0F, 1.0F)
    }

    @JvmStatic
    fun formatMoney(context: Context, moneyText: String): CharSequence {
        var spannableBuilder = SpannableStringBuilder(moneyText)
        var text: CharSequence = spannableBuilder
        val format = CurrencyFormatter.decimalFormat
        // The separator comes from CurrencyFormatter, not from the device locale used in formatBytes.
        val separator = format.decimalFormatSymbols.monetaryDecimalSeparator
        val subTextSpan = TextAppearanceSpan(
            context,
            R.style.AppTheme_Text_TitleMain_Subtext
        )

        val stringBuilder = StringBuilder()
        // Keeps only digits and the separator. For example, "12.50 €" becomes "12.50".
        for (i in moneyText.indices) {
            val charAt = moneyText[i]
            if (Character.isDigit(charAt) || charAt == separator) {
                stringBuilder.append(charAt)
            }
        }

        val amountWithoutUnit = stringBuilder.toString()
        val cents = amountWithoutUnit.split(separator)
        // Only exactly one separator styles the fraction; text with none or several leaves it
        // plain.
        if (cents.size == 2) {
            val unitWord = cents[1]
            // The fractional digits are the last digit group of the text
            val startIndex = moneyText.lastIndexOf(unitWord)
            val endIndex = startIndex + unitWord.length
            try {
                // The span starts one character early to cover the separator. If the fraction is
                // not found, lastIndexOf gives -1, the start becomes -2, and setSpan throws.
                spannableBuilder.setSpan(
                    subTextSpan,
                    startIndex - 1,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            } catch (ex: IndexOutOfBoundsException) {
                Timber.e(
                    ex,
                    "Error while trying to format money fractional part: $moneyText"
                )
                // A fresh builder ensures no partial fraction span is kept before the unit span is
                // applied.
                spannableBuilder = SpannableStringBuilder(moneyText)
                text = spannableBuilder
            }
        }

        val unitTextSpan = TextAppearanceSpan(
            context,
            R.style.AppTheme_Text_TitleMain_Subtext
        )
        val unitTextBuffer = StringBuilder()
        // Collects every other character. For example, "12.50 €" gives " €".
        for (j in moneyText.indices) {
            val charAt = moneyText[j]
            if (!Character.isDigit(charAt) && charAt != separator) {
                unitTextBuffer.append(charAt)
            }
        }

        val unitTextStr = unitTextBuffer.toString()
        // The unit is found only when those characters are adjacent in moneyText. Otherwise
        // indexOf gives -1 and the catch below runs.
        val start = moneyText.indexOf(unitTextStr, 0, false)
        val end = start + unitTextStr.length
        // An unstyled copy taken before the unit span, kept for the fallback.
        val plainText = spannableBuilder.toString()
        try {
            spannableBuilder.setSpan(unitTextSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (ex: IndexOutOfBoundsException) {
            Timber.e(
                ex,
                "Error while trying to format money unit part: $moneyText"
            )
            // The fallback drops any fraction span already set above.
            text = plainText
        }
        return text
    }

    @JvmStatic
    fun formatBytes(context: Context, bytesText: String): CharSequence {
        var text: CharSequence = bytesText
        // Uses the default-locale separator, unlike formatMoney.
        val format = DecimalFormatSymbols()
        val separator = format.decimalSeparator
        val stringBuilder = StringBuilder()
        for (i in bytesText.indices) {
            val charAt = bytesText[i]
            if (!Character.isDigit(charAt) && charAt != separator) {
                stringBuilder.append(charAt)
            }
        }
        val unitText = stringBuilder.toString()
        val subTextSpan = TextAppearanceSpan(
            context,
            R.style.AppTheme_Text_TitleMain_Subtext
        )
        // Non-adjacent unit characters give -1 here, and the catch then returns bytesText
        // unstyled.
        val startIndex = text.indexOf(unitText, 0, false)
        val endIndex = startIndex + unitText.length
        try {
            val spannableString = SpannableStringBuilder(text)
            spannableString.setSpan(subTextSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            text = spannableString
        } catch (ex: IndexOutOfBoundsException) {
            Timber.e(
                ex,
                "Error while trying to format bytesText: $bytesText"
            )
        }
        return text
    }
}
