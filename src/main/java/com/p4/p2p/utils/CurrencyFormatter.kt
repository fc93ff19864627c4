package com.p4.p2p.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {

    /**
     * Every method starts from this one Polish-locale instance; decimalFormat is the same object.
     */
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale("pl"))

    val decimalFormat: DecimalFormat = currencyFormat as DecimalFormat

    @JvmStatic
    fun formatCents(amountCents: Int, currency: String): String {
        // Currency.getInstance throws IllegalArgumentException for an unknown code.
        val currencyObj = lookupCurrency(currency)
        val format = currencyFormat.clone() as NumberFormat
        format.currency = currencyObj
        // Minimum 0 drops zero decimals, e.g. 1000 cents prints as 10 and 1050 cents as 10.5.
        // These digit limits apply only to this copy of the shared format.
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = currencyObj.defaultFractionDigits
        return insertCurrencySpace(
            text = format.format(amountCents / 100f),
            currencyCode = currencyObj.currencyCode)
    }

    @JvmStatic
    fun formatAmountCents(amountCents: Int, currency: String): String {
        return formatAmount((amountCents / 100f), currency)
    }

    @JvmStatic
    fun formatAmount(amount: Float, currency: String): String {
        val currencyObj = lookupCurrency(currency)
        return formatAmountWithCurrency(amount, currencyObj)
    }

    @JvmStatic
    fun formatAmountWithCurrency(amount: Float, currency: Currency): String {
        // Only the symbol is replaced, so the space is added only when the printed symbol equals
        // the ISO code.
        val symbols = decimalFormat.decimalFormatSymbols
        symbols.currencySymbol = currency.symbol
        decimalFormat.decimalFormatSymbols = symbols
        return insertCurrencySpace(
            text = decimalFormat.format(amount),
            currencyCode = currency.currencyCode
        )
    }

    /**
     * @param currencyCode ISO 4217 currency code.
     */
    @JvmStatic
    private fun lookupCurrency(currencyCode: String): Currency =
        Currency.getInstance(currencyCode)

    /**
     * Adds one space after the code when the code is present and more text follows, e.g. "USD10"
     * becomes "USD 10".
     */
    private fun insertCurrencySpace(text: String, currencyCode: String): String {
        val codeIndex = text.indexOf(currencyCode)
        val indexAfterCode = codeIndex + currencyCode.length
        return if (codeIndex != -1 && indexAfterCode < text.length) // skip if: currency not in formatted text OR followed by nothing
            StringBuilder(text).insert(indexAfterCode, ' ').toString()
        else
            text
    }
}
