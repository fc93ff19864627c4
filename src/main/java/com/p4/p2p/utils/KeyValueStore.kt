/*
 * Typed key-value storage with put and get methods for booleans, floats, ints, longs, strings and
 * string sets, plus remove and clear. Getters declare non-null returns, so implementations must
 * supply a value for keys never written.
 */
package com.p4.p2p.utils

interface KeyValueStore {

    fun clear()

    fun remove(key: String)

    fun putBoolean(key: String, value: Boolean)

    fun putFloat(key: String, value: Float)

    fun putInt(key: String, value: Int)

    fun putStringSet(key: String, value: Set<String>)

    fun putLong(key: String, value: Long)

    fun putString(key: String, value: String)

    fun getBoolean(key: String): Boolean

    fun getFloat(key: String): Float

    fun getInt(key: String): Int

    fun getStringSet(key: String): Set<String>

    fun getLong(key: String): Long

    fun getString(key: String): String
}
