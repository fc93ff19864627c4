/*
 * Wraps a plain (year, month, day) lambda as the picker's OnDateSetListener, dropping the dialog
 * argument and passing the values through unchanged.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

internal class DateSetAdapter(private val listener: (Int, Int, Int) -> Unit) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(dialog: DatePickerDialog, year: Int, month: Int, dayOfMonth: Int) {
        listener.invoke(year, month, dayOfMonth)
    }
}
