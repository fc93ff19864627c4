/*
 * Declares an empty open class for extension, carrying no state or behaviour.
 */
package com.p4.p2p.utils

open class PlaceholderBase
