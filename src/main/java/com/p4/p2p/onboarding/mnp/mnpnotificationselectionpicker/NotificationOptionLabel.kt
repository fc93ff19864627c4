/*
 * Maps a picker option id to its NotificationOption value string, or to an empty string for an
 * unknown id.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker

object NotificationOptionLabel : (Int) -> String {
    override fun invoke(id: Int) = getLabel(id)

    private fun getLabel(id: Int) : String {
        return NotificationOption.fromId(id)?.value ?: ""
    }
}
