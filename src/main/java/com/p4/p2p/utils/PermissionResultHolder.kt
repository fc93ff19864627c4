/*
 * Holds one permission result until it is consumed. storeResult replaces any earlier result and
 * raises the flag that hasResult reports. consumeResult hands the result back once and then resets
 * both the result and the flag.
 */
package com.p4.p2p.utils

class PermissionResultHolder {

    private var grant = false
    private var pendingResult: PermissionResult = EMPTY

    fun storeResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        pendingResult = PermissionResult(requestCode, permissions, grantResults)
        grant = true
    }

    fun hasResult() = grant

    /**
     * Without a stored result, this returns the empty placeholder with request code 0 and empty
     * arrays.
     */
    fun consumeResult(): PermissionResult {
        val result = pendingResult
        pendingResult = EMPTY
        grant = false
        return result
    }

    data class PermissionResult(val requestCode: Int, val permissions: Array<out String>, val grantResults: IntArray)

    companion object {
        private val EMPTY = PermissionResult(0, arrayOf(), intArrayOf())
    }
}
