/*
 * Display data for one payment row, filled in by PaymentItemMapper.
 */
package com.p4.p2p.selfcare.paymenthistory.injection

import androidx.annotation.DrawableRes

class PaymentItem(
    val paymentId: Long,
    val title: String,
    val subtitle: String,
    @DrawableRes
    val icon: Int,
    var highlighted: Boolean
)
