/*
 * Immutable holder for two floats; being a plain class, it compares by identity.
 */
package com.p4.p2p.common.widget.mainscreen

class FloatPair(val first: Float, val second: Float)
