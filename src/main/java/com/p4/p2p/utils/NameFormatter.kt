/*
 * Joins first and last name with one space, even when either is empty.
 */
package com.p4.p2p.utils

object NameFormatter {

    @JvmStatic
    fun fullName(firstName: String, lastName: String): String {
        return "$firstName $lastName"
    }
}
